/*
 * Plays the video at videoPath and, when the done control is tapped, saves a PNG of the frame at
 * the current playback position using FFmpeg. onCreate injects the route argument and binds the
 * layout. Once the player is prepared, it either rejects a clip of the wrong length or records its
 * duration and frame size into fields and starts playback. ShotHandler builds the FFmpeg command
 * on a worker thread into the cmd field, then executeFFmpeg runs it and reports success or failure
 * back on the UI thread.
 */
package com.yy.yy_edit_video.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.MediaController;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.yy.base.BaseActivity;
import com.yy.base.Constant;
import com.yy.base.utils.Logutil;
import com.yy.yy_edit_video.R;
import com.yy.yy_edit_video.databinding.ActivityScreenShotBinding;
import com.yy.yy_edit_video.utils.FFmpegUtil;

import java.io.File;
import java.util.Locale;

import yf.jackio.ffmpeg.ExecuteBinaryResponseHandler;
import yf.jackio.ffmpeg.FFmpeg;

/**
 * 视频截图
 */
@Route(path = Constant.SCREEN_SHOT_ACTIVITY)
public class ScreenShotActivity extends BaseActivity {

    /**
     * ARouter.inject in onCreate fills this from the route's extras. It is parsed as a URI for
     * playback and passed unchanged to the command builder.
     */
    @Autowired
    String videoPath;




    /*--------------FFmpeg------------------*/

    String[] cmd;


    private ActivityScreenShotBinding shotBinding;

    /**
     * Milliseconds, set in onPrepared and used only to clamp the capture time.
     */
    private long videoDuration;

    private int videoWidth, videoHeight;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This must run before setVideoURI below, which reads videoPath.
        ARouter.getInstance().inject(this);

        shotBinding = DataBindingUtil.setContentView(this, R.layout.activity_screen_shot);
        shotBinding.setShotHandler(new ShotHandler());

        MediaController mediaController = new MediaController(this);
        mediaController.setMediaPlayer(shotBinding.video);
        shotBinding.video.setMediaController(mediaController);

        shotBinding.video.setVideoURI(Uri.parse(videoPath));

        shotBinding.video.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Only durations strictly between 5000 and 60000 ms are accepted, so a clip of
                // exactly 5000 or 60000 ms closes the screen. The return skips recording the
                // fields and starting playback.
                if (mp.getDuration() >= 60000 || mp.getDuration() <= 5000) {
                    showToast(getString(R.string.shipinshichang));
                    finish();
                    return;
                }
                videoDuration = mp.getDuration();
                videoWidth = mp.getVideoWidth();
                videoHeight = mp.getVideoHeight();
                shotBinding.video.start();
            }
        });

    }

    public class ShotHandler {
        public void onClick(View view) {
            int i = view.getId();
            if (i == R.id.back) {
               finish();
            } else if (i == R.id.tv_done) {
                shotBinding.progress.setVisibility(View.VISIBLE);

                File shotPath = null;
            /*获取文件夹路径*/
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    shotPath = Environment.getExternalStorageDirectory();
                } else {
                    // Used when external storage is not mounted. The output goes to the app's own
                    // files directory.
                    shotPath = getFilesDir();
                }
                //截图输出路径
                String outPutPath = shotPath.getAbsolutePath() + File.separator + System.currentTimeMillis() + ".png";
                //运行FFmpeg截屏

                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // Keeps the capture point at least 100 ms before the end. With
                        // videoDuration 30000 and a position of 29980, cPos becomes 29900, which
                        // is passed as "29.900". Locale.US makes the decimal separator a dot
                        // whatever the device language.
                        long cPos = Math.min(shotBinding.video.getCurrentPosition(), videoDuration - 100);
                        float currentPos = (float) cPos / 1000;
                        Logutil.printE("cPos:" + cPos + "   currentPos:" + currentPos);
                        // The size string is width, "X", height, for example "1280X720". cmd is a
                        // field that executeFFmpeg reads, so it must be assigned before that call.
                        cmd = FFmpegUtil.screenShot(videoPath, String.format(Locale.US, "%.3f", currentPos), videoWidth + "X" + videoHeight, outPutPath);
                        //调用FFmpeg截屏
                        if (FFmpeg.getInstance(ScreenShotActivity.this).isSupported()) {
                            // When isSupported is false, nothing further happens and the progress
                            // indicator stays visible.
                            executeFFmpeg(outPutPath);
                        }
                    }
                }).start();

            }
        }
    }

    private void executeFFmpeg(String outPutPath) {
        // execute reads the cmd field, so it runs whatever command the latest tap assigned.
        FFmpeg.getInstance(this).execute(cmd, new ExecuteBinaryResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(String message) {
                //事件不在主线程,通过handler或runOnUiThread避免因修改UI元素引发异常
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // After the toast, the broadcast asks the media scanner to index the new
                        // file, and then the screen closes.
                        showToast(getString(R.string.jietuyibaocun));
                        //通知相册刷新
                        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + outPutPath)));
                        finish();
                    }
                });
            }

            @Override
            public void onProgress(String message) {
            }

            @Override
            public void onFailure(final String message) {
                super.onFailure(message);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // On failure the indicator is hidden and the screen stays open for another
                        // try. The toast appends FFmpeg's message.
                        shotBinding.progress.setVisibility(View.GONE);
                        showToast(getString(R.string.daofangshibai) + message);
                    }
                });
                Logutil.printD("reverseVideo Fail:" + message);
            }
        });
    }


}

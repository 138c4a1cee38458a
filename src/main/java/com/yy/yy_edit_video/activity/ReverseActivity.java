/*
 * Plays an injected video and, when done is tapped, reverses it with FFmpeg into a new MP4, tells
 * the media scanner about it and closes. Videos of 5 seconds or less, or of 60 seconds or more,
 * are turned away as soon as they are prepared. A worker thread builds the command with
 * FFmpegUtil.reverseVideo into the cmd field and then calls executeFFmpeg, which hands cmd to
 * FFmpeg.execute. The result callbacks send their view and toast work back through runOnUiThread.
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
import com.yy.yy_edit_video.databinding.ActivityReverseBinding;
import com.yy.yy_edit_video.utils.FFmpegUtil;

import java.io.File;

import yf.jackio.ffmpeg.ExecuteBinaryResponseHandler;
import yf.jackio.ffmpeg.FFmpeg;

@Route(path = Constant.REVERSE_VIDEO_ACTIVITY)
public class ReverseActivity extends BaseActivity {

    private ActivityReverseBinding reverseBinding;

    @Autowired
    String videoPath;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparent();
        ARouter.getInstance().inject(this);
        reverseBinding = DataBindingUtil.setContentView(this, R.layout.activity_reverse);

        reverseBinding.setReverseHandler(new ReverseHandler());


        MediaController mediaController = new MediaController(this);
        mediaController.setMediaPlayer(reverseBinding.video);
        reverseBinding.video.setMediaController(mediaController);
        reverseBinding.video.setVideoURI(Uri.parse(videoPath));
        reverseBinding.video.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                // Durations are in milliseconds, so only lengths strictly between 5000 and 60000
                // play; for example, 30000 plays, while exactly 5000 or 60000 shows the length
                // message and closes.
                if (mediaPlayer.getDuration() >= 60 * 1000 || mediaPlayer.getDuration() <= 5_000) {
                    showToast(getString(R.string.shipinshichang));
                    finish();
                    return;
                }

                reverseBinding.video.start();
            }
        });

    }

    public class ReverseHandler {
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.back) {
                finish();
            } else if (id == R.id.tv_done) {

                reverseBinding.progress.setVisibility(View.VISIBLE);
                // Uses external storage when it is mounted, else the app's files directory; the
                // output becomes "<root>/<current millis>.mp4".
                File fileRoot = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) ? Environment.getExternalStorageDirectory() : getFilesDir();
                String outPutPath = fileRoot.getAbsolutePath() + File.separator + System.currentTimeMillis() + ".mp4";


                // The command is built and run off the UI thread; cmd is the field executeFFmpeg
                // reads.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        cmd = FFmpegUtil.reverseVideo(videoPath, outPutPath);
                        // When FFmpeg reports the device as unsupported, no command is run.
                        if (FFmpeg.getInstance(ReverseActivity.this).isSupported()) {
                            executeFFmpeg(outPutPath);
                        }
                    }
                }).start();


            }
        }
    }

    /**
     * Written by the worker thread just before it calls executeFFmpeg on that same thread.
     */
    String[] cmd;

    /**
     * 执行FFmpeg命令
     */
    private void executeFFmpeg(String outPutPath) {

        FFmpeg.getInstance(this).execute(cmd, new ExecuteBinaryResponseHandler() {
            @Override
            public void onFailure(final String s) {
                super.onFailure(s);
                // runOnUiThread keeps the view and toast changes on the main thread whichever
                // thread reports the failure; the toast appends FFmpeg's message to the resource
                // text.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        reverseBinding.progress.setVisibility(View.GONE);
                        showToast(getString(R.string.daofangshibai) + s);
                    }
                });
                Logutil.printD("reverseVideo Fail:" + s);
            }

            @Override
            public void onProgress(String s) {

            }

            @Override
            public void onStart() {
                super.onStart();

            }

            @Override
            public void onSuccess(String s) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        showToast(getString(R.string.shipinyibaocun));

                        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" +
                                outPutPath)));
                        finish();

                    }
                });

            }
        });

    }
}

/*
 * Plays an injected video through its own MediaPlayer on a square TextureView, turns the view a
 * quarter turn either way on request, and on done runs an FFmpeg rotation into a new MP4. Playback
 * waits for the texture: onSurfaceTextureAvailable calls playVideo, which wraps the texture in a
 * Surface and calls initMediaPlayer, and prepareAsync ends in onPrepared, which rejects videos
 * outside 5 to 60 seconds. Size reports from both the player and the view call
 * updateTextureViewSizeCenter, which fits the frame inside the view with its shape kept. The
 * rotation field carries the last turn chosen to FFmpegUtil.rotationVideo.
 */
package com.yy.yy_edit_video.activity;

import android.content.Intent;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.yy.base.BaseActivity;
import com.yy.base.Constant;
import com.yy.base.utils.Logutil;
import com.yy.yy_edit_video.R;
import com.yy.yy_edit_video.databinding.ActivityRotationBinding;
import com.yy.yy_edit_video.utils.FFmpegUtil;
import com.yy.yy_edit_video.utils.ScreenUtil;

import java.io.File;
import java.io.IOException;

import yf.jackio.ffmpeg.ExecuteBinaryResponseHandler;
import yf.jackio.ffmpeg.FFmpeg;

@Route(path = Constant.ROTATION_ACTIVITY)
public class RotationActivity extends BaseActivity implements TextureView.SurfaceTextureListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener, MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnVideoSizeChangedListener {
    private SurfaceTexture surfaceTexture;
    private MediaPlayer mediaPlayer;

    /**
     * Video size as last reported by the player; both values are 0 until the first report.
     */
    private int mVideoWidth;
    private int mVideoHeight;

    /**
     * Made once from the view's texture and given to every player that initMediaPlayer builds.
     */
    private Surface surface;
    private ActivityRotationBinding rotationBinding;
    /**
     * 0 until a turn is chosen, then 1 after clockwise or 2 after anticlockwise; the latest tap
     * wins.
     */
    private int rotation = 0;
    @Autowired
    String videoPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparent();
        ARouter.getInstance().inject(this);

        rotationBinding = DataBindingUtil.setContentView(this, R.layout.activity_rotation);

        rotationBinding.setRotationHandler(new RotationHandler());

        rotationBinding.video.setSurfaceTextureListener(this);

        // Width and height both become the screen width, so the square view covers the same area
        // after a 90 or 270 degree turn.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rotationBinding.video.getLayoutParams();
        layoutParams.width = ScreenUtil.getScreenWidth(this);
        layoutParams.height = ScreenUtil.getScreenWidth(this);
        rotationBinding.video.setLayoutParams(layoutParams);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // Only the first call builds a player; playVideo does nothing while one exists.
        playVideo();
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning false leaves releasing the SurfaceTexture to the app instead of to the
        // TextureView.
        return false;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

        updateTextureViewSizeCenter();

    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }

    @Override
    public void onPrepared(MediaPlayer mp) {

        // Duration is in milliseconds, and only lengths strictly between 5000 and 60000 play; for
        // example, a 5000 ms clip closes the screen.
        if (mp.getDuration() >= 60 * 1000 || mp.getDuration() <= 5_000) {
            showToast(getString(R.string.shipinshichang));
            finish();
            return;
        }
        if (null != mp) {
            // Plays the field's player at full volume on both channels.
            mediaPlayer.setVolume(1.0f, 1.0f);
            mediaPlayer.start();
        }

    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {

    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // Returning false makes MediaPlayer go on to its completion listener, which is not set
        // here.
        return false;
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        mVideoWidth = mp.getVideoWidth();
        mVideoHeight = mp.getVideoHeight();
        updateTextureViewSizeCenter();
    }


    /**
     * 将图形View按比例居中并显示在屏幕中央(内部运用Matrix来实现)
     */
    private void updateTextureViewSizeCenter() {

        // sx and sy are the scales that would match the view's width and height; the smaller one
        // is applied later so the whole frame fits.
        float sx = (float) rotationBinding.video.getWidth() / (float) mVideoWidth;
        float sy = (float) rotationBinding.video.getHeight() / (float) mVideoHeight;

        // Worked example: a 1920x1080 video in a 1080x1080 view gives sx 0.5625 and sy 1; the
        // first two steps turn the stretched frame back into a centred 1920x1080 one, and the
        // third shrinks it by 0.5625 about the view's centre, so it ends 1080 wide and 607.5 tall,
        // spanning y 236.25 to 843.75.
        Matrix matrix = new Matrix();

        //第1步:把视频区移动到View区,使两者中心点重合.
        matrix.preTranslate((rotationBinding.video.getWidth() - mVideoWidth) / 2, (rotationBinding.video.getHeight() - mVideoHeight) / 2);

        //第2步:因为默认视频是fitXY的形式显示的,所以首先要缩放还原回来.
        matrix.preScale(mVideoWidth / (float) rotationBinding.video.getWidth(), mVideoHeight / (float) rotationBinding.video.getHeight());


        //第3步,等比例放大或缩小,直到视频区的一边和View一边相等.如果另一边和view的一边不相等，则留下空隙
        if (sx >= sy) {
            // sx >= sy means height is the tighter side, so sy is used on both axes and any gaps
            // stay at the left and right.
            matrix.postScale(sy, sy, rotationBinding.video.getWidth() / 2, rotationBinding.video.getHeight() / 2);
        } else {
            matrix.postScale(sx, sx, rotationBinding.video.getWidth() / 2, rotationBinding.video.getHeight() / 2);
        }

        // The matrix changes only how the texture is drawn inside the view, not the view's bounds;
        // postInvalidate asks for a redraw with it.
        rotationBinding.video.setTransform(matrix);
        rotationBinding.video.postInvalidate();
    }

    private void playVideo() {
        // Later calls do nothing once a player exists.
        if (null == mediaPlayer) {
            surfaceTexture = rotationBinding.video.getSurfaceTexture();
            surface = new Surface(surfaceTexture);
            initMediaPlayer();
        }
    }

    private void initMediaPlayer() {
        // Overwrites the field, so callers release any previous player first.
        mediaPlayer = new MediaPlayer();


        try {
            // A failing setDataSource is only printed, which leaves an unprepared player in the
            // field.
            mediaPlayer.setDataSource(videoPath);

            mediaPlayer.setSurface(surface);
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(this);
            mediaPlayer.setOnErrorListener(this);
            mediaPlayer.setOnBufferingUpdateListener(this);
            mediaPlayer.setOnVideoSizeChangedListener(this);
            // Looping keeps the preview playing until the screen closes.
            mediaPlayer.setLooping(true);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public class RotationHandler {
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.back) {
                finish();
            } else if (id == R.id.ll_anti) {
                // setRotation is absolute, not added, so tapping anticlockwise twice still leaves
                // 270 degrees.
                rotation = 2;
                rotationBinding.video.setRotation(270f);
                // release() frees the old player; initMediaPlayer then puts a new player on the
                // same surface into the field.
                mediaPlayer.release();
                initMediaPlayer();
                // Runs with the size from the previous player, since the new one has not reported
                // its size yet.
                updateTextureViewSizeCenter();
            } else if (id == R.id.ll_clockwise) {
                rotation = 1;
                rotationBinding.video.setRotation(90f);
                mediaPlayer.release();
                initMediaPlayer();
                updateTextureViewSizeCenter();
            } else if (id == R.id.tv_done) {
                rotationBinding.progress.setVisibility(View.VISIBLE);
                // Uses external storage when it is mounted, else the app's files directory, giving
                // "<root>/<current millis>.mp4".
                File fileRoot = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) ? Environment.getExternalStorageDirectory() : getFilesDir();
                String outPutPath = fileRoot.getAbsolutePath() + File.separator + System.currentTimeMillis() + ".mp4";
                new Thread(new Runnable() {
                    @Override
                    public void run() {

                        // Built on the worker thread from the source path, the last turn code and
                        // the output path, and run on that thread when FFmpeg is supported.
                        cmd = FFmpegUtil.rotationVideo(videoPath, rotation, outPutPath);

                        if (FFmpeg.getInstance(RotationActivity.this).isSupported()) {
                            executeFFmpeg(outPutPath);
                        }
                    }
                }).start();

            }
        }
    }

    /**
     * Written by the worker thread right before it calls executeFFmpeg, which reads it.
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
                // runOnUiThread keeps hiding the progress view and showing the toast on the main
                // thread; the toast appends FFmpeg's message to the resource text.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        rotationBinding.progress.setVisibility(View.GONE);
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

/*
 * Plays an injected video and lets the user pick one of five playback speeds: 0.5, 1, 2, 3 or 4
 * times normal. Each pick stores the rate, hides all five slide markers, reloads the video so it
 * starts from the beginning at that rate, and shows the marker for that pick. The done view shows
 * the progress view and builds a timestamped folder path under external storage when it is
 * mounted, else under the parent of the data directory.
 */
package com.yy.yy_edit_video.activity;

import android.annotation.TargetApi;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.Build;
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
import com.yy.yy_edit_video.R;
import com.yy.yy_edit_video.databinding.ActivityPIPVideoBinding;

import java.io.File;

@Route(path = Constant.PIP_VIDEO_ACTIVITY)
public class PIPVideoActivity extends BaseActivity {


    private ActivityPIPVideoBinding pipBinding;
    /**
     * The player from the latest preparation, whose PlaybackParams carry the speed.
     */
    private MediaPlayer player;

    @Autowired
    String videoPath;
    /**
     * Last chosen rate, 1.0 until a speed view is tapped.
     */
    private float speed = 1.0f;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparent();
        // Must run before setSpeed, which parses videoPath.
        ARouter.getInstance().inject(this);
        pipBinding = DataBindingUtil.setContentView(this, R.layout.activity_p_i_p_video);
        pipBinding.setPipHandler(new PIPVideoHandler());


        MediaController mediaController = new MediaController(this);
        mediaController.setMediaPlayer(pipBinding.videoBig);
        pipBinding.videoBig.setMediaController(mediaController);
        setSpeed(1.0f);


    }


    /**
     * PlaybackParams belongs to API level 23 (M), which the annotation marks for this method.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void setSpeed(float speed) {

        // Setting the URI again reopens the video from its start, so every speed change restarts
        // playback.
        pipBinding.videoBig.setVideoURI(Uri.parse(videoPath));

        // Each call replaces the earlier listener; for example, tapping fl_speed3 stores 2, and
        // the next prepared player runs at twice normal speed.
        pipBinding.videoBig.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                player = mp;
                PlaybackParams myPlayBackParams = player.getPlaybackParams();
                myPlayBackParams.setSpeed(speed);// 调节速度
                player.setPlaybackParams(myPlayBackParams);
                player.start();
            }
        });

    }

    /**
     * Hides every marker before reloading, so exactly one is visible once the caller shows its
     * own.
     */
    private void reset(float speed) {
        pipBinding.viewSlide1.setVisibility(View.GONE);
        pipBinding.viewSlide2.setVisibility(View.GONE);
        pipBinding.viewSlide3.setVisibility(View.GONE);
        pipBinding.viewSlide4.setVisibility(View.GONE);
        pipBinding.viewSlide5.setVisibility(View.GONE);
        setSpeed(speed);
    }


    public class PIPVideoHandler {
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.back) {
                finish();
            } else if (id == R.id.fl_speed1) {
                speed = 0.5f;
                reset(speed);

                pipBinding.viewSlide1.setVisibility(View.VISIBLE);

            } else if (id == R.id.fl_speed2) {
                speed = 1;
                reset(speed);

                pipBinding.viewSlide2.setVisibility(View.VISIBLE);

            } else if (id == R.id.fl_speed3) {
                speed = 2;
                reset(speed);

                pipBinding.viewSlide3.setVisibility(View.VISIBLE);

            } else if (id == R.id.fl_speed4) {
                speed = 3.0f;
                reset(speed);

                pipBinding.viewSlide4.setVisibility(View.VISIBLE);

            } else if (id == R.id.fl_speed5) {
                speed = 4.0f;
                reset(speed);

                pipBinding.viewSlide5.setVisibility(View.VISIBLE);

            } else if (id == R.id.tv_done) {
                pipBinding.progress.setVisibility(View.VISIBLE);
                File fileRoot = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) ? Environment.getExternalStorageDirectory() : Environment.getDataDirectory().getParentFile();
                // Gives "<root>/<current millis>" with no extension.
                String mProductFolder = fileRoot.getAbsolutePath() + File.separator + System.currentTimeMillis();

            }

        }
    }
}

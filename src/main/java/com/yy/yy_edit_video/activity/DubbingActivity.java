/*
 * Plays a video muted while the microphone records, then passes the video and the recording to
 * BZMedia.replaceBackgroundMusic, which writes a new MP4 into the FunVideo_Video folder of
 * external storage. Storage and microphone permission is asked for first, and the player gets its
 * source and listeners only once that permission is granted. Starting playback calls startRecord,
 * and the end of playback calls stopRecord and then the merge. The recorder in mr is shared by
 * startRecord, stopRecord and onDestroy, and soundFile keeps the path of the latest recording.
 */
package com.yy.yy_edit_video.activity;

import android.Manifest;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.MediaController;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.luoye.bzmedia.BZMedia;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.yy.base.BaseActivity;
import com.yy.base.Constant;
import com.yy.base.utils.Logutil;
import com.yy.yy_edit_video.R;
import com.yy.yy_edit_video.databinding.ActivityDubbingBinding;
import com.yy.yy_edit_video.view.ListenerVideoView;

import java.io.File;
import java.io.IOException;

import rx.functions.Action1;

@Route(path = Constant.DUBBING_ACTIVITY)
public class DubbingActivity extends BaseActivity {
    /**
     * Holds the "videoPath" extra once ARouter injection has run; the permission callback parses
     * it as the player's URI.
     */
    String mVideoPath = "";
    private ActivityDubbingBinding dubbingBinding;
    private String outputDir = Environment.getExternalStorageDirectory() + "/FunVideo_Video";
    /**
     * Folder for the voice recordings; startRecord creates it, with any missing parents, when it
     * is absent.
     */
    File dir = new File(Environment.getExternalStorageDirectory(), "/tool/Downloader/voice/");
    /**
     * Set each time startRecord builds a new recorder, and null until then.
     */
    File soundFile;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparent();
        dubbingBinding = DataBindingUtil.setContentView(this, R.layout.activity_dubbing);
        dubbingBinding.setDubbingHandler(new DubbingHandler());
        // Injection has to come before the permission callback, which reads mVideoPath.
        ARouter.getInstance().inject(this);

        // The answer may come after the permission dialog, so the video source and player listeners
        // are attached from its callback; when permission is refused, only the message shows.
        checkPermissions(new Action1<Boolean>() {
            @Override
            public void call(Boolean granted) {
                if (!granted) {
                    showToast("未授予读写SD卡权限，请手动授权");
                    return;
                }
                MediaController mediaController = new MediaController(DubbingActivity.this);
                mediaController.setMediaPlayer(dubbingBinding.video);
                dubbingBinding.video.setMediaController(mediaController);
                dubbingBinding.video.setVideoURI(Uri.parse(mVideoPath));

                dubbingBinding.video.setListener(new ListenerVideoView.VideoViewListener() {
                    @Override
                    public void onStart() {
                        startRecord();

                    }

                });

                dubbingBinding.video.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mediaPlayer) {
                        // Zero on both channels mutes the video's own soundtrack while the voice
                        // is being recorded.
                        mediaPlayer.setVolume(0,0);
                        showToast("点击播放开始配音,播放完毕后请等待合成");
                    }
                });

                dubbingBinding.video.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        // The recorder is stopped and released first, so the returned file is finished
                        // before it is handed to BZMedia.
                        String voicePath = stopRecord();
                        // The result is named outputDir plus "/funvideo_<current millis>.mp4"; the
                        // listener only logs progress, failure and success, so nothing on screen
                        // reports the outcome.
                        BZMedia.replaceBackgroundMusic(mVideoPath, voicePath,
                                outputDir + "/funvideo_" + System.currentTimeMillis() + ".mp4",
                                new BZMedia.OnActionListener() {
                                    public void progress(float v) {
                                        Logutil.printE("progress:" + v);
                                    }

                                    public void fail() {
                                        Logutil.printE("fail:");
                                    }

                                    public void success() {
                                        Logutil.printE("success:");
                                    }
                                });
                    }
                });
            }
        });

    }

    private MediaRecorder mr;

    //开始录制
    private void startRecord() {
        // While a recorder exists, a repeated start keeps that recorder and its file and does not
        // open a second one.
        if (mr == null) {
            // Names each recording after the current time in milliseconds, so a new recorder never
            // reuses an earlier file.
            soundFile = new File(dir, System.currentTimeMillis() + ".amr");
            if (!dir.exists()) {
                dir.mkdirs();
            }
            if (!soundFile.exists()) {
                try {
                    // A failure is only printed, and the method still goes on to set up the
                    // recorder.
                    soundFile.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // MediaRecorder needs this order: audio source, then output format, then encoder and
            // output file, then prepare and start.
            mr = new MediaRecorder();
            mr.setAudioSource(MediaRecorder.AudioSource.MIC);    //设置音频来源 一般为麦克风
            mr.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);  //设置录制文件输出格式
            mr.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);     //设置音频文件编码
            mr.setOutputFile(soundFile.getAbsolutePath());         //设置音频文件保存的位置
            try {
                mr.prepare();
                mr.start();
            } catch (IOException e) {
                e.printStackTrace();
                // Never started, so stopRecord must not stop it.
                mr.release();
                mr = null;
            }
        }
    }

    //声音录制文件
    private String stopRecord() {
        // With no recorder running, because none was started or prepare failed, the method goes
        // straight to returning the file path.
        if (mr != null) {
            // stop() finishes the MPEG-4 file before release() frees the microphone.
            mr.stop();
            mr.release();
            // Clearing the field lets the next startRecord build a fresh recorder.
            mr = null;
        }

        // Relies on startRecord having run at least once, since soundFile is null until then and
        // getVoiceFile passes that null on.
        return getVoiceFile().getAbsolutePath();
    }

    /**
     * Returns the most recent recording's file even after its recorder was stopped, or null before
     * any recording.
     */
    public File getVoiceFile() {
        if (soundFile == null) {
            return null;
        } else {
            return soundFile;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving while recording frees the microphone.
        if (mr != null) {
            // No merge follows here; the recorder is only released.
            mr.release();
            mr = null;
        }
    }

    /**
     * RxPermissions asks for all three permissions at once and emits true only when every one of
     * them is granted; that Boolean is what the callback receives.
     */
    private void checkPermissions(Action1<Boolean> answer) {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO)
                .subscribe(answer);
    }

    /**
     * Bound into the layout as the dubbing handler; the only view it handles is back, which closes
     * the screen.
     */
    public class DubbingHandler {
        public void onClick(View view) {
            if (view.getId() == R.id.back) {
                finish();
            }

        }
    }


}

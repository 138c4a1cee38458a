/*
 * Drives several video activities, opened by route, under Robolectric against real clip files. The
 * ffmpeg command-line tool makes the clips once per class in a temp directory, and ffprobe and raw
 * frame decoding check the outputs, so both tools must be on the PATH. Before each test, external
 * storage is mounted and the shadow media player is given each clip's duration. player() builds a
 * prepared MediaPlayer that a test hands to a VideoView's prepared listener, as the device would.
 * output() then finds the single file an activity wrote. The tests cover rotation export, the
 * duration limits, screenshots, reversing, speed buttons and dubbing.
 */
package com.yy.yy_edit_video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.media.PlaybackParams;
import android.os.Environment;
import android.view.TextureView;
import android.view.View;
import android.widget.VideoView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.alibaba.android.arouter.launcher.ARouter;
import com.yy.base.Constant;
import com.yy.tool.RouteTest;
import com.yy.yy_edit_video.view.ListenerVideoView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Locale;

/**
 * Clips are 160x120: the left half red, the right half black until 4 s and blue after.
 */
public class VideoScreensTest extends RouteTest {
    /**
     * Paths set once in makeClips and shared by all tests.
     */
    private static String clip8, clip5, clip60;

    @BeforeClass
    public static void makeClips() throws Exception {
        File dir = Files.createTempDirectory("clips").toFile();
        // clip8 runs at 10 fps with a sine audio track. clip5 and clip60 run at 1 fps with no
        // sound; they exist only for their durations.
        clip8 = clip(dir, 8, 10, true);
        clip5 = clip(dir, 5, 1, false);
        clip60 = clip(dir, 60, 1, false);
    }

    private static String clip(File dir, int seconds, int rate, boolean sound) throws Exception {
        String out = new File(dir, "clip" + seconds + ".mp4").getPath();
        // lt(X,W/2) is 1 for columns 0 to 79, so the red value is 255 on the left half. gte(T,4)
        // is 1 from 4 s on, so blue turns on after that.
        String picture = "nullsrc=s=160x120:r=" + rate + ":d=" + seconds + ",geq=r='255*lt(X,W/2)':g=0:b='255*gte(T,4)'";
        // With sound, a second lavfi input makes a sine tone of the same length, so the mp4
        // carries an audio stream.
        run(sound ? new String[]{"ffmpeg", "-y", "-f", "lavfi", "-i", picture, "-f", "lavfi", "-i", "sine=d=" + seconds, "-pix_fmt", "yuv420p", out}
                : new String[]{"ffmpeg", "-y", "-f", "lavfi", "-i", picture, "-pix_fmt", "yuv420p", out});
        return out;
    }

    private static byte[] run(String... cmd) throws Exception {
        // Stderr is discarded and stdout is read to the end before waitFor, so a full pipe buffer
        // cannot block the tool.
        Process process = new ProcessBuilder(cmd).redirectError(ProcessBuilder.Redirect.DISCARD).start();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = process.getInputStream()) {
            in.transferTo(out);
        }
        // A non-zero exit code fails the test.
        assertEquals(0, process.waitFor());
        return out.toByteArray();
    }

    /** "width,height" of the file's first video stream. */
    private static String size(File file) throws Exception {
        // csv=p=0 prints only "width,height", e.g. "160,120".
        return new String(run("ffprobe", "-v", "error", "-select_streams", "v:0", "-show_entries", "stream=width,height", "-of", "csv=p=0", file.getPath())).trim();
    }

    /** Red and blue of the first frame's pixel at x, y. */
    private static int[] pixel(File file, int x, int y) throws Exception {
        int width = Integer.parseInt(size(file).split(",")[0]);
        // Decodes the first frame to rgb24 on stdout: 3 bytes per pixel, row by row.
        byte[] rgb = run("ffmpeg", "-v", "error", "-i", file.getPath(), "-frames:v", "1", "-f", "rawvideo", "-pix_fmt", "rgb24", "-");
        // For example, x=10, y=10 and width 160 give (10*160+10)*3 = 4830.
        int i = (y * width + x) * 3;
        // The mask turns signed bytes into 0 to 255. Index +2 is blue; green is skipped.
        return new int[]{rgb[i] & 0xff, rgb[i + 2] & 0xff};
    }

    /** The device's player for a clip: prepared, with its size, and keeping its playback params. */
    private static MediaPlayer player(String path) throws Exception {
        // The overrides keep the PlaybackParams in a field, so what the activity sets can be read
        // back by the speed test.
        MediaPlayer mp = new MediaPlayer() {
            private PlaybackParams params = new PlaybackParams();

            @Override
            public PlaybackParams getPlaybackParams() {
                return params;
            }

            @Override
            public void setPlaybackParams(PlaybackParams params) {
                this.params = params;
            }
        };
        mp.setDataSource(path);
        // The data source was given a MediaInfo in mountStorageAndKnowClips, which the shadow
        // player uses when preparing it.
        mp.prepare();
        // The video size is written into the shadow's fields to match the 160x120 clips.
        ReflectionHelpers.setField(shadowOf(mp), "videoWidth", 160);
        ReflectionHelpers.setField(shadowOf(mp), "videoHeight", 120);
        return mp;
    }

    private static Activity open(String route, String videoPath) {
        return open(ARouter.getInstance().build(route).withString("videoPath", videoPath));
    }

    private static File output(String suffix) {
        // Exactly one file with the suffix must exist in the storage root, so any earlier output
        // left there fails the check; the rotation loop deletes its output for this reason.
        File[] files = Environment.getExternalStorageDirectory().listFiles((dir, name) -> name.endsWith(suffix));
        assertEquals(1, files.length);
        return files[0];
    }

    private static void destroy(Activity activity) {
        // Runs onDestroy directly, so the test can check afterwards that the players and the
        // recorder were released.
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(activity);
    }

    @Before
    public void mountStorageAndKnowClips() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        String[] clips = {clip8, clip5, clip60};
        int[] durations = {8000, 5000, 60000};
        for (int i = 0; i < clips.length; i++) {
            // The MediaInfo takes the duration in ms and a preparation delay of 0, so prepare
            // completes at once; each duration matches its clip's length.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(clips[i]), new ShadowMediaPlayer.MediaInfo(durations[i], 0));
        }
    }

    private static Activity rotation(String clip) {
        Activity activity = open(Constant.ROTATION_ACTIVITY, clip);
        TextureView video = activity.findViewById(R.id.video);
        // The TextureView is given a surface texture, and the activity's own listener is called
        // with a 160x160 size to start its player.
        video.setSurfaceTexture(new SurfaceTexture(0));
        video.getSurfaceTextureListener().onSurfaceTextureAvailable(video.getSurfaceTexture(), 160, 160);
        idle();
        return activity;
    }

    @Test
    public void rotationExportsATurnedCopy() throws Exception {
        // 0 means no turn button is clicked, so the export is unturned.
        for (int turn : new int[]{0, R.id.ll_clockwise, R.id.ll_anti}) {
            Activity activity = rotation(clip8);
            MediaPlayer first = ReflectionHelpers.getField(activity, "mediaPlayer");
            if (turn != 0) {
                activity.findViewById(turn).performClick();
                // Turning ends the first player.
                assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
            }
            activity.findViewById(R.id.tv_done).performClick();
            // The export finishes asynchronously; await polls until the activity finishes.
            await(activity::isFinishing);
            MediaPlayer last = ReflectionHelpers.getField(activity, "mediaPlayer");
            destroy(activity);
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(last).getState());
            assertEquals("视频已保存", ShadowToast.getTextOfLatestToast());
            File out = output(".mp4");
            boolean none = turn == 0;
            // A quarter turn swaps width and height.
            assertEquals(none ? "160,120" : "120,160", size(out));
            // the left (red) half stays on the left with no turn, turns to the top clockwise
            // and to the bottom anti-clockwise: only anti-clockwise moves it off the top-left corner
            assertEquals(turn != R.id.ll_anti, pixel(out, 10, 10)[0] > 200);
            // Checks the bottom-right area of the first frame (150,110 unturned, 110,150 turned).
            // At 0 s the right half is black, so only the anti-clockwise turn brings red there.
            assertEquals(turn == R.id.ll_anti, pixel(out, none ? 150 : 110, none ? 110 : 150)[0] > 200);
            // Deleted so that output() finds a single file on the next pass.
            out.delete();
        }
    }

    @Test
    public void rotationRefusesClipsOf5sOr60s() {
        // Both the 5 s and the 60 s clip are refused, so neither endpoint of the range is
        // accepted.
        for (String clip : new String[]{clip5, clip60}) {
            Activity activity = rotation(clip);
            assertEquals("视频时长需在5秒到60秒之间", ShadowToast.getTextOfLatestToast());
            assertTrue(activity.isFinishing());
            // refused: the player is not started
            assertEquals(ShadowMediaPlayer.State.PREPARED, shadowOf((MediaPlayer) ReflectionHelpers.getField(activity, "mediaPlayer")).getState());
        }
    }

    @Test
    public void screenShotGrabsTheFrameAtThePositionAsPng() throws Exception {
        Activity activity = open(Constant.SCREEN_SHOT_ACTIVITY, clip8);
        VideoView video = activity.findViewById(R.id.video);
        // The test's prepared player goes to the activity's prepared listener.
        shadowOf(video).getOnPreparedListener().onPrepared(player(clip8));
        video.seekTo(8000);
        Locale locale = Locale.getDefault();
        // a locale that writes "7,900" for the seek time
        Locale.setDefault(Locale.GERMANY);
        try {
            activity.findViewById(R.id.tv_done).performClick();
            await(activity::isFinishing);
        } finally {
            // The default locale is restored in finally, so a failed await cannot leak it into
            // other tests.
            Locale.setDefault(locale);
        }
        assertEquals("截图已保存", ShadowToast.getTextOfLatestToast());
        File png = output(".png");
        assertEquals("160,120", size(png));
        // x=120 lies in the right half, which is blue only after 4 s, so the grabbed frame comes
        // from the seek position and not from the start.
        assertTrue(pixel(png, 120, 60)[1] > 200);
    }

    @Test
    public void reverseWritesAReversedCopyAndToastsAFailure() throws Exception {
        Activity activity = open(Constant.REVERSE_VIDEO_ACTIVITY, clip8);
        shadowOf((VideoView) activity.findViewById(R.id.video)).getOnPreparedListener().onPrepared(player(clip8));
        activity.findViewById(R.id.tv_done).performClick();
        await(activity::isFinishing);
        assertEquals("视频已保存", ShadowToast.getTextOfLatestToast());
        File out = output(".mp4");
        // The source's first frame is black at this point.
        assertTrue(pixel(new File(clip8), 120, 60)[1] < 60);
        // The reversed copy starts with the source's last frame, which is blue there.
        assertTrue(pixel(out, 120, 60)[1] > 200);

        // A path in the same directory that does not exist must make the reverse fail.
        Activity broken = open(Constant.REVERSE_VIDEO_ACTIVITY, new File(clip8).getParent() + "/missing.mp4");
        broken.findViewById(R.id.tv_done).performClick();
        // String.valueOf turns a missing toast into "null" rather than throwing while the test
        // waits.
        await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("倒放失败"));
        assertTrue(ShadowToast.getTextOfLatestToast().contains("missing.mp4"));
    }

    @Test
    public void speedButtonsApplyTheirSpeedAndShowOneIndicator() throws Exception {
        Activity activity = open(Constant.PIP_VIDEO_ACTIVITY, clip8);
        int[] buttons = {R.id.fl_speed1, R.id.fl_speed2, R.id.fl_speed3, R.id.fl_speed4, R.id.fl_speed5};
        int[] slides = {R.id.view_slide1, R.id.view_slide2, R.id.view_slide3, R.id.view_slide4, R.id.view_slide5};
        // The expected speed for each button, in the same order as buttons.
        float[] speeds = {0.5f, 1f, 2f, 3f, 4f};
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            // A fresh player is prepared after each click and its params are read back, so the
            // check sees the speed the activity applies when the video is prepared.
            MediaPlayer mp = player(clip8);
            shadowOf((VideoView) activity.findViewById(R.id.video_big)).getOnPreparedListener().onPrepared(mp);
            assertEquals(speeds[i], mp.getPlaybackParams().getSpeed(), 0f);
            for (int j = 0; j < slides.length; j++) {
                // Only the slide under the clicked button is visible; all the others are GONE.
                assertEquals(i == j ? View.VISIBLE : View.GONE, activity.findViewById(slides[j]).getVisibility());
            }
        }
    }

    @Test
    public void dubbingRecordsWhilePlayingAndPutsTheSoundUnderThePicture() throws Exception {
        Activity refused = open(Constant.DUBBING_ACTIVITY, clip8);
        // Denying storage permission shows a toast, and no prepared listener is set, so the video
        // never loads.
        answerPermissions(refused, false);
        assertEquals("未授予读写SD卡权限，请手动授权", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf((VideoView) refused.findViewById(R.id.video)).getOnPreparedListener());

        Activity activity = open(Constant.DUBBING_ACTIVITY, clip8);
        answerPermissions(activity, true);
        ListenerVideoView video = activity.findViewById(R.id.video);
        MediaPlayer mp = player(clip8);
        shadowOf(video).getOnPreparedListener().onPrepared(mp);
        // Both volumes are 0, so the clip's own sound is muted while the user records.
        assertEquals(0f, shadowOf(mp).getLeftVolume() + shadowOf(mp).getRightVolume(), 0f);
        video.start();
        // Starting playback creates exactly one recording under tool/Downloader/voice.
        File[] recording = new File(Environment.getExternalStorageDirectory(), "tool/Downloader/voice").listFiles();
        assertEquals(1, recording.length);
        // the microphone's part: a 3 s sound where the recorder writes
        run("ffmpeg", "-y", "-f", "lavfi", "-i", "sine=f=880:d=3", "-c:a", "aac", "-f", "mp4", recording[0].getPath());
        // pausing and playing on keeps the same recording
        video.pause();
        video.start();
        // Completion makes the activity combine the recording with the picture into
        // FunVideo_Video, named funvideo_ plus digits.
        shadowOf(video).getOnCompletionListener().onCompletion(mp);
        File[] dubbed = new File(Environment.getExternalStorageDirectory(), "FunVideo_Video").listFiles();
        assertEquals(1, dubbed.length);
        assertTrue(dubbed[0].getName().matches("funvideo_\\d+\\.mp4"));
        assertEquals("160,120", size(dubbed[0]));
        String audio = new String(run("ffprobe", "-v", "error", "-select_streams", "a:0", "-show_entries", "stream=duration", "-of", "csv=p=0", dubbed[0].getPath())).trim();
        // The audio lasts about 3 s, within 0.2 s, which is the written recording and not the
        // clip's 8 s tone.
        assertEquals(3.0, Double.parseDouble(audio), 0.2);

        // leaving while recording frees the microphone
        video.start();
        // The recorder is read before destroy so its state can be checked afterwards.
        MediaRecorder recorder = ReflectionHelpers.getField(activity, "mr");
        destroy(activity);
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(recorder).getState());
    }
}

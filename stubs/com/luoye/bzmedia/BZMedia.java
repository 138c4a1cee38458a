// Stand-in for the com.luoye.bzmedia library's BZMedia: replaceBackgroundMusic runs this machine's ffmpeg
// program (Debian's) to put an audio file under a video's picture, reporting progress from ffmpeg's log.
package com.luoye.bzmedia;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BZMedia {
    private static final Pattern DURATION = Pattern.compile("Duration: (\\d+):(\\d+):([\\d.]+)");
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):([\\d.]+)");

    //同步执行:视频流直接复制,音轨取自 audioPath,以较短者为准
    public static void replaceBackgroundMusic(String videoPath, String audioPath, String outputPath, OnActionListener listener) {
        new File(outputPath).getAbsoluteFile().getParentFile().mkdirs();
        int code = -1;
        try {
            Process process = new ProcessBuilder("ffmpeg", "-y", "-i", videoPath, "-i", audioPath,
                    "-map", "0:v:0", "-map", "1:a:0", "-c:v", "copy", "-shortest", outputPath)
                    .redirectErrorStream(true).start();
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            double duration = 0;
            String line;
            while ((line = reader.readLine()) != null) {
                Matcher m = DURATION.matcher(line);
                if (duration == 0 && m.find()) {
                    duration = seconds(m);
                }
                m = TIME.matcher(line);
                if (duration > 0 && m.find()) {
                    listener.progress((float) Math.min(1, seconds(m) / duration));
                }
            }
            code = process.waitFor();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (code == 0) {
            listener.success();
        } else {
            listener.fail();
        }
    }

    private static double seconds(Matcher m) {
        return Integer.parseInt(m.group(1)) * 3600 + Integer.parseInt(m.group(2)) * 60 + Double.parseDouble(m.group(3));
    }

    public interface OnActionListener {
        void progress(float v);

        void fail();

        void success();
    }
}

// Stand-in for the yf.jackio.ffmpeg library's FFmpeg: instead of a bundled binary it runs this machine's
// ffmpeg program (Debian's) with the given arguments on a background thread.
package yf.jackio.ffmpeg;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

public class FFmpeg {
    private static final FFmpeg INSTANCE = new FFmpeg();

    /**
     * The context is ignored in this stub, unlike the library, which uses it to locate the ffmpeg
     * binary it ships inside the app.
     */
    public static FFmpeg getInstance(Context context) {
        return INSTANCE;
    }

    //PATH 中有可执行的 ffmpeg 时为 true
    public boolean isSupported() {
        for (String dir : System.getenv("PATH").split(File.pathSeparator)) {
            if (new File(dir, "ffmpeg").canExecute()) {
                return true;
            }
        }
        return false;
    }

    public void execute(final String[] cmd, final ExecuteBinaryResponseHandler handler) {
        // Every handler callback runs on this new thread, unlike the library, which delivers them
        // on the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                handler.onStart();
                StringBuilder output = new StringBuilder();
                int code = -1;
                try {
                    String[] args = new String[cmd.length + 1];
                    args[0] = "ffmpeg";
                    System.arraycopy(cmd, 0, args, 1, cmd.length);
                    Process process = new ProcessBuilder(args).redirectErrorStream(true).start();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                    String line;
                    while ((line = reader.readLine()) != null) {
                        output.append(line).append('\n');
                        handler.onProgress(line);
                    }
                    code = process.waitFor();
                } catch (Exception e) {
                    output.append(e);
                }
                if (code == 0) {
                    handler.onSuccess(output.toString());
                } else {
                    handler.onFailure(output.toString());
                }
                handler.onFinish();
            }
        }).start();
    }
}

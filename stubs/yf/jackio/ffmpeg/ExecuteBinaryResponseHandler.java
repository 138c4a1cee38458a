// Stand-in for the yf.jackio.ffmpeg library's ExecuteBinaryResponseHandler: the callbacks FFmpeg.execute
// reports to; every one does nothing until overridden.
package yf.jackio.ffmpeg;

public class ExecuteBinaryResponseHandler {

    public void onStart() {
    }

    public void onProgress(String message) {
    }

    public void onSuccess(String message) {
    }

    public void onFailure(String message) {
    }

    public void onFinish() {
    }
}

/*
 * Extends VideoView so that an optional listener hears about every start request.
 */
package com.yy.yy_edit_video.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * 开始播放时通知监听者的 VideoView。
 */
public class ListenerVideoView extends VideoView {
    private VideoViewListener listener;

    public ListenerVideoView(Context context) {
        super(context);
    }

    public ListenerVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(VideoViewListener listener) {
        this.listener = listener;
    }

    @Override
    public void start() {
        // The callback runs after super.start, and again on every later start call; with no
        // listener set, nothing is called.
        super.start();
        if (listener != null) {
            listener.onStart();
        }
    }

    public interface VideoViewListener {
        void onStart();
    }
}

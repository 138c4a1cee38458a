/*
 * Adds to a plain View only a boolean scale flag with a getter and a setter. Nothing in this class
 * reads the flag, so any enlarging of the swatch is left to its callers.
 */
package com.yy.yy_image_editor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 画笔颜色块，颜色取自背景；scale 表示当前是否为放大的那一块。
 */
public class PenColorView extends View {
    private boolean scale;

    public PenColorView(Context context) {
        super(context);
    }

    public PenColorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isScale() {
        return scale;
    }

    public void setScale(boolean scale) {
        this.scale = scale;
    }
}

/*
 * Inverts each colour channel of a bitmap as 255 minus its value and keeps alpha, working through
 * PixelFilter, so a null bitmap gives null.
 */
package com.yy.yy_image_editor.filter;

import android.graphics.Bitmap;

/**
 * 反色滤镜
 */
public class InvertFilter {

    public static Bitmap changeToInvert(Bitmap bitmap) {
        return PixelFilter.apply(bitmap, color -> {
            // Example: a red byte of 16 becomes 239.
            int r = 255 - ((color >> 16) & 0xff);
            int g = 255 - ((color >> 8) & 0xff);
            int b = 255 - (color & 0xff);
            return (color & 0xff000000) | (r << 16) | (g << 8) | b;
        });
    }
}

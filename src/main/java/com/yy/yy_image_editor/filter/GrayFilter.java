/*
 * Turns each pixel of a bitmap grey by weighting red, green and blue into one level and writing it
 * to all three channels, keeping alpha. PixelFilter does the copying, so a null bitmap gives null.
 */
package com.yy.yy_image_editor.filter;

import android.graphics.Bitmap;

/**
 * 黑白滤镜
 */
public class GrayFilter {

    public static Bitmap changeToGray(Bitmap bitmap) {
        return PixelFilter.apply(bitmap, color -> {
            int r = (color >> 16) & 0xff;
            int g = (color >> 8) & 0xff;
            int b = color & 0xff;
            // 亮度
            int gray = (int) (0.299f * r + 0.587f * g + 0.114f * b);
            return (color & 0xff000000) | (gray << 16) | (gray << 8) | gray;
        });
    }
}

/*
 * Gives a bitmap a sepia tone through PixelFilter. Each new channel is a weighted sum of the old
 * red, green and blue, capped at 255, and alpha is kept.
 */
package com.yy.yy_image_editor.filter;

import android.graphics.Bitmap;

/**
 * 怀旧滤镜（棕褐色）
 */
public class OldFilter {

    public static Bitmap changeToOld(Bitmap bitmap) {
        return PixelFilter.apply(bitmap, color -> {
            int r = (color >> 16) & 0xff;
            int g = (color >> 8) & 0xff;
            int b = color & 0xff;
            // All weights are positive, so only the top needs clamping: white gives 1.351 × 255 ≈
            // 344, capped to 255.
            int newR = Math.min(255, (int) (0.393f * r + 0.769f * g + 0.189f * b));
            int newG = Math.min(255, (int) (0.349f * r + 0.686f * g + 0.168f * b));
            int newB = Math.min(255, (int) (0.272f * r + 0.534f * g + 0.131f * b));
            return (color & 0xff000000) | (newR << 16) | (newG << 8) | newB;
        });
    }
}

package com.yy.yy_image_editor.filter;

import android.graphics.Bitmap;

/**
 * 黑白滤镜
 */
public class GrayFilter {

    public static Bitmap changeToGray(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            int color = pixels[i];
            int r = (color >> 16) & 0xff;
            int g = (color >> 8) & 0xff;
            int b = color & 0xff;
            // 亮度
            int gray = (int) (0.299f * r + 0.587f * g + 0.114f * b);
            pixels[i] = (color & 0xff000000) | (gray << 16) | (gray << 8) | gray;
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }
}

package com.yy.yy_image_editor.filter;

import android.graphics.Bitmap;

/**
 * 反色滤镜
 */
public class InvertFilter {

    public static Bitmap chageToInvert(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            int color = pixels[i];
            int r = 255 - ((color >> 16) & 0xff);
            int g = 255 - ((color >> 8) & 0xff);
            int b = 255 - (color & 0xff);
            pixels[i] = (color & 0xff000000) | (r << 16) | (g << 8) | b;
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }
}

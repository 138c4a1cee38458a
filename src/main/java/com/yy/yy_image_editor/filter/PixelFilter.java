/*
 * Runs a per-pixel colour rule over a whole bitmap. It reads all ARGB pixels into one array,
 * replaces each one in place with the rule's result, and writes them into a new ARGB_8888 bitmap
 * of the same size, leaving the input bitmap unchanged.
 */
package com.yy.yy_image_editor.filter;

import android.graphics.Bitmap;

/**
 * 逐像素滤镜的公共部分：读出原图像素，逐个按 rule 换色，写入新图
 */
class PixelFilter {

    /**
     * Maps one packed ARGB int to another; alpha survives only if the rule masks it through, as
     * each filter using it here does.
     */
    interface Rule {
        int apply(int color);
    }

    static Bitmap apply(Bitmap bitmap, Rule rule) {
        // 没有图片时不处理，setImage 会忽略 null
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = rule.apply(pixels[i]);
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }
}

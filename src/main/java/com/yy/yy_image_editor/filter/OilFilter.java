/*
 * Gives a painted look by replacing each pixel with the average colour of the most common
 * brightness band around it. For each pixel it clears four per-band accumulators and scans a
 * square window clipped to the image. It sorts every neighbour into a band by its summed RGB,
 * picks the fullest band and writes that band's mean colour with the centre pixel's alpha.
 * Neighbours are always read from the untouched source array and results go to a separate array,
 * so earlier outputs never feed later windows. A new ARGB_8888 bitmap is returned.
 */
package com.yy.yy_image_editor.filter;

import android.graphics.Bitmap;

import java.util.Arrays;

/**
 * 油画滤镜：每个像素取半径内邻域按亮度分档，用数量最多那一档的平均颜色。
 */
public class OilFilter {
    /**
     * The window reaches 3 pixels each way: up to 7 × 7 = 49 neighbours, fewer at the edges.
     */
    private static final int RADIUS = 3;
    private static final int LEVELS = 20;

    public static Bitmap changeToOil(Bitmap bitmap) {
        // 没有图片时不处理，setImage 会忽略 null
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] out = new int[width * height];
        int[] count = new int[LEVELS];
        int[] sumR = new int[LEVELS];
        int[] sumG = new int[LEVELS];
        int[] sumB = new int[LEVELS];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // The accumulators are reused for every pixel, so they must be zeroed before each
                // window.
                Arrays.fill(count, 0);
                Arrays.fill(sumR, 0);
                Arrays.fill(sumG, 0);
                Arrays.fill(sumB, 0);
                for (int ny = Math.max(0, y - RADIUS); ny <= Math.min(height - 1, y + RADIUS); ny++) {
                    for (int nx = Math.max(0, x - RADIUS); nx <= Math.min(width - 1, x + RADIUS); nx++) {
                        int color = pixels[ny * width + nx];
                        int r = (color >> 16) & 0xff;
                        int g = (color >> 8) & 0xff;
                        int b = color & 0xff;
                        // Summed RGB is 0..765, so the band is 0..19: 765 × 20 / 768 = 19.9
                        // truncates to 19, and a sum of 384 gives band 10.
                        int level = (r + g + b) * LEVELS / 768;
                        count[level]++;
                        sumR[level] += r;
                        sumG[level] += g;
                        sumB[level] += b;
                    }
                }
                // Strict > keeps the lowest band on a tie. The centre pixel is always in its own
                // window, so the chosen band counts at least 1 and the divisions below never
                // divide by zero.
                int max = 0;
                for (int l = 1; l < LEVELS; l++) {
                    if (count[l] > count[max]) {
                        max = l;
                    }
                }
                int i = y * width + x;
                out[i] = (pixels[i] & 0xff000000) | ((sumR[max] / count[max]) << 16)
                        | ((sumG[max] / count[max]) << 8) | (sumB[max] / count[max]);
            }
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(out, 0, width, 0, 0, width, height);
        return result;
    }
}

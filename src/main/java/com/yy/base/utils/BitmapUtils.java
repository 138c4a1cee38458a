/*
 * Loads image files at reduced size and writes bitmaps out as PNG, logging write failures.
 */
package com.yy.base.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtils {
    private static final int MAX_SIZE = 1280;

    /**
     * Decodes the file sampled down by powers of two until its longer side is at most 1280 px.
     */
    public static Bitmap getImageCompress(String srcPath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcPath, options);
        int sampleSize = 1;
        // Example: 4000x3000 gives 4000 and then 2000, both above 1280, and then 1000, so
        // sampleSize is 4. An undecodable file reports -1 sizes, skips the loop and decodes to
        // null.
        while (Math.max(options.outWidth, options.outHeight) / sampleSize > MAX_SIZE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(srcPath, options);
    }

    public static boolean saveBitmap(Bitmap bitmap, String filePath) {
        try (FileOutputStream out = new FileOutputStream(filePath)) {
            // PNG ignores the quality value; the stream is closed by the try block in every case.
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Logutil.printE("saveBitmap:" + e.getMessage());
            return false;
        }
    }
}

/*
 * Broadcasts a media-scan request for a saved file so gallery apps can list it.
 */
package com.yy.base.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

public class FileUtil {

    //通知相册刷新
    public static void albumUpdate(Context context, String filePath) {
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(filePath))));
    }
}

package com.yy.base.utils;

import android.os.Environment;

import java.io.File;

public class FileUtils {

    /**
     * A new file for an edited image, named by the current time, in a folder that exists.
     */
    public static File genEditFile() {
        File dir = new File(Environment.getExternalStorageDirectory(), "tool/edit");
        dir.mkdirs();
        return new File(dir, "edit_" + System.currentTimeMillis() + ".png");
    }
}

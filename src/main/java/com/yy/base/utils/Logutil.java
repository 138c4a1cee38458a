/*
 * Writes debug and error messages to the Android log under one fixed tag.
 */
package com.yy.base.utils;

import android.util.Log;

public class Logutil {
    private static final String TAG = "yy_tool";

    public static void printD(String msg) {
        Log.d(TAG, msg);
    }

    public static void printE(String msg) {
        Log.e(TAG, msg);
    }
}

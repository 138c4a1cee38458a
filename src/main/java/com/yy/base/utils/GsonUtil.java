/*
 * Wraps one shared Gson instance for converting objects to JSON and back; Gson instances can be
 * used from several threads.
 */
package com.yy.base.utils;

import com.google.gson.Gson;

public class GsonUtil {
    private static final Gson gson = new Gson();

    public static String GsonToString(Object object) {
        return gson.toJson(object);
    }

    /**
     * An empty text gives null.
     */
    public static <T> T GsonToBean(String gsonString, Class<T> cls) {
        return gson.fromJson(gsonString, cls);
    }
}

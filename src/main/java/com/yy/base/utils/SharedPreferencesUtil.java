/*
 * Thin static wrapper over Android SharedPreferences. Every call opens the private preference file
 * named by its first argument through the application instance's base context, then either writes
 * one typed value with apply or reads one with a fixed default. The first constant group names the
 * files and the second the keys; callers pass one of each, so every logical value lives in its own
 * file. Two watermark getters differ from the generic ones only in their defaults.
 */
package com.yy.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.yy.base.BaseApplication;

/**
 * @description 功能描述：SharedPreferences的封装
 */
public class SharedPreferencesUtil {
    /**
     * Preference file names; each one becomes a separate private preferences file.
     */
    public static final String LOADDATA_NAME = "LoadData";
    public static final String USER_ID_NAME = "UserId";
    public static final String USER_FACE_NAME = "UserFace";
    public static final String USER_NAME_NAME = "UserName";
    public static final String USER_SIGN = "UserSign";
    public static final String HEART_LIST = "HeartList";
    public static final String CONVERSATION_LIST = "ConversationList";
    public static final String CONVERSATION = "Conversation";
    public static final String FABULOUS = "Fabulous";
    public static final String PASSWORD = "Password";
    public static final String ARTICLE = "Article";
    public static final String WATERMARK_NAME = "Watermark";
    public static final String WATERMARK_TIME_NAME = "WatermarkTime";
    public static final String UNIQUED_ID_NAME = "UniquedId";
    public static final String ISLOGIN_NAME = "IsLogin";
    public static final String LOGIN_IN = "LoginIn";


    /**
     * Keys within those files; a value written under one key can only be read back with the same
     * file name and key pair.
     */
    public static final String LOADDATA_KEY = "loadData";
    public static final String USER_ID_KEY = "userId";
    public static final String USER_FACE_KEY = "userFace";
    public static final String USER_NAME_KEY = "userName";
    public static final String USER_SIGN_KEY = "userSign";
    public static final String HEART_LIST_KEY = "heartList";
    public static final String ISLOGIN_KEY = "isLogin";
    public static final String CONVERSATION_LIST_KEY = "conversationList";
    public static final String CONVERSATION_KEY = "conversation";
    public static final String FABULOUS_KEY = "fabulous";
    public static final String PASSWORD_KEY = "password";
    public static final String ARTICLE_KEY = "article";
    public static final String WATERMARK_KEY = "watermark";
    public static final String UNIQUED_ID_KEY = "uuid";
    public static final String WATERMARK_TIME_KEY = "watermarkTime";
    public static final String LOGIN_IN_KEY = "loginIn";

    //保存--Long类型
    public static void saveSPLong(String name, String key, Long value) {
        // Needs BaseApplication's instance to be available before any call, since every method
        // goes through it.
        SharedPreferences.Editor editor = BaseApplication.getINSTANCE().getBaseContext().getSharedPreferences(name, Context.MODE_PRIVATE).edit();
        // Unboxes value, so a null Long throws here before anything is written.
        editor.putLong(key, value);
        // apply updates the in-memory copy at once and writes to disk in the background, so a
        // crash right after may lose the write.
        editor.apply();
    }

    //Get--Long
    public static Long getSPLong(String name, String key) {
        SharedPreferences sharedPreferences = BaseApplication.getINSTANCE().getBaseContext().getSharedPreferences(name, Context.MODE_PRIVATE);
        // A missing key yields 0, autoboxed to Long; a stored 0 and an absent value look the same.
        return sharedPreferences.getLong(key, 0);
    }

    //保存--String类型
    public static void saveSPString(String name, String key, String value) {
        SharedPreferences.Editor editor = BaseApplication.getINSTANCE().getBaseContext().getSharedPreferences(name, Context.MODE_PRIVATE).edit();
        editor.putString(key, value);
        editor.apply();
    }

    //get--String
    public static String getSPString(String name, String key) {
        SharedPreferences sharedPreferences = BaseApplication.getINSTANCE().getBaseContext().getSharedPreferences(name, Context.MODE_PRIVATE);
        // A missing key yields an empty string rather than null.
        return sharedPreferences.getString(key, "");
    }

    //保存--Boolean类型
    public static void saveSPBoolean(String name, String key, boolean value) {
        SharedPreferences.Editor editor = BaseApplication.getINSTANCE().getBaseContext().getSharedPreferences(name, Context.MODE_PRIVATE).edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    //get--boolean
    public static boolean getSPBoolean(String name, String key) {
        SharedPreferences sharedPreferences = BaseApplication.getINSTANCE().getBaseContext().getSharedPreferences(name, Context.MODE_PRIVATE);
        // A missing key yields false.
        return sharedPreferences.getBoolean(key, false);
    }

    //get--String--水印
    public static String getSPWatermarkString(String name, String key) {
        SharedPreferences sharedPreferences = BaseApplication.getINSTANCE().getBaseContext().getSharedPreferences(name, Context.MODE_PRIVATE);
        // Unlike getSPString, a missing watermark text returns the default label "水印相机".
        return sharedPreferences.getString(key, "水印相机");
    }

    //get--boolean--水印
    public static boolean getSPWatermarkBoolean(String name, String key) {
        SharedPreferences sharedPreferences = BaseApplication.getINSTANCE().getBaseContext().getSharedPreferences(name, Context.MODE_PRIVATE);
        // Unlike getSPBoolean, a missing watermark flag returns true, so the option counts as on
        // until it is saved as false.
        return sharedPreferences.getBoolean(key, true);
    }
}

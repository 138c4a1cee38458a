/*
 * Persists the current user's profile, login flag and cached feature data through
 * SharedPreferencesUtil. Each value has a save/get pair bound to one preference file name and one
 * key, so a getter only sees what its matching saver wrote. Reads fall back to that util's
 * defaults: 0 for the id, an empty string for text and false for the login flag. Load data is the
 * only structured value; it is stored as a JSON string produced by GsonUtil.
 */
package com.yy.base.utils;

import com.yy.base.entity.LoadDataEntity;

/**
 * @description 功能描述：应用业务逻辑性
 */
public class AppUtil {
    //保存当前用户信息
    public static void saveUserSelfId(Long userId) {
        // Unboxing a null userId for putLong throws NullPointerException, so a null id cannot be
        // saved.
        SharedPreferencesUtil.saveSPLong(SharedPreferencesUtil.USER_ID_NAME, SharedPreferencesUtil.USER_ID_KEY, userId);
    }
    //得到当前用户Id
    public static Long getUserSelfId() {
        // Returns 0 until an id has been saved, so callers can treat 0 as meaning no stored user.
        return SharedPreferencesUtil.getSPLong(SharedPreferencesUtil.USER_ID_NAME, SharedPreferencesUtil.USER_ID_KEY);
    }
    //保存当前用户信息(头像)
    public static void saveUserSelfFace(String userFace) {
        // The avatar is kept as a plain string in its own preference file, separate from the id
        // and nickname.
        SharedPreferencesUtil.saveSPString(SharedPreferencesUtil.USER_FACE_NAME, SharedPreferencesUtil.USER_FACE_KEY, userFace);
    }
    //得到当前用户头像
    public static String getUserSelfFace() {
        return SharedPreferencesUtil.getSPString(SharedPreferencesUtil.USER_FACE_NAME, SharedPreferencesUtil.USER_FACE_KEY);

    }
    //保存当前用户信息(昵称)
    public static void saveUserSelfNick(String userName) {
        SharedPreferencesUtil.saveSPString(SharedPreferencesUtil.USER_NAME_NAME, SharedPreferencesUtil.USER_NAME_KEY, userName);
    }

    // 得到当前用户昵称
    public static String getUSerSelfNick() {
        // Yields an empty string, never null, before any nickname has been saved.
        return SharedPreferencesUtil.getSPString(SharedPreferencesUtil.USER_NAME_NAME, SharedPreferencesUtil.USER_NAME_KEY);
    }
    //保存当前用户信息(签名)
    public static void saveUserSign(String userSign) {
        // The signature's file name constant, USER_SIGN, has no _NAME suffix; it must stay paired
        // with USER_SIGN_KEY.
        SharedPreferencesUtil.saveSPString(SharedPreferencesUtil.USER_SIGN, SharedPreferencesUtil.USER_SIGN_KEY, userSign);
    }
    //得到当前用户签名
    public static String getUSerSign() {
        return SharedPreferencesUtil.getSPString(SharedPreferencesUtil.USER_SIGN, SharedPreferencesUtil.USER_SIGN_KEY);
    }
    //保存加载数据
    public static void saveLoadData(LoadDataEntity loadDataEntity) {
        // Serializes the whole entity into one string, so each save replaces all previously stored
        // load data.
        SharedPreferencesUtil.saveSPString(SharedPreferencesUtil.LOADDATA_NAME, SharedPreferencesUtil.LOADDATA_KEY, GsonUtil.GsonToString(loadDataEntity));
    }
    //得到加载数据，没有时返回空对象
    public static LoadDataEntity getLoadData() {
        // An empty stored string is what comes back when nothing has been saved yet.
        LoadDataEntity loadDataEntity = GsonUtil.GsonToBean(SharedPreferencesUtil.getSPString(SharedPreferencesUtil.LOADDATA_NAME, SharedPreferencesUtil.LOADDATA_KEY), LoadDataEntity.class);
        // When deserialization yields null, a fresh empty entity is returned, so callers never
        // need a null check.
        if (loadDataEntity == null) {
            loadDataEntity = new LoadDataEntity();
        }
        return loadDataEntity;
    }
    //保存心列表数据
    public static void saveHeartData(String heartDataStr) {
        // The heart list is stored as an opaque string; callers encode and decode its contents
        // themselves.
        SharedPreferencesUtil.saveSPString(SharedPreferencesUtil.HEART_LIST, SharedPreferencesUtil.HEART_LIST_KEY, heartDataStr);
    }
    //得到心列表数据
    public static String getHeartData() {
        return SharedPreferencesUtil.getSPString(SharedPreferencesUtil.HEART_LIST, SharedPreferencesUtil.HEART_LIST_KEY);

    }
    //保存会话列表数据
    public static void saveMessageData(String messageDataStr) {
        // The conversation list and a single conversation are kept in two separate preference
        // files.
        SharedPreferencesUtil.saveSPString(SharedPreferencesUtil.CONVERSATION_LIST, SharedPreferencesUtil.CONVERSATION_LIST_KEY, messageDataStr);
    }
    //得到会话列表数据
    public static String getMessageData() {
        return SharedPreferencesUtil.getSPString(SharedPreferencesUtil.CONVERSATION_LIST, SharedPreferencesUtil.CONVERSATION_LIST_KEY);
    }
    //保存会话数据
    public static void saveConversationData(String conversationDataStr) {
        SharedPreferencesUtil.saveSPString(SharedPreferencesUtil.CONVERSATION, SharedPreferencesUtil.CONVERSATION_KEY, conversationDataStr);
    }
    //得到会话数据
    public static String getConversationData() {
        return SharedPreferencesUtil.getSPString(SharedPreferencesUtil.CONVERSATION, SharedPreferencesUtil.CONVERSATION_KEY);
    }
    //保存点赞列表数据
    public static void saveFabulousData(String fabulousDataStr) {
        // Like the other list savers, this overwrites the previous fabulous-list string entirely.
        SharedPreferencesUtil.saveSPString(SharedPreferencesUtil.FABULOUS, SharedPreferencesUtil.FABULOUS_KEY, fabulousDataStr);
    }

    //得到点赞列表数据
    public static String getFabulousData() {
        return SharedPreferencesUtil.getSPString(SharedPreferencesUtil.FABULOUS, SharedPreferencesUtil.FABULOUS_KEY);

    }
    //保存密码
    public static void savePassword(String passwordDataStr) {
        // The password string is written exactly as the caller passes it; no transformation
        // happens here.
        SharedPreferencesUtil.saveSPString(SharedPreferencesUtil.PASSWORD, SharedPreferencesUtil.PASSWORD_KEY, passwordDataStr);
    }
    //得到密码
    public static String getPassword() {
        return SharedPreferencesUtil.getSPString(SharedPreferencesUtil.PASSWORD, SharedPreferencesUtil.PASSWORD_KEY);
    }

    /**
     * Stores an arbitrary article string under its own file and key.
     */
    public static void saveArticle(String article) {
        SharedPreferencesUtil.saveSPString(SharedPreferencesUtil.ARTICLE, SharedPreferencesUtil.ARTICLE_KEY, article);
    }

    /**
     * Returns an empty string when no article has been saved.
     */
    public static String getArticle() {
        return SharedPreferencesUtil.getSPString(SharedPreferencesUtil.ARTICLE, SharedPreferencesUtil.ARTICLE_KEY);
    }

    /**
     * 保存登录状态
     *
     * @param loginIn true-已登录；false-未登录
     */
    public static void saveLoginIn(boolean loginIn) {
        // Written with apply, so a getLoginIn call right afterwards in the same process already
        // sees the new value.
        SharedPreferencesUtil.saveSPBoolean(SharedPreferencesUtil.LOGIN_IN, SharedPreferencesUtil.LOGIN_IN_KEY, loginIn);
    }

    /**
     * 得到登录状态
     *
     */
    public static boolean getLoginIn() {
        // Defaults to false, so a fresh install counts as logged out.
        return SharedPreferencesUtil.getSPBoolean(SharedPreferencesUtil.LOGIN_IN, SharedPreferencesUtil.LOGIN_IN_KEY);
    }

}

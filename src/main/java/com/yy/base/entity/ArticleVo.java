package com.yy.base.entity;

/**
 * The tip article: its title and its text with [jump=..] links.
 */
public class ArticleVo {
    private String userAuthTipTitle;
    private String userAuthTip;

    public String getUserAuthTipTitle() {
        return userAuthTipTitle;
    }

    public String getUserAuthTip() {
        return userAuthTip;
    }
}

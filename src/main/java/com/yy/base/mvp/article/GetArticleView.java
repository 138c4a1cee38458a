/*
 * Receives the outcome of GetArticlePresenter.getArticle: one article or a failure message.
 */
package com.yy.base.mvp.article;

import com.yy.base.entity.ArticleVo;

public interface GetArticleView {
    void getArticleSuccess(ArticleVo article);

    void getArticleFailed(String msg);
}

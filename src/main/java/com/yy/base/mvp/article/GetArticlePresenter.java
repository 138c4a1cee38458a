/*
 * Reads a raw JSON resource synchronously on the calling thread, parses it into an ArticleVo with
 * GsonUtil and reports through exactly one GetArticleView callback. A read or parse exception goes
 * to getArticleFailed with the exception's message. A null parse result also fails, so only a
 * non-null article reaches getArticleSuccess.
 */
package com.yy.base.mvp.article;

import android.content.Context;

import com.yy.base.R;
import com.yy.base.entity.ArticleVo;
import com.yy.base.utils.GsonUtil;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Loads the article shipped with the app (res/raw/article.json) and hands it to the view.
 */
public class GetArticlePresenter {
    private final Context context;
    private final GetArticleView view;

    public GetArticlePresenter(Context context, GetArticleView view) {
        this.context = context;
        this.view = view;
    }

    public void getArticle() {
        ArticleVo article;
        try (InputStream in = context.getResources().openRawResource(R.raw.article)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // read returns -1 at the end, which stops the loop; a 10000-byte file arrives as 4096,
            // 4096 and 1808 bytes.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            article = GsonUtil.GsonToBean(out.toString(StandardCharsets.UTF_8.name()), ArticleVo.class);
        } catch (Exception e) {
            view.getArticleFailed(e.getMessage());
            return;
        }
        if (article == null) {
            view.getArticleFailed("article is empty");
        } else {
            view.getArticleSuccess(article);
        }
    }
}

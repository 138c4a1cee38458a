/*
 * Main screen with two tabs. Five tool tiles each record a tool number in index and open a
 * storage-permission check; when permission is granted, an MP4 picker opens. onActivityResult
 * reads that index to forward the single picked path to the matching editing route. Other entries
 * navigate by path string, and two entries switch between the home and mine panels. At startup a
 * presenter loads an article, and on success its title and tip are shown in a dialog that cannot
 * be cancelled.
 */
package com.yy.tool.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.yy.base.BaseActivity;
import com.yy.base.Constant;
import com.yy.base.entity.ArticleVo;
import com.yy.base.mvp.article.GetArticlePresenter;
import com.yy.base.mvp.article.GetArticleView;
import com.yy.tool.R;
import com.yy.tool.adapter.HomeAdapter;
import com.yy.tool.databinding.ActivityHomeBinding;
import com.yy.tool.dialog.PPDialog;
import com.yy.tool.utils.ContentParse;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;

import java.util.List;
import java.util.Set;

import rx.functions.Action1;

public class HomeActivity extends BaseActivity implements GetArticleView {
    private ActivityHomeBinding homeBinding;
    /**
     * Holds -1 until a tool tile is tapped. It is kept as a field because the picker answer
     * arrives later in onActivityResult, which routes on values 0 to 4.
     */
    private int index = -1;
    private HomeAdapter adapter;
    private GetArticlePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTransparent();
        super.onCreate(savedInstanceState);
        homeBinding = DataBindingUtil.setContentView(this, R.layout.activity_home);
        homeBinding.setHomeHandler(new HomeHandler());
        // The activity is both context and view, so the presenter reports back through
        // getArticleSuccess or getArticleFailed.
        presenter = new GetArticlePresenter(this, this);
        presenter.getArticle();
    }

    /**
     * This is the result code for recording. The picker uses Constant.CHOOSE_PHOTO_REQUEST_CODE
     * instead.
     */
    private final int REQUEST_VIDEO = 1111;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code matches forResult in getPhotoOrVideo. Only the first path is forwarded,
        // and maxSelectable 1 means at most one is picked.
        if (resultCode == RESULT_OK && requestCode == Constant.CHOOSE_PHOTO_REQUEST_CODE) {
            List<String> selectList = Matisse.obtainPathResult(data);
            // Example: tapping ll_time sets index to 2, and the one picked path is sent as
            // videoPath to the trim route. Mapping: 0 water mark, 1 rotation, 3 screen shot, 4
            // crop. Any other value, including -1, forwards nothing.
            if (index == 2) {
                ARouter.getInstance().build("/yy_edit_video/trim_video_activity").withString("videoPath", selectList.get(0)).navigation();
            } else if (index == 1) {
                ARouter.getInstance().build("/yy_edit_video/rotation_activity").withString("videoPath", selectList.get(0)).navigation();
            } else if (index == 0) {
                ARouter.getInstance().build("/yy_edit_video/add_water_video_activity").withString("videoPath", selectList.get(0)).navigation();
            } else if (index == 3) {
                ARouter.getInstance().build("/yy_edit_video/screen_shot_activity").withString("videoPath", selectList.get(0)).navigation();
            } else if (index == 4) {
                ARouter.getInstance().build("/yy_edit_video/crop_video_activity").withString("videoPath", selectList.get(0)).navigation();
            }
        } else if (resultCode == RESULT_OK && requestCode == REQUEST_VIDEO) {
            showToast(getString(R.string.luzhiwancheng));
        }
    }


    public class HomeHandler {
        public void onClick(View v) {
            switch (v.getId()) {
                // Each tile sets index before the picker opens, so the later result is routed to
                // that tile's tool. All five tiles limit the picker to MP4 and one item.
                case R.id.ll_water:
                    index = 0;
                    getPhotoOrVideo(MimeType.of(MimeType.MP4), 1);
                    break;
                case R.id.ll_rotation:
                    index = 1;
                    getPhotoOrVideo(MimeType.of(MimeType.MP4), 1);

                    break;
                case R.id.ll_time:
                    index = 2;
                    getPhotoOrVideo(MimeType.of(MimeType.MP4), 1);
                    break;
                case R.id.ll_shot:
                    index = 3;
                    getPhotoOrVideo(MimeType.of(MimeType.MP4), 1);
                    break;
                case R.id.ll_size:
                    index = 4;
                    getPhotoOrVideo(MimeType.of(MimeType.MP4), 1);
                    break;
                // These three entries navigate by literal path strings rather than by Constant
                // values.
                case R.id.ll_feedback:
                    ARouter.getInstance().build("/app/feed_back").navigation();
                    break;
                case R.id.ll_about:
                    ARouter.getInstance().build("/app/about_activity").navigation();
                    break;
                case R.id.ll_more:
                    ARouter.getInstance().build("/app/more_activity").navigation();
                    break;
                // The tabs mirror each other. The selected tab gets its _s icon and colour
                // 0xFF555BFF, the other tab gets its _n icon and 0xFF61618C, and only the matching
                // panel stays visible.
                case R.id.ll_home:
                    homeBinding.imgHome.setImageResource(R.mipmap.icon_home_s);
                    homeBinding.tvHome.setTextColor(0xFF555BFF);
                    homeBinding.imgMine.setImageResource(R.mipmap.icon_mine_n);
                    homeBinding.tvMine.setTextColor(0xFF61618C);
                    homeBinding.slvHome.setVisibility(View.VISIBLE);
                    homeBinding.slvMine.setVisibility(View.GONE);
                    break;
                case R.id.ll_mine:
                    homeBinding.imgHome.setImageResource(R.mipmap.icon_home_n);
                    homeBinding.tvHome.setTextColor(0xFF61618C);
                    homeBinding.imgMine.setImageResource(R.mipmap.icon_mine_s);
                    homeBinding.tvMine.setTextColor(0xFF555BFF);
                    homeBinding.slvHome.setVisibility(View.GONE);
                    homeBinding.slvMine.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    @Override
    public void getArticleSuccess(ArticleVo article) {
        // The article title and tip fill the PPDialog. ContentParse converts the tip to rich text,
        // and LinkMovementMethod lets links in it respond to taps.
        PPDialog ppDialog = new PPDialog(this);
        ppDialog.titleTv.setText(article.getUserAuthTipTitle());
        ppDialog.contentTv.setText(ContentParse.getRichText(this, article.getUserAuthTip()));
        ppDialog.contentTv.setMovementMethod(LinkMovementMethod.getInstance());
        // setCancelable(false) stops back presses and outside taps from closing the dialog, so
        // only the two buttons wired below close it.
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(ppDialog)
                .setCancelable(false)
                .create();
        // The window background is set to the trans colour resource, so mainly PPDialog's own
        // layout shows.
        dialog.getWindow().setBackgroundDrawableResource(R.color.trans);
        ppDialog.dismissTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Confirm does the same as dismiss here: it only closes the dialog.
        ppDialog.confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();

    }

    @Override
    public void getArticleFailed(String msg) {

    }

    /**
     * The picker is limited to mimeType and at most count items, and its result arrives in
     * onActivityResult under Constant.CHOOSE_PHOTO_REQUEST_CODE. The permission answer may come
     * after a dialog, so the picker opens from its callback; when permission is refused, a toast
     * is shown instead.
     */
    private void getPhotoOrVideo(Set<MimeType> mimeType, int count) {
        checkPermissions(new Action1<Boolean>() {
            @Override
            public void call(Boolean granted) {
                if (!granted) {
                    showToast(getString(R.string.weishouquan));
                    return;
                }
                // countable(true) numbers the selected items; with count 1 only one can be chosen.
                Matisse.from(HomeActivity.this)
                        .choose(mimeType)
                        .countable(true)
                        .maxSelectable(count)
                        .imageEngine(new GlideEngine())
                        .forResult(Constant.CHOOSE_PHOTO_REQUEST_CODE);
            }
        });
    }

    /**
     * Both storage permissions are requested together. With RxPermissions, answer receives true
     * only if every requested permission is granted.
     */
    private void checkPermissions(Action1<Boolean> answer) {
        RxPermissions permissions = new RxPermissions(this);
        permissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(answer);
    }
}

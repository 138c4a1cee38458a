/*
 * Shows the stored user's avatar, nickname and signature and sends taps on the page's entries to
 * other screens by route path. onCreateView inflates the data-bound layout and attaches a
 * MineHandler for clicks. Each time the fragment resumes, the user info is read again from
 * AppUtil, so changes made on another screen appear on return.
 */
package com.yy.tool.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.yy.base.utils.AppUtil;
import com.yy.base.utils.StringUtil;
import com.yy.tool.R;
import com.yy.tool.databinding.FragmentMineBinding;

import java.util.Random;

public class MineFragment extends Fragment {
    private FragmentMineBinding mineBinding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned root view to the
        // container itself.
        mineBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_mine, container, false);
        mineBinding.setMineHandler(new MineHandler());
        return mineBinding.getRoot();
    }

    private void setUserInfo() {
        // A blank stored face falls back to the bundled default drawable; both branches crop the
        // image to a circle.
        if (StringUtil.isBlank(AppUtil.getUserSelfFace())) {
            Glide.with(getContext()).load(R.mipmap.head_default).circleCrop().into(mineBinding.imgHead);
        } else {
            Glide.with(getContext()).load(AppUtil.getUserSelfFace()).circleCrop().into(mineBinding.imgHead);
        }
        if (StringUtil.isBlank(AppUtil.getUSerSelfNick())) {
            // nextInt(200) yields 0 to 199, so the generated number lies in 100000..100199; a draw
            // of 37 gives "用户:100037". Saving it means later resumes reuse the same nickname.
            AppUtil.saveUserSelfNick("用户:" + (new Random().nextInt(200) + 100000));
        }
        // Read back after the possible save above, so a freshly generated nickname is the one
        // shown.
        mineBinding.tvName.setText(AppUtil.getUSerSelfNick());
        mineBinding.tvSign.setText(AppUtil.getUSerSign());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing here instead of in onCreateView picks up edits made on the edit screen when
        // the user comes back.
        setUserInfo();
    }

    public class MineHandler {
        /**
         * Any view id not listed below falls through the switch and does nothing.
         */
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.img_edit:
                    ARouter.getInstance().build("/app/edit_user_activity").navigation(getContext());
                    break;
                case R.id.ll_heart:
                    ARouter.getInstance().build("/app/heart_activity").navigation(getContext());
                    break;
                case R.id.ll_fabulous:
                    ARouter.getInstance().build("/app/fabulous_activity").navigation(getContext());
                    break;
                case R.id.ll_about:
                    ARouter.getInstance().build("/app/about_activity").navigation(getContext());
                    break;
                case R.id.ll_feedback:
                    ARouter.getInstance().build("/app/feed_back").navigation(getContext());
                    break;
            }
        }
    }
}

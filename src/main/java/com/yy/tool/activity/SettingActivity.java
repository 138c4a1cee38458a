/*
 * Settings menu. SettingHandler closes the screen on back or navigates by path string to the help
 * center, about and feedback routes; about and feedback use the same paths as HomeActivity.
 */
package com.yy.tool.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.yy.base.BaseActivity;
import com.yy.base.Constant;
import com.yy.tool.R;
import com.yy.tool.databinding.ActivitySettingBinding;

@Route(path = Constant.SETTING_ACTIVITY)
public class SettingActivity extends BaseActivity {
    private ActivitySettingBinding settingBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparent();
        settingBinding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        settingBinding.setSettingHandler(new SettingHandler());
    }


    public class SettingHandler {
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.back:
                    finish();
                    break;
                // Routes are literal strings, so a changed route path must be edited here as well.
                case R.id.ll_help_center:
                    ARouter.getInstance().build("/app/help_center_activity").navigation();
                    break;
                case R.id.ll_about_us:
                    ARouter.getInstance().build("/app/about_activity").navigation();
                    break;
                case R.id.ll_feedback:
                    ARouter.getInstance().build("/app/feed_back").navigation();
                    break;
            }
        }
    }
}

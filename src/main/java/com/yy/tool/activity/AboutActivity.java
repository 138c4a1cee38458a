/*
 * Shows the about screen. onCreate makes the window transparent, inflates the layout through data
 * binding and gives it an AboutHandler for clicks. It then fills the version label from
 * SystemUtil, and tapping the back view closes the screen.
 */
package com.yy.tool.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.yy.base.BaseActivity;
import com.yy.base.Constant;
import com.yy.base.utils.SystemUtil;
import com.yy.tool.R;
import com.yy.tool.databinding.ActivityAboutBinding;

@Route(path = Constant.ABOUT_ACTIVITY)
public class AboutActivity extends BaseActivity {
    private ActivityAboutBinding aboutBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparent();
        aboutBinding = DataBindingUtil.setContentView(this, R.layout.activity_about);
        aboutBinding.setAboutHandler(new AboutHandler());
        // The label is the letter V followed directly by the version string, so a version of 1.2
        // shows as V1.2.
        aboutBinding.tvVersion.setText("V" + SystemUtil.getAppVersion(this));
    }

    public class AboutHandler {
        public void onClick(View v) {
            if (v.getId() == R.id.back) {
                finish();
            }
        }
    }
}

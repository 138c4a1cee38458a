/*
 * Collects feedback text and a contact entry on a data-bound form. One shared TextWatcher keeps
 * the commit button enabled only while both fields are filled. FeedbackHandler checks the fields
 * again on commit, shows a toast and closes the screen; the back view just closes it.
 */
package com.yy.tool.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.yy.base.BaseActivity;
import com.yy.base.Constant;
import com.yy.base.utils.StringUtil;
import com.yy.tool.R;
import com.yy.tool.databinding.ActivityFeedbackBinding;

@Route(path = Constant.FEED_BACK_ACTIVITY)
public class FeedbackActivity extends BaseActivity {
    private ActivityFeedbackBinding feedbackBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparent();
        feedbackBinding = DataBindingUtil.setContentView(this, R.layout.activity_feedback);
        feedbackBinding.setFeedbackHandler(new FeedbackHandler());
        // The watcher is attached to both fields, so the commit button's state is re-checked when
        // either text changes.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The button is enabled and given the active background only when both contact and
                // content pass StringUtil.isNotBlank. If either field becomes blank, the button is
                // disabled and switched to the inactive background.
                if (StringUtil.isNotBlank(feedbackBinding.edtContact.getText().toString()) && StringUtil.isNotBlank(feedbackBinding.edtContent.getText().toString())) {
                    feedbackBinding.tvCommit.setEnabled(true);
                    feedbackBinding.tvCommit.setBackgroundResource(R.drawable.btn_commit);
                } else {
                    feedbackBinding.tvCommit.setEnabled(false);
                    feedbackBinding.tvCommit.setBackgroundResource(R.drawable.btn_commit_unenable);
                }
            }
        };
        feedbackBinding.edtContact.addTextChangedListener(watcher);
        feedbackBinding.edtContent.addTextChangedListener(watcher);
    }

    public class FeedbackHandler {
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_commit:
                    // Content is checked before contact, so when both are blank only the content
                    // prompt is shown. Each failed check returns early, so the screen stays open
                    // for the user to correct it.
                    if (StringUtil.isBlank(feedbackBinding.edtContent.getText().toString())) {
                        showToast(getString(R.string.qingtianxieneirong));
                        return;
                    }

                    if (StringUtil.isBlank(feedbackBinding.edtContact.getText().toString())) {
                        showToast(getString(R.string.qingtianxielianxifangshi));
                        return;
                    }
                    // On success the confirmation toast is shown and the activity finishes; the
                    // entered text is not passed anywhere from this handler.
                    showToast(getString(R.string.yijieshoudaofankui));
                    finish();
                    break;
                // Back closes the form, and any entered text is dropped.
                case R.id.back:
                    finish();
                    break;
                default:
                    break;
            }
        }
    }
}

/*
 * Menu of account and legal entries. MoreHandler sends the two terms entries to one terms route,
 * passing a type extra. Log out clears the saved login flag and opens the login route directly.
 * Account cancellation does the same, but only after the user confirms in a CancellationDlg.
 */
package com.yy.tool.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.yy.base.BaseActivity;
import com.yy.base.Constant;
import com.yy.base.utils.AppUtil;
import com.yy.tool.R;
import com.yy.tool.databinding.ActivityMoreBinding;
import com.yy.tool.dialog.CancellationDlg;

@Route(path = Constant.APP_MORE_ACTIVITY)
public class MoreActivity extends BaseActivity {
    private ActivityMoreBinding moreBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparent();
        moreBinding = DataBindingUtil.setContentView(this, R.layout.activity_more);
        moreBinding.setMoreHandler(new MoreHandler());
    }

    public class MoreHandler {
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.back:
                    finish();
                    break;
                case R.id.ll_user:
                    // terms_activity shows the agreement for ll_user and the privacy terms for ll_privance.
                    ARouter.getInstance().build("/app/terms_activity").withInt("type", Constant.TERMS_AGREEMENT).navigation();
                    break;
                case R.id.ll_privance:
                    ARouter.getInstance().build("/app/terms_activity").withInt("type", Constant.TERMS_PRIVACY).navigation();
                    break;
                // The login flag is cleared before the login route opens. This activity is not
                // finished here.
                case R.id.ll_login_out:
                    AppUtil.saveLoginIn(false);
                    ARouter.getInstance().build("/app/login_activity").navigation();

                    break;
                // Only the dialog's confirm callback changes state; otherwise the user stays
                // signed in on this screen.
                case R.id.ll_cancellation:
                    CancellationDlg dlg = new CancellationDlg(MoreActivity.this, new CancellationDlg.OnClickListener() {
                        @Override
                        public void confirm() {
                            AppUtil.saveLoginIn(false);
                            ARouter.getInstance().build("/app/login_activity").navigation();
                        }
                    });
                    dlg.show();
                    break;
            }
        }
    }
}

/*
 * Opens single screens by their ARouter path and checks what they do: the about screen's version
 * text, feedback validation, logout and account cancellation on the more screen, and the setting
 * screen's rows. open navigates and builds the started activity, and startNext builds whatever a
 * click starts, so each assertion sees a fully set-up screen.
 */
package com.yy.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.yy.base.Constant;
import com.yy.base.utils.AppUtil;
import com.yy.tool.activity.AboutActivity;
import com.yy.tool.activity.FeedbackActivity;
import com.yy.tool.dialog.CancellationDlg;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ScreensTest extends RouteTest {

    @Test
    public void aboutShowsVersionAndBackCloses() {
        // Back must finish the screen rather than start another.
        Activity about = open(ARouter.getInstance().build(Constant.ABOUT_ACTIVITY));
        assertEquals("V1.0.1", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
        about.findViewById(R.id.back).performClick();
        assertTrue(about.isFinishing());
    }

    @Test
    public void feedbackChecksContentThenContact() {
        Activity feedback = open(ARouter.getInstance().build(Constant.FEED_BACK_ACTIVITY));
        EditText content = feedback.findViewById(R.id.edt_content);
        EditText contact = feedback.findViewById(R.id.edt_contact);
        TextView commit = feedback.findViewById(R.id.tv_commit);
        contact.setText("13800000000");
        // A contact alone does not enable commit; content is also required.
        assertFalse(commit.isEnabled());
        // performClick runs the listener even on a disabled view, so the toast comes from the
        // listener's own check.
        commit.performClick();
        assertEquals("请填写内容", ShadowToast.getTextOfLatestToast());
        content.setText("画面卡顿");
        assertTrue(commit.isEnabled());
        // A contact made only of a space counts as empty.
        contact.setText(" ");
        assertFalse(commit.isEnabled());
        commit.performClick();
        assertEquals("请填写联系方式", ShadowToast.getTextOfLatestToast());
        contact.setText("13800000000");
        assertTrue(commit.isEnabled());
        // With both fields filled, the feedback is accepted and the screen finishes.
        commit.performClick();
        assertEquals("已接收到反馈", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void moreLogsOutAndCancelsOnlyOnConfirm() {
        Activity more = open(ARouter.getInstance().build(Constant.APP_MORE_ACTIVITY));
        AppUtil.saveLoginIn(true);
        // Logout clears the login flag at once, with no dialog.
        more.findViewById(R.id.ll_login_out).performClick();
        assertFalse(AppUtil.getLoginIn());

        AppUtil.saveLoginIn(true);
        // Cancellation asks first through CancellationDlg: cancelling closes it and keeps the
        // login, while confirming clears it.
        more.findViewById(R.id.ll_cancellation).performClick();
        Dialog dlg = ShadowDialog.getLatestDialog();
        assertTrue(dlg instanceof CancellationDlg && dlg.isShowing());
        dlg.findViewById(R.id.tv_cancel).performClick();
        assertFalse(dlg.isShowing());
        assertTrue(AppUtil.getLoginIn());
        more.findViewById(R.id.ll_cancellation).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertFalse(AppUtil.getLoginIn());
    }

    @Test
    public void settingRowsOpenAboutAndFeedbackAndBackCloses() {
        Activity setting = open(ARouter.getInstance().build(Constant.SETTING_ACTIVITY));
        // Each row must start its screen; startNext also removes that intent from the queue before
        // the next click.
        setting.findViewById(R.id.ll_about_us).performClick();
        assertTrue(startNext() instanceof AboutActivity);
        setting.findViewById(R.id.ll_feedback).performClick();
        assertTrue(startNext() instanceof FeedbackActivity);
        setting.findViewById(R.id.back).performClick();
        assertTrue(setting.isFinishing());
    }
}

/*
 * Drives HomeActivity under Robolectric: the agreement dialog and its links, the five video tool
 * entries, the storage permission gate, the two bottom tabs, the panel entries and the mine
 * panel's user details. Each test builds the activity through setup and idles the main looper, so
 * posted work such as showing the dialog has run before asserting. Navigation is checked through
 * the intents the activity starts, read back from the application shadow. Results are fed back
 * with receiveResult, as a picker or permission screen would send them.
 */
package com.yy.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.yy.base.utils.AppUtil;
import com.yy.tool.activity.AboutActivity;
import com.yy.tool.activity.FeedbackActivity;
import com.yy.tool.activity.HomeActivity;
import com.yy.tool.activity.MoreActivity;
import com.yy.tool.fragment.MineFragment;
import com.yy.yy_edit_video.activity.RotationActivity;
import com.yy.yy_edit_video.activity.ScreenShotActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class HomeTest extends RouteTest {

    /**
     * Creates, starts and resumes HomeActivity, then idles so that posted work has run.
     */
    private static HomeActivity home() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        return home;
    }

    /**
     * Each pass reads the dialog on screen, checks that the [jump] markup became two clickable
     * spans over the two titles and dismisses the dialog with one button. It then feeds the same
     * markup through getArticleSuccess, so the next pass sees a fresh dialog.
     */
    @Test
    public void tipDialogShowsArticleWithLinksAndEitherButtonDismisses() {
        HomeActivity home = home();
        for (int button : new int[]{R.id.tv_dismiss, R.id.tv_confirm}) {
            AlertDialog tip = ShadowAlertDialog.getLatestAlertDialog();
            Spanned text = (Spanned) ((TextView) tip.findViewById(R.id.tv_content)).getText();
            assertFalse(text.toString().contains("[jump"));
            ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
            // Two jump blocks in the text must give exactly two links, in order.
            assertEquals(2, links.length);
            assertEquals("《用户协议》", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
            assertEquals("《隐私政策》", text.subSequence(text.getSpanStart(links[1]), text.getSpanEnd(links[1])).toString());
            tip.findViewById(button).performClick();
            assertFalse(tip.isShowing());
            home.getArticleSuccess(new com.google.gson.Gson().fromJson(
                    "{\"userAuthTipTitle\":\"t\",\"userAuthTip\":\"[jump=0 ext=0 colorType=1]《用户协议》[/jump][jump=1 ext=0 colorType=1]《隐私政策》[/jump]\"}",
                    com.yy.base.entity.ArticleVo.class));
        }
        // After the last pass a dialog from getArticleSuccess is showing; it is dismissed, and a
        // failed fetch must not open another, so the latest dialog stays the same one.
        AlertDialog last = ShadowAlertDialog.getLatestAlertDialog();
        last.dismiss();
        home.getArticleFailed("offline");
        assertEquals(last, ShadowAlertDialog.getLatestAlertDialog());
    }

    /**
     * Storage is granted up front so each entry opens the mp4 picker directly. Entries and screens
     * are index-aligned, and a null screen means that entry starts nothing after a pick.
     */
    @Test
    public void toolEntriesPickOneMp4AndRouteItsPathByIndex() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        HomeActivity home = home();
        int[] entries = {R.id.ll_water, R.id.ll_rotation, R.id.ll_time, R.id.ll_shot, R.id.ll_size};
        Class<?>[] screens = {null, RotationActivity.class, null, ScreenShotActivity.class, null};
        for (int i = 0; i < entries.length; i++) {
            home.findViewById(entries[i]).performClick();
            ShadowActivity.IntentForResult pick = shadowOf(home).getNextStartedActivityForResult();
            assertEquals("video/mp4", pick.intent.getType());
            // Clears the picker intent from the app's queue so that only what the activity starts
            // after the result is read next.
            shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
            shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK,
                    new Intent().setData(Uri.fromFile(new java.io.File("/sdcard/clip" + i + ".mp4"))));
            Intent routed = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (screens[i] == null) {
                assertNull(routed);
            } else {
                // The picked file's path must arrive as the videoPath extra.
                assertEquals(screens[i].getName(), routed.getComponent().getClassName());
                assertEquals("/sdcard/clip" + i + ".mp4", routed.getStringExtra("videoPath"));
            }
        }
    }

    /**
     * A refusal shows the toast and opens no picker; the second tap asks again, and a grant then
     * opens the picker.
     */
    @Test
    public void toolEntryOpensThePickerOnlyOnceStorageIsGranted() {
        HomeActivity home = home();
        home.findViewById(R.id.ll_shot).performClick();
        answerPermissions(home, false);
        assertEquals("未授权", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivityForResult());
        home.findViewById(R.id.ll_shot).performClick();
        answerPermissions(home, true);
        assertEquals("video/mp4", shadowOf(home).getNextStartedActivityForResult().intent.getType());
    }

    /**
     * Tapping a tab must swap icons, text colours and panels for both tabs, and the mine panel
     * must hold a MineFragment.
     */
    @Test
    public void tabsSwapIconsColoursAndPanels() {
        HomeActivity home = home();
        home.findViewById(R.id.ll_mine).performClick();
        assertTabs(home, R.id.img_mine, R.mipmap.icon_mine_s, R.id.tv_mine, R.id.slv_mine,
                R.id.img_home, R.mipmap.icon_home_n, R.id.tv_home, R.id.slv_home);
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.fragment_mine) instanceof MineFragment);
        home.findViewById(R.id.ll_home).performClick();
        assertTabs(home, R.id.img_home, R.mipmap.icon_home_s, R.id.tv_home, R.id.slv_home,
                R.id.img_mine, R.mipmap.icon_mine_n, R.id.tv_mine, R.id.slv_mine);
    }

    /**
     * Checks the selected tab's icon, text colour and visible panel against the on arguments, and
     * the other tab against the off ones. Icons are compared by the resource they were created
     * from.
     */
    private static void assertTabs(Activity home, int onImg, int onIcon, int onText, int onPanel,
                                   int offImg, int offIcon, int offText, int offPanel) {
        assertEquals(onIcon, shadowOf(((ImageView) home.findViewById(onImg)).getDrawable()).getCreatedFromResId());
        assertEquals(offIcon, shadowOf(((ImageView) home.findViewById(offImg)).getDrawable()).getCreatedFromResId());
        assertEquals(0xFF555BFF, ((TextView) home.findViewById(onText)).getCurrentTextColor());
        assertEquals(0xFF61618C, ((TextView) home.findViewById(offText)).getCurrentTextColor());
        assertEquals(View.VISIBLE, home.findViewById(onPanel).getVisibility());
        assertEquals(View.GONE, home.findViewById(offPanel).getVisibility());
    }

    /**
     * startNext builds each started screen and takes its intent off the queue before the next
     * click.
     */
    @Test
    public void feedbackAboutAndMoreEntriesOpenTheirScreens() {
        HomeActivity home = home();
        View panel = home.findViewById(R.id.slv_home);
        panel.findViewById(R.id.ll_feedback).performClick();
        assertTrue(startNext() instanceof FeedbackActivity);
        panel.findViewById(R.id.ll_about).performClick();
        assertTrue(startNext() instanceof AboutActivity);
        panel.findViewById(R.id.ll_more).performClick();
        assertTrue(startNext() instanceof MoreActivity);
    }

    @Test
    public void minePanelShowsUserAndKeepsItsGeneratedNickname() {
        // The sign is saved before the activity is built so that the panel shows it on first load.
        AppUtil.saveUserSign("今天也要开心");
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        idle();
        View mine = controller.get().findViewById(R.id.slv_mine);
        String nick = ((TextView) mine.findViewById(R.id.tv_name)).getText().toString();
        // The name must be 用户: followed by a number from 100000 to 100199; the message argument
        // shows the actual text on failure.
        assertTrue(nick, nick.matches("用户:1001\\d\\d|用户:1000\\d\\d"));
        // The shown nickname is also saved, so after pause and resume below the same name must
        // appear rather than a new one.
        assertEquals(nick, AppUtil.getUSerSelfNick());
        assertEquals("今天也要开心", ((TextView) mine.findViewById(R.id.tv_sign)).getText().toString());
        controller.pause().resume();
        idle();
        assertEquals(nick, ((TextView) mine.findViewById(R.id.tv_name)).getText().toString());
        assertNotNull(((ImageView) mine.findViewById(R.id.img_head)).getDrawable());
        mine.findViewById(R.id.ll_about).performClick();
        assertTrue(startNext() instanceof AboutActivity);
        mine.findViewById(R.id.ll_feedback).performClick();
        assertTrue(startNext() instanceof FeedbackActivity);
    }
}

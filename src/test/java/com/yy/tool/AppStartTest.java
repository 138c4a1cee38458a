/*
 * Starts the app from its launcher intent as a user would and checks the first screen. The
 * application class must be BaseApplication and the agreement dialog must open with its title.
 * Tapping the mine tab must show the mine panel with a user name.
 */
package com.yy.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.yy.base.BaseApplication;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

public class AppStartTest extends RouteTest {

    @Test
    public void launcherShowsHome() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof BaseApplication);
        // Resolved from the manifest; this gives null if no launcher activity is declared, and
        // start then fails.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity home = start(launch);

        AlertDialog tip = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(tip.isShowing());
        assertEquals("用户协议与隐私政策", ((TextView) tip.findViewById(R.id.tv_title)).getText().toString());

        home.findViewById(R.id.ll_mine).performClick();
        assertEquals(View.VISIBLE, home.findViewById(R.id.slv_mine).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.slv_home).getVisibility());
        TextView name = home.findViewById(R.id.slv_mine).findViewById(R.id.tv_name);
        assertTrue(name.getText().toString().startsWith("用户:"));
    }
}

/*
 * Base screen offering subclasses a translucent status bar and short toast messages.
 */
package com.yy.base;

import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {

    /**
     * 沉浸状态栏
     */
    protected void setTransparent() {
        // The flag makes the status bar translucent, so content can extend beneath it.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }

    protected void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}

/*
 * Inflates the tip dialog layout into itself and exposes its four text views, so the caller fills
 * the texts and click handlers directly.
 */
package com.yy.tool.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.yy.tool.R;

/**
 * Content of the tip dialog; the caller fills the texts and wires both buttons.
 */
public class PPDialog extends FrameLayout {
    public final TextView titleTv;
    public final TextView contentTv;
    public final TextView dismissTv;
    public final TextView confirmTv;

    public PPDialog(Context context) {
        super(context);
        // Passing this as the root attaches the inflated views as children, so the lookups below
        // find them.
        LayoutInflater.from(context).inflate(R.layout.dialog_pp, this);
        titleTv = findViewById(R.id.tv_title);
        contentTv = findViewById(R.id.tv_content);
        dismissTv = findViewById(R.id.tv_dismiss);
        confirmTv = findViewById(R.id.tv_confirm);
    }
}

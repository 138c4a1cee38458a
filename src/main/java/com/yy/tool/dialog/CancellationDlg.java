/*
 * Builds the dialog from R.layout.dialog_cancellation in the constructor and binds its two
 * buttons. The caller learns of confirmation through the nested OnClickListener interface, which
 * is distinct from View.OnClickListener despite the shared name.
 */
package com.yy.tool.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.yy.tool.R;

/**
 * Asks before cancelling the account: cancel only closes, confirm closes and calls the listener.
 */
public class CancellationDlg extends Dialog {

    public CancellationDlg(Context context, final OnClickListener listener) {
        super(context);
        setContentView(R.layout.dialog_cancellation);
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before confirm runs. A null listener passed to the
                // constructor only fails at this point, with a NullPointerException on confirm.
                dismiss();
                listener.confirm();
            }
        });
    }

    public interface OnClickListener {
        void confirm();
    }
}

/*
 * The layout is set up in the constructor: title and message texts are filled, the cancel button
 * is hidden, and OK is labelled. Touches outside do not close the dialog. The OK button only hands
 * the dialog to OnCloseListener without dismissing it, so the listener decides what happens next.
 * Back dismisses the dialog and then passes the opening context, cast to Activity, to
 * OnKeyDownListener.
 */
package com.cs.discount.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.cs.discount.R;

/**
 * description：绑定手机成功的提示框. Its button hands the dialog to OnCloseListener; the back key
 * closes it and hands the activity it was opened from to OnKeyDownListener.
 */
public class BindPhoneSuccessDialog extends Dialog {

    /**
     * Kept only so that the back key can hand it on as an Activity.
     */
    private final Context context;
    private final OnKeyDownListener keyDownListener;

    public BindPhoneSuccessDialog(Context context, int themeResId, final OnCloseListener closeListener,
                                  OnKeyDownListener keyDownListener) {
        super(context, themeResId);
        this.context = context;
        this.keyDownListener = keyDownListener;
        // Set in the constructor so the findViewById calls below find the views.
        setContentView(R.layout.dialog_million);
        // Outside taps are ignored, which leaves OK and back as the only ways out.
        setCanceledOnTouchOutside(false);
        ((TextView) findViewById(R.id.title)).setText("绑定成功");
        ((TextView) findViewById(R.id.context)).setText("手机号绑定成功，可使用手机号找回密码");
        // The shared layout's cancel button is hidden, leaving OK as the single button.
        findViewById(R.id.cancel).setVisibility(View.GONE);
        TextView ok = (TextView) findViewById(R.id.ok);
        ok.setText("确定");
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is not dismissed here; the listener is handed it to close.
                closeListener.onClick(BindPhoneSuccessDialog.this);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The dialog is dismissed before the callback, so the listener can finish the activity
            // without the dialog still showing.
            dismiss();
            // The dialog must have been opened with an Activity and a non-null keyDownListener, or
            // this line throws.
            keyDownListener.onClick((Activity) context);
            // Returning true consumes the key, so the default back handling does not cancel the
            // dialog again.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public interface OnCloseListener {
        void onClick(Dialog dialog);
    }

    public interface OnKeyDownListener {
        void onClick(Activity activity);
    }
}

/*
 * Fixed-text prompt on the dialog_million layout shown after a phone number is unbound, asking
 * whether to bind a new one and reporting the choice to the caller's listener.
 */
package com.cs.discount.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.cs.discount.R;

/**
 * description：解绑手机成功的提示框. "重新绑定" reports result(dialog, true) and leaves closing to
 * the listener; "关闭" closes it and reports result(dialog, false).
 */
public class UnbindPhoneSuccessDialog extends Dialog {

    public UnbindPhoneSuccessDialog(Context context, int themeResId, final UnbindSuccessListener listener) {
        super(context, themeResId);
        setContentView(R.layout.dialog_million);
        // Back key and outside taps are ignored, so the dialog closes only through dismiss calls
        // from its buttons or the listener.
        setCancelable(false);
        ((TextView) findViewById(R.id.title)).setText("解绑成功");
        ((TextView) findViewById(R.id.context)).setText("手机号已解除绑定，是否绑定新的手机号？");
        TextView ok = (TextView) findViewById(R.id.ok);
        ok.setText("重新绑定");
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Because the dialog is not cancelable, a listener that never dismisses here
                // leaves it on screen for good.
                listener.result(UnbindPhoneSuccessDialog.this, true);
            }
        });
        TextView cancel = (TextView) findViewById(R.id.cancel);
        cancel.setText("关闭");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss runs before the callback, so on this path the listener has nothing left
                // to close.
                dismiss();
                listener.result(UnbindPhoneSuccessDialog.this, false);
            }
        });
    }

    public interface UnbindSuccessListener {
        /**
         * A null listener is only noticed when a button is tapped.
         */
        void result(Dialog dialog, boolean isBind);
    }
}

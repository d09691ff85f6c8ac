/*
 * Comment-entry dialog on dialog_pinglun: cancel is wired to dismiss in the constructor, while ok
 * gets the caller's listener through setOkListener.
 */
package com.cs.discount.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.cs.discount.R;

/**
 * description：发表评论的输入框. The caller reads edtCon in its ok listener; "取消" closes it.
 */
public class PingLunDialog extends Dialog {

    public EditText edtCon;

    public PingLunDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.dialog_pinglun);
        edtCon = (EditText) findViewById(R.id.edt_con);
        findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    //确定按钮监听
    public PingLunDialog setOkListener(View.OnClickListener dianji) {
        // Until this is called the ok button has no listener; returning this lets the call chain
        // onto the constructor.
        findViewById(R.id.ok).setOnClickListener(dianji);
        return this;
    }
}

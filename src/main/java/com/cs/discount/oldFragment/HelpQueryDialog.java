/*
 * Shows a centered dialog built from the dialog_helpquery layout, whose single wired button closes
 * it.
 */
package com.cs.discount.oldFragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.cs.discount.R;

public class HelpQueryDialog extends Dialog {

    public HelpQueryDialog(Context context) {
        super(context);
        // Window attributes are set in the constructor, before the dialog is shown, so centered
        // gravity and the always-visible keyboard request apply from the first display.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE;
        getWindow().setAttributes(params);
    }

    @Override
    public void create() {
        super.create();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, because findViewById only finds btn_query_dialog
        // once the content is inflated.
        setContentView(R.layout.dialog_helpquery);
        initView();
    }

    private void initView() {

        findViewById(R.id.btn_query_dialog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

}

package com.cs.discount.view;

import android.app.Dialog;
import android.content.Context;

import com.cs.discount.R;

/**
 * description：处理中的加载框 (a spinner with a "please wait" line while a request runs)
 */
public class ChuliDialog extends Dialog {

    public ChuliDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.dialog_chuli);
    }
}

/*
 * Reuses the shared dialog_million layout and fills its title, message and both buttons with fixed
 * network-warning text, handing each button straight to the caller's listener.
 */
package com.cs.discount.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.cs.discount.R;

/**
 * description：非WiFi网络下载提示框. "取消" runs the cancel listener and "继续下载" the ok listener;
 * both listeners close the dialog themselves.
 */
public class NetworkTypeDialog extends Dialog {

    public NetworkTypeDialog(Context context, int themeResId, View.OnClickListener cancelListener,
                             View.OnClickListener okListener) {
        super(context, themeResId);
        // The ids title, context, ok and cancel are the same ones TipDialog,
        // UnbindPhoneSuccessDialog and VersionDialog fill.
        setContentView(R.layout.dialog_million);
        ((TextView) findViewById(R.id.title)).setText("网络提示");
        ((TextView) findViewById(R.id.context)).setText("当前不是WiFi网络，下载会消耗手机流量，确定继续下载吗？");
        TextView ok = (TextView) findViewById(R.id.ok);
        ok.setText("继续下载");
        // Nothing here dismisses, so a listener that does not close the dialog leaves it showing.
        ok.setOnClickListener(okListener);
        TextView cancel = (TextView) findViewById(R.id.cancel);
        cancel.setText("取消");
        cancel.setOnClickListener(cancelListener);
    }
}

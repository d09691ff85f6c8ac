/*
 * Confirmation dialog on the shared dialog_million layout: the caller supplies the message and a
 * single listener, and the title keeps the layout's own text until setTitle replaces it.
 */
package com.cs.discount.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.cs.discount.R;

/**
 * description：确认提示框. Shows a title and the content; "确定" reports onClick(dialog, true) and
 * "取消" onClick(dialog, false), and the listener closes it.
 */
public class TipDialog extends Dialog {

    /**
     * Kept as a field because setTitle changes it after construction; the other views are set once
     * and not needed again.
     */
    private final TextView title;

    public TipDialog(Context context, int themeResId, String content, final OnCloseListener listener) {
        super(context, themeResId);
        setContentView(R.layout.dialog_million);
        title = (TextView) findViewById(R.id.title);
        ((TextView) findViewById(R.id.context)).setText(content);
        TextView ok = (TextView) findViewById(R.id.ok);
        ok.setText("确定");
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // listener is only used here on a tap, so a null listener passes the constructor
                // and throws NullPointerException on the first button press.
                listener.onClick(TipDialog.this, true);
            }
        });
        TextView cancel = (TextView) findViewById(R.id.cancel);
        cancel.setText("取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(TipDialog.this, false);
            }
        });
    }

    //设置弹框里的标题
    public TipDialog setTitle(String name) {
        // Returns this so the call chains, e.g. new TipDialog(...).setTitle(...).show().
        title.setText(name);
        return this;
    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }
}

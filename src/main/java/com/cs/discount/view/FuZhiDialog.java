/*
 * Shows the fixed dialog_fuzhi layout with a translucent status bar on KitKat and later, and has
 * no inputs or click handlers of its own.
 */
package com.cs.discount.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.cs.discount.R;

public class FuZhiDialog extends Dialog {
    private View inflate;
    private LinearLayout ll_group;

    public FuZhiDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        inflate = LinearLayout.inflate(context, R.layout.dialog_fuzhi, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {//使状态栏透明
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        setContentView(inflate);
        ll_group = (LinearLayout) findViewById(R.id.ll_group);

        // Drawable alpha runs from 0 to 255, so 200 leaves the group background about 78% opaque.
        // findViewById only finds ll_group after setContentView above.
        ll_group.getBackground().setAlpha(200);
    }
}

/*
 * Displays a gift activation code and lets the user copy it. The code comes in through setTitle,
 * which must be called before the dialog is first shown, because onCreate copies it into jihuoma
 * only once. The fuzhi button puts the same string on the system clipboard and the close button
 * dismisses.
 */
package com.cs.discount.view;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cs.discount.R;
import com.mc.developmentkit.utils.ToastUtil;

import org.xutils.x;

public class GiftDialog extends Dialog {

    private String jihuo;
    private View inflate;
    @BindView(R.id.jihuoma)
    TextView jihuoma;
    @BindView(R.id.fuzhi)
    TextView fuzhi;
    @BindView(R.id.close)
    ImageView close;

    public GiftDialog(Context context, int themeResId) {
        super(context, themeResId);
        inflate = LinearLayout.inflate(context, R.layout.dialog_gift, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {//使状态栏透明
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        setContentView(inflate);
        // 注意绑定ButterKnife式必须在setContentView之后
        ButterKnife.bind(this);
        jihuoma.setText(jihuo);
    }

    //设置弹框里的激活码
    public GiftDialog setTitle(String jihuo) {
        this.jihuo = jihuo;
        return this;
    }

    @OnClick({R.id.fuzhi, R.id.close})
    public void onClick(View view) {
        switch (view.getId()) {
            // Copying does not close the dialog; only the close button dismisses it.
            case R.id.fuzhi:  //复制激活码
                ClipboardManager cm = (ClipboardManager) x.app().getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setText(jihuo);
                ToastUtil.showToast("复制成功");
                break;
            case R.id.close:
                dismiss();
                break;
        }
    }
}

/*
 * Shows a prompt with a title, an optional message and ok and cancel buttons, set up through
 * chained setters before the dialog is shown. onCreate reads name, neirong, niu and dianji once,
 * so later setter calls do not change the visible dialog. Cancel dismisses, and ok does nothing
 * beyond the supplied listener.
 */
package com.cs.discount.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cs.discount.R;

/**
 * description：提示弹框
 */
public class MillionDialog extends Dialog {
    //进来的监听
    private View.OnClickListener dianji;
    private String name,neirong;
    private boolean niu=true;
    private View inflate;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.ok)
    TextView ok;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.context)
    TextView context;

    public MillionDialog(Context context) {
        super(context);
    }

    /**
     * Only this constructor inflates the layout; the other two leave inflate unset.
     */
    public MillionDialog(Context context, int themeResId) {
        super(context, themeResId);
        inflate= LinearLayout.inflate(context, R.layout.dialog_million, null);
    }

    protected MillionDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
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
        // name is applied even when it is null. When niu is true the message shows neirong; when
        // it is false the message view is set to GONE, so it takes no space.
        title.setText(name);
        if (niu){
            context.setText(neirong);
        }else{
            context.setVisibility(View.GONE);
        }
        // If setOkListener was never called, dianji is null and ok gets no listener.
        ok.setOnClickListener(dianji);
    }

    //设置弹框里的标题
    public MillionDialog setTitle(String name){
        this.name=name;
        return this;
    }

    //设置弹框里的内容
    public MillionDialog setContext(String neirong){
        this.neirong=neirong;
        return this;
    }

    //是否需要内容显示
    public MillionDialog setBool(boolean niu){
        this.niu=niu;
        return this;
    }

    //确定按钮监听
    public MillionDialog setOkListener(View.OnClickListener dianji){
        this.dianji=dianji;
        return this;
    }


    /**
     * Bound to cancel through ButterKnife; it only dismisses.
     */
    @OnClick(R.id.cancel)
    public void onClick() {
        dismiss();
    }
}

/*
 * Collects free text in a dialog with an optional title from setTitle and an edit field whose hint
 * counts down the characters left out of 255. The ok button runs whatever listener setOkListener
 * supplied, and the cancel button dismisses. Callers read the entered text through the public
 * edtCon field.
 */
package com.cs.discount.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cs.discount.R;

public class GongLueDialog extends Dialog {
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
    @BindView(R.id.numHint)
    TextView tvNumHint;
    @BindView(R.id.edt_con)
    public EditText edtCon;

    public GongLueDialog(Context context) {
        super(context);
    }

    /**
     * Only this constructor inflates the layout that onCreate sets as content.
     */
    public GongLueDialog(Context context, int themeResId) {
        super(context, themeResId);
        inflate= LinearLayout.inflate(context, R.layout.dialog_gonglue, null);
    }

    protected GongLueDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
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
        // Setters take effect only if they are called before the first show, since onCreate reads
        // name and dianji once. A null name keeps the layout's own title text, and a null dianji
        // leaves ok without a listener.
        if (name != null) {
            title.setText(name);
        }
        ok.setOnClickListener(dianji);
        edtCon.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The else branch does the counting: 255 minus the current length, so 10 typed
                // characters give "还可以输入245个字符".
                if ("".equals(s) && s.length() == 0) {
                    tvNumHint.setText("还可以输入255个字符");
                } else {
                    int number = 255 - s.length();
                    tvNumHint.setText("还可以输入" + number + "个字符");
                }
            }
        });
    }

    //设置弹框里的标题
    public GongLueDialog setTitle(String name){
        this.name=name;
        return this;
    }

    //设置弹框里的内容
    public GongLueDialog setContext(String neirong){
        this.neirong=neirong;
        return this;
    }

    //是否需要内容显示
    public GongLueDialog setBool(boolean niu){
        this.niu=niu;
        return this;
    }

    //确定按钮监听
    public GongLueDialog setOkListener(View.OnClickListener dianji){
        this.dianji=dianji;
        return this;
    }


    /**
     * Bound to the cancel view through ButterKnife. ok has no annotation and relies on the
     * listener set in onCreate.
     */
    @OnClick(R.id.cancel)
    public void onClick() {
        dismiss();
    }
}

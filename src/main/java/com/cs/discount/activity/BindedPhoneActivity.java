/*
 * Shows the signed-in user's bound phone number and lets the user start unbinding it. initView
 * inflates the layout, binds the annotated views, and fills in the title and the number text.
 * onClick handles the back row and the unbind button. The unbind button asks for confirmation in a
 * TipDialog before opening UnBindPhoneActivity. The static instance field exposes the live
 * activity to other code and is cleared in onDestroy.
 */
package com.cs.discount.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cs.Tools.Utils;
import com.cs.bean.UserInfo;
import com.cs.discount.R;
import com.cs.discount.base.BaseFragmentActivity;
import com.cs.discount.view.ChuliDialog;
import com.cs.discount.view.TipDialog;

/**
 * 绑定手机号
 */
public class BindedPhoneActivity extends BaseFragmentActivity {
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.btn_unbind_phone)
    Button btnUnbindPhone;
    @BindView(R.id.tv_bind_phone)
    TextView tvBindPhone;

    /**
     * Read once in initView; its phone field supplies the number shown on screen.
     */
    private UserInfo loginUser;
    private ChuliDialog chuliDialog;
    /**
     * Set in initView and cleared in onDestroy, so it points at the most recently created activity
     * until that one finishes.
     */
    public static BindedPhoneActivity instance;
    private static final String TAG = BindedPhoneActivity.class.getSimpleName();

    @Override
    public void initView() {
        setContentView(R.layout.activity_binded_phone);
        // Must follow setContentView, because binding looks up the views by id in the inflated
        // layout.
        ButterKnife.bind(this);
        instance = this;
        Utils.initActionBarPosition(BindedPhoneActivity.this, tou);
        title.setText("绑定手机号");
        loginUser = Utils.getLoginUser();
        // The stored number is passed through Utils.hindPhone before it is shown.
        tvBindPhone.setText("您绑定的手机号为：" + Utils.hindPhone(loginUser.phone));
        back.setVisibility(View.VISIBLE);
        chuliDialog = new ChuliDialog(BindedPhoneActivity.this, R.style.MillionDialogStyle);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static reference only when no newer instance has replaced it and this
        // activity is really closing rather than being recreated.
        if (instance == this && isFinishing()) {
            instance = null;
        }
    }

    @OnClick({R.id.back, R.id.btn_unbind_phone})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_unbind_phone: {
                // Both answers dismiss the dialog, but only confirm opens UnBindPhoneActivity.
                // This screen stays underneath it in the back stack.
                new TipDialog(this, R.style.MCHDialogStyle, "解除绑定后将无法通过手机号找回密码",
                        new TipDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                if (confirm) {
                                    dialog.dismiss();
                                    startActivity(new Intent(BindedPhoneActivity.this,
                                            UnBindPhoneActivity.class));
                                } else {
                                    dialog.dismiss();
                                }
                            }
                        }).setTitle("解除绑定？").show();
                break;
            }
        }
    }

}

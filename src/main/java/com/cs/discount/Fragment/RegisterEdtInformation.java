/*
 * Collects a nickname, password and gender for registration and passes them to the host
 * RegisterActivity. ButterKnife fills the fields and routes clicks on next to onClick. initdata
 * makes the two gender boxes exclusive. onClick validates the input, sets the values on the
 * activity and then calls setNumberPages(1).
 */
package com.cs.discount.Fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cs.discount.R;
import com.cs.discount.activity.four.RegisterActivity;
import com.mc.developmentkit.utils.ToastUtil;

public class RegisterEdtInformation extends Fragment{
    @BindView(R.id.edt_nickname)
    EditText edtNickname;
    @BindView(R.id.edt_password)
    EditText edtPassword;
    @BindView(R.id.check_boy)
    CheckBox checkBoy;
    @BindView(R.id.check_girl)
    CheckBox checkGirl;
    @BindView(R.id.next)
    TextView next;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_register_edtinfo,null);
        // Binding must come before initdata, which uses checkBoy and checkGirl.
        ButterKnife.bind(this,view);
        initdata();
        return view;
    }

    private void initdata() {
        // Checking one gender clears the other. Unchecking leaves both clear, which onClick
        // rejects.
        checkBoy.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
              if (isChecked){
                  checkGirl.setChecked(false);
              }
            }
        });
        checkGirl.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    checkBoy.setChecked(false);
                }
            }
        });
    }

    @OnClick(R.id.next)
    public void onClick() {
        int nicka = edtNickname.getText().length();//得到昵称的长度
        int nmpass=edtPassword.getText().length();//得到密码的长度
        String nick= edtNickname.getText().toString();//得到昵称
        String pass=edtPassword.getText().toString();//得到密码
        // Checks stop at the first failure, in this order: empty nickname, empty password, no
        // gender, nickname over 12 characters, password over 12, password under 6. So a
        // 5-character password with no gender reports the missing gender first, and a password of
        // 6 to 12 characters passes.
        if("".equals(nick)){
            ToastUtil.showToast("请输入昵称");
            return;
        }
        if("".equals(pass)){
            ToastUtil.showToast("请输入密码");
            return;
        }
        if(!checkBoy.isChecked() && !checkGirl.isChecked()){
            ToastUtil.showToast("请选择性别");
            return;
        }
        if(nicka>12){
                ToastUtil.showToast("昵称长度大于12位字符");
            return;
        }
        if(nmpass>12){
            ToastUtil.showToast("密码长度大于12位字符");
            return;
        }
        if(nmpass<6){
            ToastUtil.showToast("密码长度小于6位字符");
            return;
        }
        // The cast requires the host to be a RegisterActivity; any other host throws
        // ClassCastException here.
        RegisterActivity registerActivity= (RegisterActivity) getActivity();
        registerActivity.setName(nick);//把昵称和密码传递给父Activity
        registerActivity.setPass(pass);
        // Girl maps to "1" and boy to "0". The final else repeats the earlier gender check.
        if(checkGirl.isChecked()){
            registerActivity.setXing("1");
        }else if (checkBoy.isChecked()){
            registerActivity.setXing("0");
        }else{
            ToastUtil.showToast("请选择性别");
            return;
        }
        // Called last, after the name, password and gender value are set on the activity.
        registerActivity.setNumberPages(1);
    }
}

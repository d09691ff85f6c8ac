/*
 * First page of phone registration: it takes a mobile number, checks it, and asks the server to
 * send a code. Next rejects an empty or malformed number, and also any request made while the
 * shared TimeService countdown is still running. Otherwise it posts the number with type 1, and
 * the handler parses the reply. On code 200 the handler stores the number in RegisterActivity and
 * switches it to page 2. The TextChang watcher and the delete button keep the clear icon visible
 * only while the field has text.
 */
package com.cs.discount.Fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.cs.Tools.ErrorCodeUtils;
import com.cs.Tools.Utils;
import com.cs.bean.PhoneCodeBean;
import com.cs.discount.R;
import com.cs.discount.activity.four.RegisterActivity;
import com.cs.discount.manager.TimeService;
import com.google.gson.Gson;
import com.mc.developmentkit.utils.ToastUtil;

import http.HttpCom;

import java.util.HashMap;

public class RegisterPhoneFragment extends Fragment{
    @BindView(R.id.delete)
    ImageView delete;
    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.next)
    TextView next;
    /**
     * 输入的手机号
     */
    private  String s;
    private final String TAG="RegisterPhoneFragment";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_register_phone,null);
        ButterKnife.bind(this,view);
        // The watcher is attached once per created view and toggles the delete icon on every edit.
        edPhone.addTextChangedListener(new TextChang());
        return view;
    }

    @OnClick({R.id.delete, R.id.next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.delete:
                // Clearing the field also fires the watcher, which hides the icon as well.
                delete.setVisibility(View.GONE);
                edPhone.setText("");
                break;
            case R.id.next:
                Next();
                break;
        }
    }
    /**
     * 点击确认
     */
    private void Next() {
         // The number is kept in the field s, not a local, because the response handler later
         // passes it to RegisterActivity.setPhone.
         s =edPhone.getText().toString();
        // Only the exact empty string is caught here; input made only of spaces goes on to
        // Utils.isMobileNO.
        if ("".equals(s)){
            ToastUtil.showToast("请输入手机号");
            return;
        }
        if (!Utils.isMobileNO(s)){
            ToastUtil.showToast("手机号码不正确");
            return;
        }
        // A send is allowed when no countdown exists or when it has reached 0. Otherwise the toast
        // shows the seconds left: with time 42 the user is told to retry after 42 seconds.
        if (TimeService.getInstance().time1==null || TimeService.getInstance().time1.time==0) {
            HashMap<String, String> map = new HashMap<>();
            map.put("phone", s);
            // This page sends type "1"; the code page sends "2" when it asks for the code again.
            map.put("type", "1");
            // The reply arrives on handler. what 1 carries the response body in obj, and what 2 is
            // shown as a network error.
            HttpCom.POST(handler, "https://register.example/app.php/user/send_msg", map, false);
        }else {
            ToastUtil.showToast("请于" + TimeService.getInstance().time1.time + "秒后重试");
        }
    }
    /**
     * The handler is bound to the looper of the thread that creates the fragment, and its
     * responses update views and the activity from there.
     */
    Handler handler= new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    try {
                        Log.e("发送验证码json",msg.obj.toString());
                        // Any parse failure, including a null body, is caught, logged and shown as
                        // a network error. The page stays where it is.
                        PhoneCodeBean bean=new Gson().fromJson(msg.obj.toString(),PhoneCodeBean.class);
                        if (bean.getCode()==200){
                            ToastUtils.showShortToast("发送成功");
                            // The cast assumes RegisterActivity hosts this fragment. The phone is
                            // stored before page 2 is selected, so the next page can read it in
                            // its onResume.
                            RegisterActivity activity= (RegisterActivity) getActivity();
                            activity.setPhone(s);
                            activity.setNumberPages(2);
                        }
                        else {
                            // For non-200 codes, ErrorCodeUtils supplies the text of the toast.
                            ToastUtils.showShortToast(ErrorCodeUtils.getErrorCode(bean.getCode()));
                        }
                    }
                    catch (Exception e){
                        Log.e(TAG+"解析验证码异常",e.toString());
                        ToastUtils.showShortToast("网络错误");
                    }
                    break;
                case 2:
                    ToastUtils.showShortToast("网络错误");
                    break;
            }
        }
    };

    /**
     * 手机号输入框监听
     */
    class TextChang implements TextWatcher{

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
          // The whole text is checked after each change, so pasting or deleting several characters
          // gives the same result as typing them.
          if ("".equals(s.toString())){
              delete.setVisibility(View.GONE);
          }else {
              delete.setVisibility(View.VISIBLE);
          }
        }
    }




}

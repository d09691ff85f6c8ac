/*
 * Shows the account that has just been registered and offers two ways on from it. onResume reads
 * the logged-in user from Utils and fills the nickname, account and sex views each time the page
 * becomes visible. The change-password row opens ModifyPassWord and closes the hosting activity,
 * and the next button opens a sign-out confirmation dialog. Views are bound in onCreateView, so
 * onResume relies on that having run first.
 */
package com.cs.discount.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cs.Tools.Utils;
import com.cs.bean.UserInfo;
import com.cs.discount.R;
import com.cs.discount.activity.four.ModifyPassWord;
import com.cs.discount.view.MillionDialog;
import com.mc.developmentkit.utils.ToastUtil;

public class RegisterFinish extends Fragment {
    @BindView(R.id.nickname)
    TextView nickname;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.xingbie)
    TextView xingbie;
    @BindView(R.id.chagePass)
    LinearLayout chagePass;
    @BindView(R.id.next)
    TextView next;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.fragment_register_finish,null);
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The user is read on every resume rather than once, so values stored after the view was
        // created are still shown.
        UserInfo info=Utils.getLoginUser();
        nickname.setText(info.nickname);
        phone.setText(info.account);
        // Sex 0 is shown as male (男); every other value, including unexpected ones, is shown as
        // female (女).
        if(info.sex==0){
            xingbie.setText("男");
        }else {
            xingbie.setText("女");
        }
    }

    @OnClick({R.id.chagePass, R.id.next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.chagePass:
                startActivity( new Intent(getActivity(), ModifyPassWord.class));
                // Finishing the host activity means that leaving the password screen does not come
                // back to this page.
                getActivity().finish();
                break;
            case R.id.next:
                SignoutLoading();
                break;
        }
    }

    private void SignoutLoading() {
        final MillionDialog millionDialog = new MillionDialog(getActivity(), R.style.MillionDialogStyle);
        millionDialog.setTitle("退出登录");
        millionDialog.setContext("您确认退出当前账号吗？");
        // Confirming only dismisses the dialog and shows a toast; the code here changes no login
        // state.
        millionDialog.setOkListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                millionDialog.dismiss();
                ToastUtil.showToast("退出");
            }
        });
        millionDialog.show();
    }

}

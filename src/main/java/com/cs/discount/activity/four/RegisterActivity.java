/*
 * Hosts a registration flow whose steps are fragments swapped into R.id.frame. initView inflates
 * the layout, binds views, and shows RegisterEdtInformation as the first step. setNumberPages
 * swaps in the fragment for a step index from 0 to 3. The public phone, name, pass and xingbie
 * fields start empty and are filled only through the four setters, so values entered on one step
 * stay on the activity while the step fragments are replaced.
 */
package com.cs.discount.activity.four;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cs.Tools.Utils;
import com.cs.discount.Fragment.RegisterEdtInformation;
import com.cs.discount.Fragment.RegisterFinish;
import com.cs.discount.Fragment.RegisterPhoneFragment;
import com.cs.discount.Fragment.RegisterVerificationCode;
import com.cs.discount.R;
import com.cs.discount.base.BaseFragmentActivity;

public class RegisterActivity extends BaseFragmentActivity {

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tou)
    ImageView tou;
    private FragmentManager manager;
    private FragmentTransaction transaction;
    public String phone = "";
    public String name = "";
    public String pass = "";
    public String xingbie = "";

    @Override
    public void initView() {
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this,tou);
        title.setText("注册");
        back.setVisibility(View.VISIBLE);
        manager = getSupportFragmentManager();
        // This first transaction is stored in a field but committed only here; setNumberPages
        // always begins a new one, because a committed transaction cannot be committed again.
        transaction = manager.beginTransaction();
        transaction.replace(R.id.frame,new RegisterEdtInformation());
        transaction.commit();
    }

    @OnClick(R.id.back)
    public void onClick() {
        // Back ends the whole flow regardless of which step fragment is showing.
        finish();
    }

    /**
     * Hides the soft keyboard first, so it does not stay open over the next step, then replaces
     * the frame's content. Index 0 is the information form, 1 the phone step, 2 the code step and
     * 3 the finish step; any other index commits an empty transaction and leaves the current
     * fragment in place.
     */
    public void setNumberPages(int position){
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
        FragmentTransaction trans = manager.beginTransaction();
        switch (position){
            case 0:
                trans.replace(R.id.frame,new RegisterEdtInformation());
                break;
            case 1:
                trans.replace(R.id.frame,new RegisterPhoneFragment());
                break;
            case 2:
                trans.replace(R.id.frame,new RegisterVerificationCode());
                break;
            case 3:
                trans.replace(R.id.frame,new RegisterFinish());
                break;
        }
        trans.commit();
    }

    /**
     * The setters simply overwrite the matching public field; nothing checks for null or empty
     * input.
     */
    public void setPhone(String str){
        phone = str;
    }
    public void setName(String str){
        name = str;
    }
    public void setPass(String str){
        pass = str;
    }
    public void setXing(String str){
        xingbie = str;
    }
}

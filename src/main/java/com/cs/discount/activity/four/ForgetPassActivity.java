/*
 * Hosts a two-step password recovery screen whose steps are fragments shown in the frame
 * container. initView binds the views, sets the title, shows the back button and puts
 * ForgetPassOneFragment in the frame. setNumberPages switches the frame between the two step
 * fragments, and setOnePass and setTwePass keep strings handed in by callers.
 */
package com.cs.discount.activity.four;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cs.Tools.Utils;
import com.cs.discount.Fragment.my.ForgetPassOneFragment;
import com.cs.discount.Fragment.my.ForgetPassTweFragment;
import com.cs.discount.R;
import com.cs.discount.base.BaseFragmentActivity;

public class ForgetPassActivity extends BaseFragmentActivity {

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.frame)
    FrameLayout frame;

    /**
     * Set in initView; setNumberPages uses it, so it must not be called before initView has run.
     */
    private FragmentManager manager;
    private FragmentTransaction transaction;
    /**
     * Starts as an empty string, so reads made before setOnePass is called get "" rather than
     * null.
     */
    public String OnePass="";
    private String TwePass;

    @Override
    public void initView() {
        setContentView(R.layout.activity_forgetpass);
        ButterKnife.bind(this);
        Utils.initActionBarPosition(this, tou);
        title.setText("找回密码");
        back.setVisibility(View.VISIBLE);

        manager = getSupportFragmentManager();
        transaction = manager.beginTransaction();
        transaction.replace(R.id.frame, new ForgetPassOneFragment());
        transaction.commit();
    }

    @OnClick(R.id.back)
    public void onClick() {
        finish();
    }


    public void setOnePass(String pass){
        OnePass = pass;
    }

    public void setTwePass(String twePass) {
        TwePass = twePass;
    }

    public void setNumberPages(int index) {
        // Hides the soft keyboard before swapping fragments so it does not stay open over the new
        // step.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
    FragmentTransaction transaction = manager.beginTransaction();
        // Index 0 shows step one and 1 shows step two, each as a new fragment instance. Any other
        // index commits an empty transaction and the current fragment stays. Nothing is added to
        // the back stack, so the back key does not step back to the earlier fragment.
        switch (index) {
            case 0:
                transaction.replace(R.id.frame, new ForgetPassOneFragment());
                break;
            case 1:
                transaction.replace(R.id.frame, new ForgetPassTweFragment());
                break;

        }
        transaction.commit();
    }
}

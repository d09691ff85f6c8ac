/*
 * Payment form with two checkboxes that act as a choice of payment method, plus a confirm button.
 * Checking either box unchecks the other. Confirming only shows a toast that either asks for a
 * choice or names the checked method.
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

import com.cs.discount.R;
import com.mc.developmentkit.utils.ToastUtil;

public class PayFanliFragment extends Fragment implements View.OnClickListener {

    private TextView name;
    private TextView gamename;
    private TextView edu;
    private View xuanze;
    private EditText qian;
    private TextView hdptb;
    private TextView bbfanli;
    private CheckBox zfb;
    private CheckBox wx;
    private TextView queren;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pay_fanli, null);
        initview(view);
        return view;
    }

    /**
     * Views are looked up by hand, so each id must be present with the cast type; a view of
     * another type throws ClassCastException here.
     */
    private void initview(View view) {
        name = (TextView) view.findViewById(R.id.name);
        gamename = (TextView) view.findViewById(R.id.gamename);
        edu = (TextView) view.findViewById(R.id.edu);
        xuanze = view.findViewById(R.id.xuanze);
        qian = (EditText) view.findViewById(R.id.qian);
        hdptb = (TextView) view.findViewById(R.id.hdptb);
        bbfanli = (TextView) view.findViewById(R.id.bbfanli);
        zfb = (CheckBox) view.findViewById(R.id.zfb);
        wx = (CheckBox) view.findViewById(R.id.wx);
        queren = (TextView) view.findViewById(R.id.queren);
        queren.setOnClickListener(this);

        // These two listeners keep at most one method checked. Unchecking the other box fires its
        // listener with false, which does nothing, so they cannot loop. Both boxes can still end
        // up unchecked, which Pay handles.
        zfb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    wx.setChecked(false);
                }
            }
        });
        wx.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    zfb.setChecked(false);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.queren:
                Pay();
                break;
        }
    }

    /**
     * Shows a prompt when neither method is checked, and otherwise a toast naming the checked
     * method. Because the listeners allow at most one checked box, the first matching branch
     * decides.
     */
    private void Pay() {
        if (!zfb.isChecked() && !wx.isChecked()) {
            ToastUtil.showToast("请选择一种支付方式");
        } else {
            if (zfb.isChecked()) {

                ToastUtil.showToast("支付宝支付");

            } else if (wx.isChecked()) {

                ToastUtil.showToast("微信支付");

            }
        }
    }


}

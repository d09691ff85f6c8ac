/*
 * Builds a seven-day check-in dialog. The constructor computes each day's value and status into a
 * list. onCreate then inflates the layout, wires the buttons and hands the list to a SignAdapter.
 * The confirm button runs the caller's listener and is disabled when isSign is true, while the
 * close area only dismisses. The list is built once, so showing changed values needs a new dialog.
 */
package com.cs.discount.view;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cs.bean.SignBean;
import com.cs.discount.R;
import com.cs.discount.adapter.SignAdapter;

import java.util.ArrayList;
import java.util.List;

public class SignDialog extends Dialog {

    private GridView gridview;
    private TextView queren;
    private RelativeLayout btnClose;
    /**
     * Caller's listener for the confirm button; the dialog does not dismiss itself when it fires.
     */
    private View.OnClickListener QianDao;
    private SignAdapter signAdapter;
    private View inflate;

    private int   anInt;       //第一天的积分
    private int   dizebg;      //之后每天递增的积分
    private int   days;        //签到天数
    private Boolean isSign;        //是否签到
    private List<SignBean> informationBeen;


    public SignDialog(FragmentActivity ctx, int theme, int anInt, int dizebg, int days, boolean isSign, View.OnClickListener QianDao) {
        super(ctx, theme);
        this.QianDao = QianDao;
        this.isSign = isSign;
        // Inflated in the constructor, while the child lookups wait until onCreate.
        inflate = LinearLayout.inflate(ctx, R.layout.dialog_sign, null);

        this.anInt = anInt;
        this.dizebg = dizebg;
        this.days = days;
        informationBeen = new ArrayList<>();
        int j = 0;
        // Day i gets anInt plus i times dizebg. For example, anInt 5 and dizebg 2 give 5, 7, 9,
        // 11, 13, 15 and 17.
        for (int i = 0; i < 7; i++) {
            SignBean signBean = new SignBean();
            if (i == 0) {
                j = this.anInt;
                signBean.jifen = j;
            } else {
                j = j + this.dizebg;
                signBean.jifen = j;
            }
            // The first days entries get status 1 and the rest get 2. days 3 marks the first three
            // entries, and days of 7 or more marks all seven.
            if (i < this.days) {signBean.zhuagntai = 1;} else {signBean.zhuagntai = 2;}
            informationBeen.add(signBean);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The translucent status flag is only applied on API 19 and above, hence the version
        // check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        setContentView(inflate);
        gridview = (GridView) inflate.findViewById(R.id.gridview);
        queren = (TextView) inflate.findViewById(R.id.queren);

        queren.setOnClickListener(QianDao);
        btnClose = (RelativeLayout) inflate.findViewById(R.id.btn_close);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SignDialog.this.dismiss();
            }
        });
        // The adapter starts with no list; setList below supplies the seven entries.
        signAdapter = new SignAdapter(null);
        gridview.setAdapter(signAdapter);
        // isSign true disables the button and swaps its background, so the listener cannot fire
        // again.
        if (!isSign) {
            queren.setEnabled(true);
            queren.setText("立即签到");
            queren.setBackgroundResource(R.drawable.btn_queren);
        } else {
            queren.setEnabled(false);
            queren.setText("已签到");
            queren.setBackgroundResource(R.drawable.btn_queren_hui);
        }
        if (informationBeen != null) {
            signAdapter.setList(informationBeen);
        }
    }
}

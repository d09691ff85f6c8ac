/*
 * Shows a platform-currency top-up order built from the intent extras "zhanghao", "jine" and
 * "jinbi", and starts payment through one of two channels chosen by two mutually exclusive check
 * boxes. onCreate reads the extras, then init looks up the views, then initdata fills the text and
 * wires the listeners; initdata depends on the views that init found, so that order is needed. The
 * confirm view calls Pay, which passes the order text and account to ZFBmessage or WFTmessage,
 * then greys the confirm view and sets canPay false so later taps are ignored. onResume restores
 * the background and turns paying back on.
 */
package com.cs.discount.activity;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.cs.Tools.Utils;
import com.cs.discount.R;

import org.xutils.x;

public class PayActivity extends Activity implements
		View.OnClickListener {

	/**
	 * Guards the confirm view: it is false from the moment a payment is dispatched until the next
	 * onResume.
	 */
	private Boolean canPay = true;
	private CheckBox zhifubao;
	private TextView mingcheng, jieshao, zongjia;
	private CheckBox weixinzhifu;
	private String zhanghao;
	private View zfb, wx;
	private View queren;
	private Drawable querenBg;
    private String jinbi;
    private String jine;
	private String shangpinName;
	private String shangpinDel;
	private String shangpinJai;
	@Override
	protected void onCreate(Bundle arg0) {
		super.onCreate(arg0);
		setContentView(R.layout.pay_activity);
		zhanghao = getIntent().getStringExtra("zhanghao");
        jine = getIntent().getStringExtra("jine");
        jinbi = getIntent().getStringExtra("jinbi");
		init();
		initdata();
	}

	private void init() {
		mingcheng = (TextView) findViewById(R.id.mc);
		jieshao = (TextView) findViewById(R.id.js);
		zongjia = (TextView) findViewById(R.id.zj);
		zfb = findViewById(R.id.popo);
		wx = findViewById(R.id.wowo);
		queren = findViewById(R.id.queren);
		zhifubao = (CheckBox) findViewById(R.id.zfb);
		weixinzhifu = (CheckBox) findViewById(R.id.wxzf);
	}

	private void initdata() {
        // Each box clears the other when it is checked, so at most one payment channel stays
        // selected.
        zhifubao.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked)
                    weixinzhifu.setChecked(false);
            }
        });
        weixinzhifu.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked)
                    zhifubao.setChecked(false);
            }
        });
        mingcheng.setText("平台币充值");
        // A missing extra is shown as the literal text null, because string concatenation turns
        // null into that text; for example, jinbi "100" shows "100平台币".
        jieshao.setText(jinbi + "平台币");
        zongjia.setText("" + jine);

        // getText never returns null, so these three fields are always set. The checks in Pay,
        // zfbPay and weixinpay therefore fail only when zhanghao is the empty string.
        shangpinName = mingcheng.getText().toString();
        shangpinDel = jieshao.getText().toString();
        shangpinJai = zongjia.getText().toString();
		zfb.setOnClickListener(this);
		wx.setOnClickListener(this);
		queren.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.popo:
			zhifubao.setChecked(true);
			weixinzhifu.setChecked(false);
			break;
		case R.id.wowo:
			zhifubao.setChecked(false);
			weixinzhifu.setChecked(true);
			break;
		case R.id.queren:
			if (canPay)
				Pay();
			break;
		}
	}

	private void Pay() {
		if (!zhifubao.isChecked() && !weixinzhifu.isChecked()) {
			Utils.TS("未选择支付方式");
			return;
		}
		if (zhifubao.isChecked()) {
			zfbPay();
		}
		if (weixinzhifu.isChecked()) {
			weixinpay();
		}
		// The same condition as in the channel methods, so the view is locked only when a channel
		// call went ahead; the old background is saved for onResume.
		if (shangpinName != null && shangpinDel != null && shangpinJai != null
				&& !"".equals(zhanghao)) {
			querenBg = queren.getBackground();
			queren.setBackgroundColor(ContextCompat.getColor(x.app(),R.color.gray1));
			canPay = false;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (!canPay) {
			// Undoes the lock set in Pay whenever the activity comes back to the foreground, for
			// example after another activity closes.
			queren.setBackgroundDrawable(querenBg);
			canPay = true;
		}
	}

    private void weixinpay() {
        if (shangpinName != null && shangpinDel != null && shangpinJai != null
                && !"".equals(zhanghao)) {
            WFTmessage builder = new WFTmessage(this);
            builder.weixinpay(shangpinName, shangpinDel, shangpinJai, jinbi, zhanghao);
        } else {
            Utils.TS("支付失败 代码：154");
        }
    }

	private void zfbPay() {
		if (shangpinName != null && shangpinDel != null && shangpinJai != null
				&& !"".equals(zhanghao)) {
			ZFBmessage payZFB = new ZFBmessage(this);
			payZFB.pay(shangpinName, shangpinDel, shangpinJai, jinbi, zhanghao);
		} else {
			Utils.TS("支付失败 代码：154");
		}
	}

	@Override
	public void finish() {
		super.finish();
		// Replaces the default exit animation with the closing slide pair.
		overridePendingTransition(R.anim.close_left_in,
				R.anim.close_left_out);
	}
}

/*
 * Shows one server-opening entry: the server name, whether it has opened yet, and its opening date
 * and time. refreshView reads the same time field three ways. Utils.getFu decides the status text
 * and colour, MCUtils.getDataYMD gives the date, and getDataHM below gives the hour and minute.
 */
package com.cs.discount.holder;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cs.Tools.Utils;
import com.cs.bean.StartFuBean;
import com.cs.discount.R;
import com.cs.discount.base.BaseHolder;
import com.mc.developmentkit.utils.MCUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.xutils.x;

public class GameDetQufuHolder extends BaseHolder<StartFuBean> {
    @BindView(R.id.time_shi)
    TextView timeShi;
    @BindView(R.id.time_nyr)
    TextView timeNyr;
    @BindView(R.id.qufu)
    TextView qufu;
    @BindView(R.id.zhuangtai)
    TextView zhuangtai;

    @Override
    protected void refreshView(StartFuBean data, int position, Activity activity) {
        qufu.setText(data.qu);
        // A true result shows the opened label in the dialog_title colour; false shows the
        // coming-soon label in zi_lan.
        boolean fu = Utils.getFu(data.time);
        if (fu) {
            zhuangtai.setText("已开服");
            zhuangtai.setTextColor(ContextCompat.getColor(x.app(), R.color.dialog_title));
        } else {
            zhuangtai.setText("即将开服");
            zhuangtai.setTextColor(ContextCompat.getColor(x.app(), R.color.zi_lan));
        }
        String dataYMD = MCUtils.getDataYMD(data.time);
        timeNyr.setText(dataYMD);
        String dataHM = getDataHM(data.time);
        timeShi.setText(dataHM);
    }

    @Override
    protected View initView() {
        View view = LinearLayout.inflate(x.app(), R.layout.holder_gamedet_qufu, null);
        ButterKnife.bind(this, view);
        view.setTag(this);
        return view;
    }
    /**
     * Treats data as seconds since the epoch and formats it as HH:mm in the device's default time
     * zone, e.g. "3600" becomes 3600000 ms, which prints 01:00 in UTC. An empty string gives an
     * empty result; other non-numeric text makes Long.parseLong throw.
     */
    public static String getDataHM(String data) {
        String result="";
        if (!"".equals(data)) {
            SimpleDateFormat format = new SimpleDateFormat("HH:mm");
            long aLong = Long.parseLong(data);
            result = format.format(new Date(aLong * 1000));
        }
        return result;
    }
}

package com.cs.discount.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cs.discount.R;

//兑换记录筛选：全部 / 商品 / 平台币
public class PopupWindow_ShaiXuan extends PopupWindow {

    /**
     * Drop-down with the three filters; a tap goes to the caller's listener, which also marks the
     * chosen one through these fields and closes the window.
     */
    public TextView quanbu;
    public TextView shop;
    public TextView ptb;

    public PopupWindow_ShaiXuan(Activity act, View.OnClickListener itemsOnClick) {
        super(act);
        View mMenuView = View.inflate(act, R.layout.view_popu_shaixuan, null);
        quanbu = (TextView) mMenuView.findViewById(R.id.quanbu);
        shop = (TextView) mMenuView.findViewById(R.id.shop);
        ptb = (TextView) mMenuView.findViewById(R.id.ptb);
        quanbu.setOnClickListener(itemsOnClick);
        shop.setOnClickListener(itemsOnClick);
        ptb.setOnClickListener(itemsOnClick);
        setContentView(mMenuView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        // A non-null background lets an outside touch or the back key close it.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
    }
}

package com.cs.discount.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.cs.discount.R;

//选择头像：拍照 / 相册
public class PopupWindow_Paizhao extends PopupWindow {

    /**
     * Bottom sheet with "拍照" (R.id.paizhao) and "从相册选择" (R.id.xiangce), both handed to the
     * caller's listener, and "取消" which closes it. The host window is dimmed while it shows.
     */
    private final Activity act;

    public PopupWindow_Paizhao(Activity act, View.OnClickListener itemsOnClick) {
        super(act);
        this.act = act;
        View mMenuView = View.inflate(act, R.layout.view_popu_paizhao, null);
        mMenuView.findViewById(R.id.paizhao).setOnClickListener(itemsOnClick);
        mMenuView.findViewById(R.id.xiangce).setOnClickListener(itemsOnClick);
        mMenuView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(mMenuView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setAnimationStyle(R.style.AnimBottom);
        // A non-null background lets an outside touch or the back key close it.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        WindowManager.LayoutParams attributes = act.getWindow().getAttributes();
        attributes.alpha = 0.5f;
        act.getWindow().setAttributes(attributes);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        WindowManager.LayoutParams attributes = act.getWindow().getAttributes();
        attributes.alpha = 1.0f;
        act.getWindow().setAttributes(attributes);
    }
}

/*
 * A Dialog whose content is a layout looked up by resource name through DialogUtil and inflated
 * when the dialog is constructed, then set as the content view in onCreate.
 */
package com.cs.Tools;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.cs.discount.oldFragment.DialogUtil;

/**
 *  if DialogUtil.getIdByName(getContext(),"layout","dialog_common_layout_untall") == 0 ,it means no resource exist
 *
 */

public class CustomDialog extends Dialog{

    int layoutRes;//布局文件
    Context context;
    private View customView;
    public CustomDialog(Context context) {
        super(context);
        this.context=context;
        // Inflating with a null parent drops the root's layout params. The view exists right away,
        // so callers can fill it through getCustomView before show() runs onCreate.
        customView = LayoutInflater.from(context).inflate( DialogUtil.getIdByName(getContext(),"layout","dialog_common_layout_untall"),null);
    }

    public CustomDialog(Context context, int themeResId) {
        super(context,themeResId);
        this.context=context;
        // Both constructors inflate the layout, so onCreate always has a view to set.
        customView = LayoutInflater.from(context).inflate( DialogUtil.getIdByName(getContext(),"layout","dialog_common_layout_untall"),null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(customView);
    }

    /**
     * Plain delegation that searches the window content, which holds customView only after
     * onCreate has set it.
     */
    @Override
    public View findViewById(int id) {
        return super.findViewById(id);
    }

    public View getCustomView() {
        return customView;
    }

}

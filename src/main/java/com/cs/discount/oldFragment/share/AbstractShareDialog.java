/*
 * Bottom-anchored, full-screen share popup that inflates the share panel, wires five platform
 * buttons to itself and leaves the platform-specific work to subclasses. A tap on a button closes
 * the popup first and then passes the matching ShareSdk.SharePlatform to handlePlatform. A tap
 * above the panel closes the popup. The class also implements ShareSdk.OnThirdShareCallback, so a
 * subclass can pass itself to ShareSdk and get share results back. The default result handler only
 * logs them.
 */
package com.cs.discount.oldFragment.share;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cs.discount.R;

/**
 * 分享弹窗基类，处理一些通用的逻辑
 */
public abstract class AbstractShareDialog extends PopupWindow implements View.OnClickListener,ShareSdk.OnThirdShareCallback {
    protected Context context;
    protected View contentView;

    protected TextView subTitleView;

    public AbstractShareDialog(Context context) {
        super();
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent, so the root's own layout params are dropped; the popup's
        // FILL_PARENT width and height set below decide the size instead.
        contentView = inflater.inflate(R.layout.dialog_share_layout, null);

        //设置可以点击的View
        contentView.findViewById(R.id.qq_tv).setOnClickListener(this);
        contentView.findViewById(R.id.qq_zone_tv).setOnClickListener(this);
        contentView.findViewById(R.id.weichat_friend_tv).setOnClickListener(this);
        contentView.findViewById(R.id.weichat_tv).setOnClickListener(this);
        contentView.findViewById(R.id.sina_tv).setOnClickListener(this);

        subTitleView = (TextView) contentView.findViewById(R.id.sub_title_tv);
        // 设置弹出窗体的大小
        this.setOutsideTouchable(true);
        this.setWidth(ViewGroup.LayoutParams.FILL_PARENT);
        this.setHeight(ViewGroup.LayoutParams.FILL_PARENT);
        // 半透明背景
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        this.setAnimationStyle(R.style.MyAnimation);
        // The semi-transparent colour fills the whole full-screen window, which dims everything
        // behind the share panel.
        this.setBackgroundDrawable(dw);
        this.setContentView(contentView);
        // 设置弹出窗体可点击
        this.setTouchable(true);
        this.setFocusable(true);
        this.update();
        // 点击分享面板以上的区域时关闭弹窗
        contentView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // The panel's top edge and event.getY() are both in contentView coordinates, so
                // they can be compared directly. For example, if the panel top is 1200 px, a
                // release at y=800 dismisses the popup and a release at y=1500 lands on the panel
                // and keeps it open.
                int height = contentView.findViewById(R.id.share_dialog).getTop();

                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                // Returning true consumes every touch that reaches the root, including the DOWN
                // event, so the later UP for the same gesture is delivered here.
                return true;
            }
        });

    }

    public void setSubTitle(String subTitle)
    {
        subTitleView.setText(subTitle);
    }


    /**
     * 显示分享弹窗，已显示时则关闭
     * @param parentView    父容器
     */
    public void showDialog(View parentView) {
        // Acts as a toggle: a second call while the popup is visible closes it instead of showing
        // it twice.
        if (!this.isShowing()) {
            this.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
        } else {
            this.dismiss();
        }
    }



    @Override
    public void onClick(View v) {
        // The popup is dismissed before dispatch, so it is already closed when the platform share
        // starts. An id that matches no case only closes the popup.
        dismiss();
        switch (v.getId()) {
            case R.id.qq_tv:
                //QQ分享
                handlePlatform(ShareSdk.SharePlatform.QQ);
                break;
            case R.id.qq_zone_tv:
                //QQ空间分享
                handlePlatform(ShareSdk.SharePlatform.QZONE);
                break;
            case R.id.weichat_friend_tv:
                //微信好友分享
                handlePlatform(ShareSdk.SharePlatform.WECHAT);
                break;
            case R.id.weichat_tv:
                //微信朋友圈分享
                handlePlatform(ShareSdk.SharePlatform.WECHATMOMENTS);
                break;
            case R.id.sina_tv:
                //新浪微博分享
                handlePlatform(ShareSdk.SharePlatform.SINA);
                break;
            default:
                break;
        }

    }


    /**
     * Called with exactly one of QQ, QZONE, WECHAT, WECHATMOMENTS or SINA, after the popup has
     * been dismissed.
     */
    protected abstract void handlePlatform(ShareSdk.SharePlatform platform);

    @Override
    public void onThirdShareCallback(String platform, ShareSdk.ShareResult result) {

        // Default result handling only logs. CANCEL and ERROR both take the failure branch.
        if(result== ShareSdk.ShareResult.SUCCESS)
        {
            Log.d("Share","分享成功");
        }else
        {
            Log.d("Share","分享失败");
        }
    }


}

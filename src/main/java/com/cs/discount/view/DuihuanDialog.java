/*
 * Shows a confirmation dialog for redeeming a shop item: the constructor stores the item id,
 * quantity, points text and title, and onCreate puts them into the bound views. Pressing ok
 * disables ok and sends a purchase POST with the item id, the logged-in user's token and the
 * quantity. The reply arrives on vhandler, which on what 1 passes the response text to
 * HttpUtils.DNSBuyshop and dismisses the dialog, toasting success when that returns true. Cancel
 * just dismisses.
 */
package com.cs.discount.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cs.Tools.Utils;
import com.cs.bean.UserInfo;
import com.cs.discount.R;
import com.mc.developmentkit.utils.ToastUtil;

import http.HttpCom;
import http.HttpUtils;

import java.util.HashMap;

/**
 * description：兑换商品弹框
 */
public class DuihuanDialog extends Dialog {

    //进来的监听
    private View.OnClickListener dianji;
    private String name,neirong;
    private boolean niu=true;
    private View inflate;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.ok)
    TextView ok;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.context)
    TextView context;
    @BindView(R.id.jifen)
    TextView jifen;
   private String id;
    private int shu;
    private String jf;
    private String Title;

    public DuihuanDialog(Context context) {
        super(context);
    }

    /**
     * Only this constructor inflates the layout and fills the item fields that onCreate reads.
     */
    public DuihuanDialog(Context context, int themeResId,String id,int shu,String jf,String title) {
        super(context, themeResId);
        this.id=id;
        this.shu=shu;
        this.jf=jf;
        this.Title=title;
        inflate=LinearLayout.inflate(context, R.layout.dialog_duihuan, null);
    }

    protected DuihuanDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {//使状态栏透明
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        setContentView(inflate);
        // 注意绑定ButterKnife式必须在setContentView之后
        ButterKnife.bind(this);
        // The quantity is shown after a label, so shu 3 gives "兑换数量：3"; the points text and the
        // title are shown as given.
        context.setText("兑换数量："+shu);
        jifen.setText(jf);
        title.setText(Title);
    }

    //设置弹框里的标题
    public DuihuanDialog setTitle(String name){
        this.name=name;
        return this;
    }

    //设置弹框里的内容
    public DuihuanDialog setContext(String neirong){
        this.neirong=neirong;
        return this;
    }

    //是否需要内容显示
    public DuihuanDialog setBool(boolean niu){
        this.niu=niu;
        return this;
    }

    //确定按钮监听
    public DuihuanDialog setOkListener(View.OnClickListener dianji){
        this.dianji=dianji;
        return this;
    }
   /**
    * Receives the POST result. For what 1 the dialog closes whatever DNSBuyshop returns, so ok is
    * not re-enabled there. Any other what value re-enables ok so the user can retry after onClick
    * disabled it.
    */
   @SuppressLint("HandlerLeak")
   Handler vhandler = new Handler(){
       @Override
       public void handleMessage(Message msg) {
           switch (msg.what) {
               case 1:

                   if (HttpUtils.DNSBuyshop(msg.obj.toString())){
                       ToastUtil.showToast("兑换成功");
                       dismiss();
                   }else {
                       dismiss();
                   }

                   break;
               default:
                   ok.setEnabled(true);
                   break;
           }
       }
   };
    @OnClick({R.id.cancel, R.id.ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            case R.id.ok:
                Log.e("json","111");
                HashMap<String, String> parama = new HashMap<>();
                UserInfo user = Utils.getLoginUser();
                Log.e("json","111");
                // The request body carries good_id from the constructor id, the token of the user
                // from Utils.getLoginUser, and num as the quantity in decimal text, so 2 becomes
                // "2".
                parama.put("good_id",id);
                parama.put("token",user.token);
                parama.put("num",shu+"");
                Log.e("json","111");
                // Disabled before sending so that a second tap cannot submit the same purchase
                // again while the request is pending.
                ok.setEnabled(false);
                HttpCom.POST(vhandler, "http://api.example/app.php/PointShop/buy",parama,false);
                Log.e("json","111");
                break;
        }
    }
}

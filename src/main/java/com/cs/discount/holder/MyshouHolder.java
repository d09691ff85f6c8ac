/*
 * Binds one saved game (an AppInfo) into a row of the collection list, and lets the user remove it
 * with the cancel button. refreshView stores the item and the host activity. A click posts a
 * request with the login token and game id. The Handler below gets the reply and, on success, asks
 * the MyCollectionActivity to reload its list. refreshView must have run before a click: onClick
 * reads app and the handler reads act.
 */
package com.cs.discount.holder;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cs.Tools.Utils;
import com.cs.bean.AppInfo;
import com.cs.bean.UserInfo;
import com.cs.discount.R;
import com.cs.discount.activity.four.MyCollectionActivity;
import com.cs.discount.base.BaseHolder;
import com.mc.developmentkit.utils.MCUtils;
import com.mc.developmentkit.utils.ToastUtil;
import com.mc.developmentkit.views.FilletImageView;

import http.HttpCom;
import http.HttpUtils;

import java.util.HashMap;
import java.util.Map;

import org.xutils.x;

public class MyshouHolder extends BaseHolder<AppInfo> {
    @BindView(R.id.home_game_icon)
    FilletImageView homeGameIcon;
    @BindView(R.id.home_game_name)
    TextView homeGameName;
    @BindView(R.id.home_game_ratingBar)
    RatingBar homeGameRatingBar;
    @BindView(R.id.game_size)
    TextView gameSize;
    @BindView(R.id.down_num)
    TextView downNum;
    @BindView(R.id.home_game_size)
    TextView homeGameSize;
    @BindView(R.id.jianjie)
    TextView jianjie;
    @BindView(R.id.quxiao)
    TextView quxiao;
    /**
     * Item last shown in this row; while it is null, a cancel click sends nothing.
     */
    private AppInfo app;
    /**
     * Cast from the Activity given to refreshView, so a host that is not a MyCollectionActivity
     * makes refreshView throw ClassCastException.
     */
    private MyCollectionActivity act;

    @Override
    protected void refreshView(AppInfo info, int position, Activity act) {
        app=info;
        this.act=(MyCollectionActivity) act;
        MCUtils.fillImage(homeGameIcon, info.iconurl);
       String Name= Utils.getJieQu(info.name);
        homeGameName.setText(Name);
        homeGameRatingBar.setRating(info.rating);
        gameSize.setText(info.size);
        // The count is followed by a fixed suffix, e.g. 120 becomes "120人下载".
        downNum.setText(info.DownNum + "人下载");
        jianjie.setText(info.features);
    }

    @Override
    protected View initView() {
        View view = LinearLayout.inflate(x.app(), R.layout.holder_mycollect, null);
        ButterKnife.bind(this, view);
        view.setTag(this);
        return view;
    }

    @OnClick(R.id.quxiao)
    public void onClick() {
        UserInfo userIn = Utils.getLoginUser();
        if(app!=null) {
            Map<String, String> Params = new HashMap<>();
            Params.put("token", userIn.token);
            Params.put("game_id", app.id + "");
            // Every cancel request sends the same fixed status value "2" along with the token and
            // game id.
            Params.put("status", "2");
            // The reply is delivered to handler, not returned here.
            HttpCom.POST(handler, "http://api.example/app.php/Game/collect_game", Params, false);
        }
    }
    Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // what is 1 when a response body arrived, 2 on a network failure; other codes are
            // ignored.
            switch (msg.what){
                case 1:
                    // HttpUtils.DNSShou judges the response text; on true the list is reloaded
                    // with initdata(1) so the removed game disappears.
                    if (HttpUtils.DNSShou(msg.obj.toString())){
                        ToastUtil.showToast("取消成功");
                        act.initdata(1);
                    }else {
                        ToastUtil.showToast("操作失败");
                    }
                    break;
                case 2:
                    // On a network failure nothing is reloaded, so the row stays in the list.
                    ToastUtil.showToast("网络异常");
                    break;
            }
        }
    };
}

/*
 * Binds one row of the download center list to a game and drives its download button through the
 * btnStatus values kept in an AppInfo record. refreshView fills the texts and prefers the saved
 * database record over the passed one. It then calls Status to draw the button and progress area.
 * On the DownloadCenter activity it also posts a detail request, and vhandler either refills the
 * row from the reply or deletes the entry. Taps pass a Wi-Fi check to xiazai, which rereads the
 * record and either requests a download URL (answered in handler) or hands the record to
 * DownloadManager. Swipe state is shared through a static set so that opening one row closes the
 * others.
 */
package com.cs.discount.holder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.cs.Tools.DbUtils;
import com.cs.Tools.Utils;
import com.cs.bean.AppInfo;
import com.cs.discount.R;
import com.cs.discount.activity.four.DownloadActivity;
import com.cs.discount.base.BaseHolder;
import com.cs.discount.manager.DownloadManager;
import com.cs.discount.view.NetworkTypeDialog;
import com.cs.discount.view.SwipeListLayout;
import com.mc.developmentkit.utils.MCUtils;
import com.mc.developmentkit.utils.ToastUtil;
import com.mc.developmentkit.views.FilletImageView;

import http.HttpCom;
import http.HttpUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

/**
 * 下载中心列表
 */
public class MyGameHolder extends BaseHolder<AppInfo> {
    @BindView(R.id.home_game_icon)
    FilletImageView homeGameIcon;
    @BindView(R.id.home_game_name)
    TextView homeGameName;
    @BindView(R.id.home_game_ratingBar)
    RatingBar homeGameRatingBar;
    @BindView(R.id.down_num)
    TextView downNum;
    @BindView(R.id.home_game_size)
    TextView homeGameSize;
    @BindView(R.id.jianjie)
    TextView jianjie;
    @BindView(R.id.spend)
    TextView spend;
    @BindView(R.id.size)
    TextView size;
    @BindView(R.id.progressbar)
    RoundCornerProgressBar progressbar;
    @BindView(R.id.delete)
    ImageView delete;
    @BindView(R.id.home_game_fanli)
    TextView homeGameFanli;
    @BindView(R.id.home_game_download)
    TextView homeGameDownload;
    @BindView(R.id.game_size)
    TextView gameSize;
    @BindView(R.id.down_layout)
    RelativeLayout downLayout;
    @BindView(R.id.sll_main)
    SwipeListLayout sllMain;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_top)
    TextView tvTop;


    /**
     * Obtained lazily from DbUtils on the first refreshView; down() reads records through it, so
     * down() needs refreshView to have run first.
     */
    private DbManager db;
    /**
     * down is the record the row acts on: the saved database row for the game, or the passed
     * AppInfo when none is saved; xiazai, an, the URL handler and delete all read it.
     */
    private AppInfo down,gameInfoOld;
    /**
     * Id of the game this holder shows; it starts at 0 and is updated only after the detail
     * request is posted, so refreshView can compare the new game with the previous one.
     */
    private int id;
    /**
     * One-shot flags: installPrompted lets status 3 call an() once, and del lets status 5 call
     * an() once; both go back to true when the row shows another game or status 0 is drawn.
     */
    private boolean installPrompted = true, del = true;
    /**
     * Cleared while a download URL request is pending, so repeated taps in status 0 or 4 send only
     * one request. It is set again when any reply arrives or the request fails.
     */
    private boolean  urlRequestAllowed = true;
    /**
     * Copied from the game by setdata; 0 makes status 0 show a grey, disabled download button.
     */
    private int canDownload = 0;
    //已滑出的SwipeListLayout
    private static Set<SwipeListLayout> sets = new HashSet<>();
    /**
     * Static, so shared by all rows: the first non-Wi-Fi tap shows the network dialog and sets it.
     * Nothing in this class clears it, so later non-Wi-Fi taps in any row download without asking.
     */
    private static Boolean isShowing = false;
    private NetworkTypeDialog networkTypeDialog;
    /**
     * Activity from refreshView; the network dialog is built on it and delete() casts it to
     * DownloadActivity.
     */
    private Activity activity;

    public MyGameHolder() {
    }

    @Override
    protected void refreshView(AppInfo info, int position,Activity activity) {
        // The detail request below is sent only when this class string equals
        // HttpCom.DeownloadCenter.
        String name = activity.getClass().toString();
        gameInfoOld=info;
        this.activity=activity;
        if (name.equals(HttpCom.DeownloadCenter)){
            // Request parameters: game_id always, account only when a user is logged in.
            HashMap<String, String> p=new HashMap<>();
            p.put("game_id",""+ info.id);
            if (Utils.getLoginUser()!=null){
                p.put("account",Utils.getLoginUser().account);
            }
            // Captured so the reply can be checked against id, which changes when this recycled
            // row is bound to another game.
            final int gameId = info.id;
            HttpCom.POST(new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    // Replies for a game this row no longer shows are dropped.
                    if (gameId == id) {
                        vhandler.handleMessage(msg);
                    }
                }
            },"http://api.example/app.php/Game/get_game_detail",p,false);
        }
        // Texts come from the passed info first; a later detail reply may fill them again.
        setdata(info);

        if (db == null) {
            db = DbUtils.getDB();
        }
        // A different game resets both one-shot flags so that its install or installed state
        // triggers an() again.
        if (info.id != id) {
            installPrompted = true;
            del = true;
        }
        // 优先使用数据库中的下载记录
        down = down(info);
        id = info.id;
        Status(down);
    }


    public void setdata(AppInfo info){
        MCUtils.fillImage(homeGameIcon,info.iconurl);
        String jieQu = Utils.getJieQu(info.name);
        homeGameName.setText(jieQu);
        gameSize.setText(info.size);
        downNum.setText("下载人数：" + info.DownNum);
        // The rebate badge is hidden for null, "0.00" or "0"; any other value shows as, e.g.,
        // "返利5%" for "5".
        if (info.fanli == null || "0.00".equals(info.fanli) || "0".equals(info.fanli))
            homeGameFanli.setVisibility(View.INVISIBLE);
        else {
            homeGameFanli.setVisibility(View.VISIBLE);
            homeGameFanli.setText("返利" + info.fanli + "%");
        }
        // A missing rating shows zero stars.
        if (info.rating == null) homeGameRatingBar.setRating(0);
        else homeGameRatingBar.setRating(info.rating);
        canDownload = info.canDownload;
        // The listener is set again on every bind; at tap time it acts on the holder's current
        // down record.
        homeGameDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Off Wi-Fi, the first tap in any row shows NetworkTypeDialog, whose OK button
                // calls xiazai; once isShowing is set, taps go straight to xiazai.
                if (!Utils.isWifi(activity)) {
                    if (isShowing == false) {

                        networkTypeDialog = new NetworkTypeDialog(activity, R.style.MillionDialogStyle, new btnQX(), new btnOk());
                        networkTypeDialog.show();
                        isShowing = true;
                    } else {
                        xiazai();
                    }
                } else {
                    xiazai();
                }

            }
        });
        jianjie.setText(info.features);
    }


    /**
     * Returns the saved record for info.id when one exists, otherwise info itself; a DbException
     * is printed and yields null.
     */
    public AppInfo down(AppInfo info) {
        try {
            AppInfo db_info=db.findById(AppInfo.class, info.id);
            if (db_info==null){
                return info;
            }else {
                return db_info;
            }
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }

    }

    //==========================界面==============
    public void Status(AppInfo down) {//按下载状态刷新页面
        // Re-enabled first because status 0 may have disabled the button on an earlier bind of
        // this recycled row.
        homeGameDownload.setEnabled(true);
        // A btnStatus outside 0 to 6 changes nothing except re-enabling the button.
        switch (down.btnStatus) {
            case 0://点击下载
                del = true;
                installPrompted = true;
                homeGameDownload.setText("下载");
                if (canDownload == 0) {
                    homeGameDownload.setBackgroundResource(R.drawable.btn_queren_hui);
                    homeGameDownload.setEnabled(false);
                } else {
                    homeGameDownload.setBackgroundResource(R.drawable.btn_queren);
                    homeGameDownload.setEnabled(true);
                }
                downLayout.setVisibility(View.GONE);
                jianjie.setVisibility(View.VISIBLE);
                break;
            case 1://等待
                homeGameDownload.setText("等待");
                homeGameDownload.setBackgroundResource(R.drawable.btn_queren_hui);
                jianjie.setVisibility(View.GONE);
                downLayout.setVisibility(View.VISIBLE);
                progressbar.setProgress(0);
                spend.setText("0kb/s");
                size.setText("0M/0M");
                break;
            case 2://下载中
                // Percent rounded to the nearest whole: 333 of zsize 1000 gives 33.3 + 0.5 = 33.8,
                // cast to 33; 335 gives 34.
                int l = (int) (down.progress * 100.0f / down.zsize + 0.5f);
                progressbar.setProgress(l);
                homeGameDownload.setText("暂停");
                homeGameDownload.setBackgroundResource(R.drawable.btn_queren_hui);
                jianjie.setVisibility(View.GONE);
                downLayout.setVisibility(View.VISIBLE);
                // Utils.getSize builds the done/total text for the size view; spent is the speed
                // text stored on the record.
                String size = Utils.getSize(down.progress, down.zsize);
                spend.setText(down.spent);
                this.size.setText(size);
                break;
            case 3://下载完成
                homeGameDownload.setText("安装");
                homeGameDownload.setBackgroundResource(R.drawable.btn_queren);
                downLayout.setVisibility(View.GONE);
                jianjie.setVisibility(View.VISIBLE);
                // an() runs only on the first draw of status 3 for this game, so repeated
                // refreshes don't repeat the install check.
                if (installPrompted) {
                    installPrompted = false;
                    an();
                }
                break;
            case 4://失败
                homeGameDownload.setText("重试");
                homeGameDownload.setBackgroundResource(R.drawable.btn_queren_juhuang);
                downLayout.setVisibility(View.GONE);
                jianjie.setVisibility(View.VISIBLE);
                break;
            case 5://已安装  打开
                homeGameDownload.setText("打开");
                homeGameDownload.setBackgroundResource(R.drawable.btn_queren);
                downLayout.setVisibility(View.GONE);
                jianjie.setVisibility(View.VISIBLE);
                // As in status 3, the installed state triggers an() only once per bound game.
                if (del) {
                    del = false;
                    an();
                }
                break;
            case 6://继续
                homeGameDownload.setText("继续");
                homeGameDownload.setBackgroundResource(R.drawable.btn_queren_hui);
                downLayout.setVisibility(View.GONE);
                jianjie.setVisibility(View.VISIBLE);
                break;
        }
    }


    //===========================点击下载按钮======
    public void xiazai() {
        // Rereads the record from the database so the action follows the latest saved btnStatus,
        // not the one drawn last.
        AppInfo info = down(down);
        switch (info.btnStatus) {
            case 0://下载
                // The waiting look is shown at once, before the URL reply arrives, so the tap has
                // a visible effect.
                if (urlRequestAllowed) {
                    urlRequestAllowed = false;
                    Utils.getDownLoadUrl(handler, info.id);
                    homeGameDownload.setText("等待");
                    homeGameDownload.setBackgroundResource(R.drawable.btn_queren_hui);
                    jianjie.setVisibility(View.GONE);
                    downLayout.setVisibility(View.VISIBLE);
                    progressbar.setProgress(0);
                    spend.setText("0kb/s");
                    size.setText("0M/0M");
                }
                break;
            case 1://等待
                PuseDownLoad(info);
                break;
            case 2://下载中
                PuseDownLoad(info);
                break;
            case 3://下载完成
                InStall(info);
                break;
            case 4://失败
                // A retry only requests a new URL; the row is not switched to the waiting look
                // here.
                if (urlRequestAllowed) {
                    urlRequestAllowed = false;
                    Utils.getDownLoadUrl(handler, info.id);
                }
                break;
            case 5://已安装
                Open(info);
                break;
            case 6://继续
                // A paused download resumes without a new URL request.
                StartDownLoad(info);
                break;
        }
    }

    //====================================刷新========================
    public void Refresh(AppInfo info) {
        // Updates for any other game are ignored, which keeps a recycled row from drawing another
        // game's progress.
        if (info.id == this.id) {
            Status(info);
        }
    }

    //============下载====================
    public void StartDownLoad(AppInfo info) {
        DownloadManager.getInstance().down(info);
    }

    //==============================暂停
    public void PuseDownLoad(AppInfo info) {
        DownloadManager.getInstance().pause(info);
    }

    //================================安装
    public void InStall(AppInfo info) {
        DownloadManager.getInstance().install(info);
    }

    //================================打开应用
    public void Open(AppInfo info) {
        DownloadManager.getInstance().open(info);
    }

    //================================检查是否已安装
    public void an() {
        // Does nothing until refreshView has set down; it reads the newest saved record before
        // asking DownloadManager.
        if (down !=null){
            AppInfo info=down(down);
            DownloadManager.getInstance().isInstall(info);

        }
    }


    @Override
    protected View initView() {
        // Inflated with the application context and no parent; the holder is stored as the view's
        // tag.
        View view = View.inflate(x.app(), R.layout.my_game_item, null);
        ButterKnife.bind(this, view);
        view.setTag(this);
        // Each row reports its swipe changes to the shared static set.
        sllMain.setOnSwipeStatusListener(new MyOnSlipStatusListener(sllMain));
        // The swiped-out delete text removes the entry in the same way as the delete icon.
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                delete();
            }
        });
        return view;
    }
    /**
     * Cancel only closes the dialog; isShowing stays set.
     */
    class btnQX implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            networkTypeDialog.dismiss();
        }
    }

    /**
     * Starts the download first, then closes the dialog.
     */
    class btnOk implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            xiazai();
            networkTypeDialog.dismiss();
        }
    }

    /**
     * Receives the download URL reply: what 1 carries the response text and what 2 a failure text.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                        // A null or empty URL starts nothing, but later taps in status 0 or 4
                        // may send a new request.
                        String url = HttpUtils.DNSdownUrl(msg.obj.toString());
                        if (url != null && !"".equals(url)) {
                                // The record is reread before the URL is set, so the download
                                // starts from the latest saved state.
                                down = down(down);
                                down.url = url;
                                StartDownLoad(down);
                        }
                        urlRequestAllowed = true;
                    break;
                case 2:
                    String obj = String.valueOf(msg.obj);
                    // A timeout sends the same request again and leaves urlRequestAllowed cleared,
                    // so taps stay ignored while retrying; other failures allow taps again and
                    // show a toast.
                    if ("java.net.SocketTimeoutException".equals(obj)){
                        Utils.getDownLoadUrl(handler, down.id);
                        return;
                    }
                        urlRequestAllowed = true;
                        ToastUtil.showToast("网络异常");
                    break;
            }
        }
    };

    /**
     * Receives the game detail reply posted from refreshView, passed on only while the row still
     * shows that game.
     */
    @SuppressLint("HandlerLeak")
    Handler vhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    String json = msg.obj.toString();
                    // A reply that parses to null makes the row delete its download entry and
                    // reload the list.
                    AppInfo appInfo = HttpUtils.DNSGameDel(json);
                    if (appInfo!=null){
                        setdata(appInfo);
                    }else {
                        delete();
                    }
                    break;
                case 2:
                    ToastUtil.showToast("网络异常");
                    break;
            }
        }
    };

    /**
     * Wired by MyGameHolder_ViewBinding to the delete icon through a debouncing listener.
     */
    @OnClick(R.id.delete)
    public void onClick(View view) {
        if (view.getId() == R.id.delete) {
            delete();
        }
    }

    /**
     * Removes the current record through DownloadManager, then makes the activity reload its list;
     * the activity must be a DownloadActivity.
     */
    public void delete() {
        DownloadManager.getInstance().delete(down);
        ((DownloadActivity) activity).getDownLoadList();
    }

    /**
     * Keeps sets holding only the open row: opening a row closes and drops every row stored
     * before, and closing a row removes it.
     */
    class MyOnSlipStatusListener implements SwipeListLayout.OnSwipeStatusListener {
        private SwipeListLayout slipListLayout;

        public MyOnSlipStatusListener(SwipeListLayout slipListLayout) {
            this.slipListLayout = slipListLayout;
        }

        @Override
        public void onStatusChanged(SwipeListLayout.Status status) {
            if (status == SwipeListLayout.Status.Open) {
                //若有其他的item的状态为Open，则Close，然后移除
                if (sets.size() > 0) {
                    for (SwipeListLayout s : sets) {
                        s.setStatus(SwipeListLayout.Status.Close, true);
                        sets.remove(s);
                    }
                }
                sets.add(slipListLayout);
            } else {
                if (sets.contains(slipListLayout))
                    sets.remove(slipListLayout);
            }
        }

        /**
         * Animation starts need no handling.
         */
        @Override
        public void onStartCloseAnimation() {

        }

        @Override
        public void onStartOpenAnimation() {

        }
    }
}

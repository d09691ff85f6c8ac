/*
 * Shows one player's game profile and manages its refresh and bind actions. `handleSuccess` turns
 * the escaped, quoted JSON in `mResult` into a `GameDetail` (or uses the one passed to
 * `setArgument`), fills the text views, and lays out the chest lists as grids of three cells per
 * row. A refresh click sends a refresh request; on success a 15 second countdown disables the
 * button and, when it ends, re-queries the profile. Confirming the bind dialog runs `query` with
 * caching, which writes the response to a cache file, broadcasts "bind" and stores the tag in
 * preferences. `init` (through `initView`) must run before `handleSuccess`, since every view it
 * fills is looked up there.
 */
package com.cs.discount.oldFragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cs.discount.R;
import com.cs.discount.base.BaseFragment;
import com.cs.discount.filter.CommonUtil;
import com.cs.discount.filter.Constant;
import com.cs.discount.filter.Filter;
import com.cs.discount.filter.NetFilter;
import com.google.gson.Gson;
import com.mchsdk.paysdk.utils.ToastUtil;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as the click listener for the bind and refresh views wired in `bindListener`. The network
 * callbacks and the countdown share state through the fields below.
 */
public class MoreFragment extends BaseFragment implements View.OnClickListener {

    private static final String TAG = "MoreFragment";

    /**
     * Loading states: only `STATE_LODING_SUCESS` (2) is acted on, through `showViewByState`, and
     * `query` sets `mState` to that same literal 2 on success.
     */
    private static final int STATE_LODING_PREPARE = 1;
    private static final int STATE_LODING_SUCESS = 2;
    private static final int STATE_LODING_LOCAL_FAIL = 3;
    private static final int STATE_LODING_NET_FAIL = 4;

    private MultiCombatParser.MultiResult mMultiResult;
    private GameDetail mGameDetail;
    private int mState = STATE_LODING_PREPARE;
    private Typeface mTypeFace;

    /**
     * Raw response text, still escaped and wrapped in quotes. When it is non-null, `handleSuccess`
     * re-parses it into `mGameDetail`; when it is null, the `GameDetail` from `setArgument` is
     * shown as it is.
     */
    private String mResult;

    private TextView mTagTextView;
    private TextView mClanView;
    private TextView mPlayerView;
    private TextView mLevelView;
    private TextView mScoreView;
    private TextView mGameCountView;
    private TextView mGameWinView;
    private TextView mGameRateView;
    private LinearLayout mRareLayout;
    private LinearLayout mRecentLayout;
    private TextView mHighView;
    private TextView mCrownView;
    private TextView mDonateView;
    private ImageView mTagView;

    /**
     * Cells per grid row in `initContainer`; it is public and mutable, so a new value changes how
     * rows are split, e.g. 7 chests at 3 per row give 3 rows.
     */
    public static int COUNT_ROW = 3;
    private TextView mBindTag;
    private ImageButton mBindView;
    private BindDialog mBindDialog;

    /**
     * Player tag, shown with a leading '#' and sent as `para3` by both `refresh` and `query`; the
     * countdown's re-query also uses it.
     */
    private String mTag;
    private ProgressDialog mDialog;
    private TextView mRefreshData;
    private TextView mRefreshTime;
    private RefreshCountDownTimer mCountDownTimer;
    private RefreshResult mRefreshResult;
    private Gson mGson;
    private List<Filter> mFilters;
    private QueryDialog mQueryDialog;

    /**
     * Must be called before the page is shown. `handleSuccess` reads `mResult` first and falls
     * back to `gameDetail` only when `from` is null, so at least one of the two must be usable.
     */
    public void setArgument(MultiCombatParser.MultiResult result,GameDetail gameDetail,String tag,String from){
        DebugLog.log(TAG,tag);
        mTag = tag;
        mMultiResult = result;
        mGameDetail = gameDetail;
        mResult = from;
        // A fresh 15 second timer with one second ticks is built on every setArgument call, but it
        // is only started after a successful refresh. A countdown still running is cancelled.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        mCountDownTimer = new RefreshCountDownTimer(15*1000,1000);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Builds the filter list on attach, before the view exists; the `NetFilter` is given
        // `mActivity`.
        initFilter();
    }

    private void initFilter() {
        mFilters = new ArrayList<>();
        NetFilter netFilter = new NetFilter(mActivity);
        mFilters.add(netFilter);
    }

    /**
     * Each time the page turns visible the whole profile is redrawn; turning invisible does
     * nothing.
     */
    @Override
    protected void onPagerVisibleChanged(boolean visible) {
        Log.d(TAG, "show");
        if (visible) {
            handleSuccess();
        }
    }


    @Override
    public View initView() {
        // Inflated without a parent. `init` looks up all views and applies the font, so
        // `handleSuccess` can only succeed after this has run.
        View  view = layoutInflater.inflate(R.layout.fragment_more,null);
        init(view);
        return view;
    }

    private void init(View view) {
        mTagView = (ImageView) view.findViewById(R.id.iv_tag);
        mClanView = (TextView) view.findViewById(R.id.tv_clan_name_more);
        mPlayerView = (TextView) view.findViewById(R.id.tv_player_name_more);
        mLevelView = (TextView) view.findViewById(R.id.tv_level);
        mScoreView = (TextView) view.findViewById(R.id.tv_score);
        mGameCountView = (TextView) view.findViewById(R.id.tv_game_count);
        mGameWinView = (TextView) view.findViewById(R.id.tv_game_win);
        mGameRateView = (TextView) view.findViewById(R.id.tv_game_rate);
        mRareLayout = (LinearLayout) view.findViewById(R.id.container_rare);
        mRecentLayout = (LinearLayout) view.findViewById(R.id.container_recent);
        mHighView = (TextView) view.findViewById(R.id.tv_highest);
        mCrownView = (TextView) view.findViewById(R.id.tv_crown);
        mDonateView = (TextView) view.findViewById(R.id.tv_donate);
        mTagTextView = (TextView) view.findViewById(R.id.tv_tag);
        // The font is created once here and reused for the count and progress labels of every grid
        // cell in `initContainer`.
        mTypeFace = TextStyleUtil.createTextType(mActivity, "custom.ttf");
        mBindTag = (TextView) view.findViewById(R.id.tv_bind_tag_more);
        mRefreshData = (TextView) view.findViewById(R.id.tv_refresh_data);
        mRefreshTime = (TextView) view.findViewById(R.id.tv_refresh_time);
        mTagTextView.setTypeface(mTypeFace);
        mClanView.setTypeface(mTypeFace);
        mPlayerView.setTypeface(mTypeFace);
        mLevelView.setTypeface(mTypeFace);
        mScoreView.setTypeface(mTypeFace);
        mHighView.setTypeface(mTypeFace);
        mCrownView.setTypeface(mTypeFace);
        mDonateView.setTypeface(mTypeFace);
    }

    @Override
    public void initData() {
    }

    /**
     * Only state 2 redraws; any other value is ignored.
     */
    public void showViewByState(int state) {
        if (state == STATE_LODING_SUCESS) {
            handleSuccess();
        }
    }


    /**
     * Redraws everything from the current data, clearing both grids before rebuilding them so
     * repeated calls do not stack cells.
     */
    public void handleSuccess() {
        DebugLog.log(TAG,"SUCCESS");
        if (mResult!=null){
            // The result is an escaped, quoted JSON string
            String temp = mResult.replace("\\", "");
            // Strips the surrounding quote characters. Example: "{\"level\":9}" in quotes becomes
            // {"level":9}. A result shorter than two characters ends in the catch below.
            Gson gson = new Gson();
            try {
                temp = temp.substring(1, temp.length() - 1);
                 mGameDetail = gson.fromJson(temp, GameDetail.class);
                // `can_refresh` decides the button: when true it shows the normal label and takes
                // clicks; when false, and only if a timer exists, a fixed message replaces the
                // label and clicks are disabled.
                if (mGameDetail.isCan_refresh()) {
                    mRefreshData.setText(getResources().getString(R.string.tv_refresh_data));
                    mRefreshData.setClickable(true);
                } else {
                    if (mCountDownTimer !=null) {
                        mRefreshData.setText("刷新成功,每4小时可刷新一次!");
                        mRefreshData.setClickable(false);
                    }
                }
            }catch (Exception e){
                ToastUtil.show(mActivity,getResources().getString(R.string.user_no));
                return;
            }


        }

        // From here the fields of `mGameDetail` fill the views. The win rate is cut to an integer,
        // so 57.8 shows as "57%".
        Log.d(TAG,mGameDetail.toString());
        mTagTextView.setText("#"+mTag);
        mClanView.setText(mGameDetail.getClan_name());
        mPlayerView.setText(mGameDetail.getName());
        mLevelView.setText(String.valueOf(mGameDetail.getLevel()));
        Glide.with(mActivity).load(mGameDetail.getClan_flag()).into(mTagView);
        mHighView.setText(String.valueOf(mGameDetail.getTrophy_highest()));
        mCrownView.setText(String.valueOf(mGameDetail.getWins_challenge()));
        mDonateView.setText(String.valueOf(mGameDetail.getDonations()));
        mGameWinView.setText(String.valueOf(mGameDetail.getWins()));
        mGameRateView.setText((int)mGameDetail.getWin_rate()+"%");
        mScoreView.setText(String.valueOf(mGameDetail.getTrophy_last()));
        mGameCountView.setText(String.valueOf(mGameDetail.getGames()));
        mRefreshTime.setText(mGameDetail.getButton_text());
        // The chest list is split into rare and recent lists using display strategy 2. Recent is
        // capped at five entries, so 8 recent chests show only the first 5, and fewer than 5 show
        // them all.
        MultiCombatParser multiCombatParser = new MultiCombatParser(new BaseCombatParser());
        multiCombatParser.setCombatShowStrategy(CombatShowFactory.createCombatShowStrategy(2));
        List<Combat> rareCombats = multiCombatParser.parserRare(mGameDetail.getChests());
        List<Combat> recentCombats = multiCombatParser.parserRecent(mGameDetail.getChests());
        List<Combat> recentSonCombat = recentCombats.subList(0,Math.min(recentCombats.size(),5));
        Log.d(TAG,rareCombats.toString());
        Log.d(TAG,recentCombats.toString());
        mRareLayout.removeAllViews();
        mRecentLayout.removeAllViews();
        initContainer(mRareLayout,rareCombats);
        initContainer(mRecentLayout,recentSonCombat);
    }

    /**
     * Builds rows of `COUNT_ROW` cells. With 7 items and 3 per row: 7/3 = 2 with remainder 1, so 3
     * rows; rows 0 and 1 get 3 cells, and the last gets 7 - 3*2 = 1 cell plus 2 empty fillers. An
     * empty list adds no rows. Only the list passed in is used.
     */
    private void initContainer(LinearLayout parentView, List<Combat> rareCombats) {
        parentView.removeAllViews();
        int rareLayoutCount = rareCombats.size()/COUNT_ROW;
        int rareColumn;
        if (rareCombats.size()%COUNT_ROW !=0){
            rareLayoutCount+=1;
        }
        for (int i = 0; i < rareLayoutCount; i++) {
            LinearLayout linearLayout = new LinearLayout(mActivity);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayout.LayoutParams mParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Every row but the first gets a 20 dp top margin, converted to pixels, to space the
            // rows apart.
            if (i>0){
                Log.d(TAG,"设置Margin");
                mParam.setMargins(0,CommonUtil.dipToPx(mActivity,20),0,0);
            }
            // Full rows hold `COUNT_ROW` cells; the last row holds whatever remains after the full
            // rows.
            if (i != rareLayoutCount-1){
                rareColumn = COUNT_ROW;
            }else {
                int rareRow = i < 0 ?0:i;
                rareColumn =   rareCombats.size() - COUNT_ROW * rareRow;
            }
            Log.d(TAG,rareCombats.size()+"size");
            Log.d(TAG,rareColumn+"rareColumn");
            for (int j = 0; j < rareColumn; j++) {
                Log.d(TAG,j+"j");
                Log.d(TAG,i+"i");
                // Row-major index: row 1, cell 2 reads item 1*3+2 = 5.
                Combat currentCombat = rareCombats.get(i * COUNT_ROW +j);
                RelativeLayout box = (RelativeLayout) layoutInflater.inflate(R.layout.layout_box,null);
                // Width 0 with weight 1 splits the row equally, so every cell has the same width
                // whether it holds a chest or is an empty filler.
                LinearLayout.LayoutParams mBoxParams = new LinearLayout.LayoutParams(0,LinearLayout.LayoutParams.MATCH_PARENT);
                mBoxParams.weight = 1;
                mBoxParams.gravity = Gravity.CENTER_HORIZONTAL;
                TextView tagTextView = (TextView) box.findViewById(R.id.tv_box_count);
                ImageView boxImageView = (ImageView) box.findViewById(R.id.iv_box);
                CustomSeekBar seekBar = (CustomSeekBar) box.findViewById(R.id.progress_box);
                TextView progressTextVIew = (TextView) box.findViewById(R.id.tv_progress);
                tagTextView.setVisibility(View.VISIBLE);
                tagTextView.setTypeface(mTypeFace);
                progressTextVIew.setTypeface(mTypeFace);
                // The badge shows the chest's count with a leading '+'.
                tagTextView.setText("+"+ currentCombat.getCount());
                // Progress is (allCount - count) / allCount, e.g. allCount 10 and count 3 give 0.7
                // and the text parts 7 and 10; the + 0f makes the division float instead of int.
                float progress = (currentCombat.getAllCount() - currentCombat.getCount() + 0f) / currentCombat.getAllCount();
                DebugLog.log(TAG,"进度"+progress);
                String[] progressText = new String[2];
                progressText[0] = String.valueOf(currentCombat.getAllCount() - currentCombat.getCount());
                progressText[1] =  String.valueOf(currentCombat.getAllCount());

                progressTextVIew.setText(ProgressGenerator.INSTANCE.generator(progressText));
                seekBar.setProgress(progress);
                Log.d(TAG,currentCombat.getType());
                // The image id is looked up by the trimmed type text, so spaces around the type in
                // the data do not change the match.
                boxImageView.setImageDrawable(getResources().getDrawable(BaseCombatParser.MAP_BOX.get(currentCombat.getType().trim())));
                linearLayout.addView(box,mBoxParams);
            }

            // Fill the rest of the row with empty cells
            if ( rareColumn < COUNT_ROW) {
                // Empty weighted frames fill the remaining slots, so a short last row keeps its
                // cells aligned with the full rows above.
                for (int j = rareColumn; j < COUNT_ROW; j++) {
                    FrameLayout frameLayout = new FrameLayout(mActivity);
                    LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(0,LinearLayout.LayoutParams.MATCH_PARENT);
                    mParams.weight = 1;
                    mParams.gravity = Gravity.CENTER_HORIZONTAL;
                    linearLayout.addView(frameLayout, mParams);
                }
            }
            parentView.addView(linearLayout,mParam);
        }
    }

    @Override
    public void bindListener() {
        // Only the bind and refresh views react to clicks; `onClick` tells them apart by view id.
        mBindTag.setOnClickListener(this);
        mRefreshData.setOnClickListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks and the finishing `query`, both of which touch views and
        // `mActivity`.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }


    @Override
    public boolean onBackPressed() {
        return super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // The bind dialog and the progress dialog are each created once and reused; the bind
        // dialog gets the current tag again on every show.
        switch (v.getId()){
            case R.id.tv_bind_tag_more:
                if (mBindDialog == null){
                    mBindDialog = new BindDialog(mActivity);
                    mBindDialog.setType(2);
                    mBindDialog.setListener(new ConfirmBindListener());
                }
                mBindDialog.setTag(mTag);
                mBindDialog.show();
                break;
            case R.id.tv_refresh_data:
                  if (mDialog ==null){
                      mDialog = DialogUtil.getProgressDialog(mActivity,"正在刷新");
                  }
                  mDialog.show();
                  refresh(mTag,false);
                break;
        }
    }

    /**
     * Closes the bind dialog only if it was ever created and is showing.
     */
    private void dismissBind() {
        if (mBindDialog!=null){
            if (mBindDialog.isShowing()) {
                mBindDialog.dismiss();
            }
        }
    }

    @NonNull
    private void refresh(String tag, boolean bind) {
        Map<String,String> params = new HashMap<>();
        params.put("para3",tag);
        String url = UrlGenerator.INSTANCE.setBase("https://api.example/api/tools?mode=crawlers&para1=leo_refresh&para2=YOUR_API_KEY&").generator(params);
        NetManager.with(mActivity)
                .get().add(2,new StringRequest(url, RequestMethod.GET), new OnResponseListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                String temp1 = response.get().replace("\\", "");
                try {
                    temp1 = temp1.substring(1, temp1.length() - 1);
                    DebugLog.log(TAG,temp1);
                    if (mGson ==null){
                        mGson = new Gson();
                    }
                    mRefreshResult = mGson.fromJson(temp1,RefreshResult.class);
                } catch (RuntimeException e) {
                    mRefreshResult = null;
                }
                // An empty, short or unreadable reply counts as a failed refresh.
                if (mRefreshResult == null) {
                    onFailed(what, response);
                    return;
                }
                // On success the 15 second countdown starts: its ticks overwrite the button text
                // and its finish re-queries the profile. The button stops taking clicks, and the
                // shared refresh flag in `PreferenceUtil` is set.
                if (mRefreshResult.isSuccess()){
                    if (mCountDownTimer ==null){
                        mCountDownTimer = new RefreshCountDownTimer(15 * 1000, 1000);
                    }
                    mCountDownTimer.start();
                    mRefreshData.setClickable(false);
                    PreferenceUtil.isRefreshChange = true;
                }else {
                    // Messages are matched by substring in this order. "Please try again later" is
                    // tested before "try again later", which it contains, so the longer message
                    // disables the button instead of only showing a toast.
                    String reason = mRefreshResult.getMessage();
                    DebugLog.log(TAG,reason);
                    if (reason.contains("Please try again later")){
                        mRefreshData.setText("刷新成功,每4小时可刷新一次!");
                        mRefreshData.setClickable(false);
                    }else if (reason.contains("Already in Queue")){
                        mRefreshData.setText("刷新成功,每4小时可刷新一次!");
                        mRefreshData.setClickable(false);
                    }else if (reason.contains("try again later")){
                        ToastUtil.show(mActivity,"查询的玩家太多，请过一段时间再尝试刷新数据");
                    }else if (reason.contains("Invalid Hashtag")){
                        ToastUtil.show(mActivity,"您的标签是不存在的，请重新输入");
                    }else {
                        ToastUtil.show(mActivity,getString(R.string.refresh_fail));
                    }
                    mDialog.dismiss();
                }
               DebugLog.log(TAG,mRefreshResult.toString());
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                ToastUtil.show(mActivity,"刷新失败！");
                mDialog.dismiss();
            }

            @Override
            public void onFinish(int what) {

            }
        });
    }

    /**
     * Fetches the profile as GET request 1. On success it stores the raw text, sets state 2 and
     * redraws. With `isCache`, the bind flow also caches the text, broadcasts "bind", saves the
     * tag, sets the refresh flag and confirms with a toast.
     */
    private void query(String tag, final boolean bind, final boolean isCache) {
        String url ;
        Map<String,String> params = new HashMap<>();
        params.put("para3",tag);
        url = UrlGenerator.INSTANCE.setBase("https://api.example/api/tools?mode=crawlers&para1=leo&para2=YOUR_API_KEY&").generator(params);
        NetManager.with(mActivity)
                .get().add(1,new StringRequest(url, RequestMethod.GET), new OnResponseListener<String>() {
            @Override
            public void onStart(int what) {
            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                Log.d("MainActivity", response.get().toString());
                mResult = response.get().toString();
                mState = 2;
                showViewByState(mState);
                if (isCache) {
                    cache(mResult);
                    Intent intent = new Intent();
                    intent.setAction("bind");
                    LocalBroadcastManager.getInstance(mActivity).sendBroadcast(intent);
                    PreferenceUtil.putString("tag", tag,mActivity);
                    PreferenceUtil.isRefreshChange = true;
                    ToastUtil.show(mActivity, getResources().getString(R.string.bind_success));
                }
                // Caches whenever the shown tag equals the saved one, so refreshes of the bound
                // player update the cache; in the bind flow the same text can be written twice.
                if (mTag.equals(PreferenceUtil.getString("tag", null,mActivity))) {
                    cache(mResult);
                }
                if (mDialog != null) {
                    mDialog.dismiss();
                }
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                // When `bind` is true the tag is still saved even though the query failed, and a
                // bind-failure toast is shown before the query-failure toast.
                if (bind) {
                    PreferenceUtil.putString("tag", tag,mActivity);
                    ToastUtil.show(mActivity, getResources().getString(R.string.bind_fail));
                }
                ToastUtil.show(mActivity, getResources().getString(R.string.query_fail));
                mDialog.dismiss();
            }

            @Override
            public void onFinish(int what) {

            }
        });
    }

    /**
     * Makes sure the cache folder under `Constant.PATH_APP` exists, then passes the file path and
     * the text to `CacheTask`, in that order, as its execute arguments.
     */
    public void cache(String temp) {
        String filePath = Constant.PATH_APP + File.separator + "cache";
        File file = new File(filePath);
        if (!file.exists()) {
            file.mkdirs();
        }
        String recordWarFile = Constant.PATH_APP + File.separator + "cache" + File.separator + "WarRecord.helper";
        CacheTask task = new CacheTask();
        task.execute(new String[]{recordWarFile,temp});
    }


    /**
     * Handles the bind dialog's confirm: a null tag only closes the dialog, and a tag equal to the
     * saved one closes it with a toast. Any other tag closes it, shows a progress dialog and runs
     * `query` with both `bind` and caching on.
     */
    class ConfirmBindListener implements BindDialog.OnBindListener{

        @Override
        public void onBind(String tag) {
            DebugLog.log(TAG,tag);
            String prefTag = PreferenceUtil.getString("tag", null, mActivity);
            if (tag!=null){
                if (prefTag!=null&&prefTag.equals(tag)){
                    dismissBind();
                    ToastUtil.show(mActivity,"当前标签已经绑定");
                }else {
                    dismissBind();
                    // A new progress dialog replaces `mDialog`, so the dismiss calls in `query`'s
                    // callbacks close this one.
                    mDialog = DialogUtil.getProgressDialog(mActivity, "正在绑定");
                    mDialog.show();
                    query(tag,true,true);
                }
            }else {
                DebugLog.log(TAG,"null");
                dismissBind();
            }
        }
    }


    /**
     * Drives the pause after a successful refresh; it reads and writes the fragment's views and
     * `mTag` directly.
     */
    class RefreshCountDownTimer extends CountDownTimer {


        public RefreshCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Shows whole seconds left, e.g. 14 999 ms remaining gives 14.
            mRefreshData.setText(millisUntilFinished / 1000 + "秒后再刷新数据");
        }

        @Override
        public void onFinish() {
            mRefreshTime.setClickable(true);
            // Re-queries with `bind` true and caching off, so a failed re-query still saves the
            // tag and shows the bind-failure toast.
            query(mTag,true,false);
        }
    }

}

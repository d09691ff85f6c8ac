/*
 * Shows one player's profile, passed in as the GameDetail intent extra "OBJECT": text stats in a
 * custom typeface, a clan flag loaded by Glide, and two grids of chest boxes. The base class calls
 * initView, which sets the layout and title and then runs init. init binds the view fields and the
 * typeface, then setinitsDate fills them in. Chest data flows from getChests through a
 * MultiCombatParser into Combat lists. initContainer lays each list out as rows of three
 * equal-width cells, each with a count, an image and a progress bar.
 */
package com.cs.discount.oldFragment;

import android.app.ProgressDialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cs.Tools.Utils;
import com.cs.discount.R;
import com.cs.discount.base.BaseFragmentActivity;
import com.cs.discount.filter.CommonUtil;
import com.cs.discount.filter.Filter;
import com.google.gson.Gson;

import java.util.List;

public class MoreFragmentActivity extends BaseFragmentActivity implements View.OnClickListener {
    private final static String TAG = "MoreFragment";

    private final static int STATE_LODING_PREPARE = 1;
    private final static int STATE_LODING_SUCESS = 2;
    private final static int STATE_LODING_LOCAL_FAIL = 3;
    private final static int STATE_LODING_NET_FAIL = 4;


    private TextView mGameCountView;
    private TextView mGameWinView;
    private TextView mGameRateView;
    private ImageView mTagView;
    private TextView mClanView;
    private TextView mPlayerView;
    private TextView mLevelView;
    private TextView mScoreView;

    private LinearLayout mRareLayout;
    private LinearLayout mRecentLayout;

    private TextView mHighView;
    private TextView mCrownView;
    private TextView mDonateView;
    private TextView mTagTextView;

    private TextView mBindTag;
    private ImageButton mBindView;
    private TextView mRefreshData;
    private TextView mRefreshTime;

    private RefreshResult mRefreshResult;


    private Gson mGson;
    private String mTag;

    private List<Filter> mFilters;

    private BindDialog mBindDialog;

    private QueryDialog mQueryDialog;

    private MultiCombatParser.MultiResult mMultiResult;


    private String mResult;
    private ProgressDialog mDialog;


    private int mState = STATE_LODING_PREPARE;
    private Typeface mTypeFace;
    private TextView title;
    private RelativeLayout back;
    private ImageView tou;


    private GameDetail mGameDetail;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        setContentView(R.layout.fragment_more);
        // The extra is read only here. The title is the only use guarded against null;
        // setinitsDate dereferences mGameDetail without a check, so the extra must be present.
        mGameDetail= (GameDetail) getIntent().getSerializableExtra("OBJECT");
        back = (RelativeLayout) findViewById(R.id.back);
        title = (TextView) findViewById(R.id.title);
        tou = (ImageView) findViewById(R.id.tou);
        Utils.initActionBarPosition(MoreFragmentActivity.this, tou);
        back.setVisibility(View.VISIBLE);
        if (mGameDetail != null) {
            if (mGameDetail.getName() != null) {
                title.setText(mGameDetail.getName());
            }
        }

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Must run after setContentView, because init looks up views in the inflated layout.
        init();
    }


    private void init() {
        mTagView = (ImageView) findViewById(R.id.iv_tag);
        mClanView = (TextView) findViewById(R.id.tv_clan_name_more);
        mPlayerView = (TextView) findViewById(R.id.tv_player_name_more);
        mLevelView = (TextView) findViewById(R.id.tv_level);
        mScoreView = (TextView) findViewById(R.id.tv_score);

        mGameCountView = (TextView) findViewById(R.id.tv_game_count);
        mGameWinView = (TextView) findViewById(R.id.tv_game_win);
        mGameRateView = (TextView) findViewById(R.id.tv_game_rate);

        mRareLayout = (LinearLayout) findViewById(R.id.container_rare);
        mRecentLayout = (LinearLayout) findViewById(R.id.container_recent);

        mHighView = (TextView) findViewById(R.id.tv_highest);
        mCrownView = (TextView) findViewById(R.id.tv_crown);
        mDonateView = (TextView) findViewById(R.id.tv_donate);
        mTagTextView = (TextView) findViewById(R.id.tv_tag);

        // 初始化字体
        mTypeFace = TextStyleUtil.createTextType(this, "custom.ttf");

        mBindTag = (TextView) findViewById(R.id.tv_bind_tag_more);
        mRefreshData = (TextView) findViewById(R.id.tv_refresh_data);
        mRefreshTime = (TextView) findViewById(R.id.tv_refresh_time);

        // mTypeFace is created before setinitsDate runs because initContainer also applies it to
        // every box cell it inflates.
        mTagTextView.setTypeface(mTypeFace);
        mClanView.setTypeface(mTypeFace);
        mPlayerView.setTypeface(mTypeFace);
        mLevelView.setTypeface(mTypeFace);
        mScoreView.setTypeface(mTypeFace);
        mHighView.setTypeface(mTypeFace);
        mCrownView.setTypeface(mTypeFace);
        mDonateView.setTypeface(mTypeFace);


        // Runs last, so every view field above is already bound when the data is written.
        setinitsDate();

    }


    /**
     * Writes every view from mGameDetail. Precondition: mGameDetail is non-null, otherwise the
     * first log call throws NullPointerException.
     */
    public void setinitsDate() {
        Log.d(TAG,mGameDetail.toString());
        mTagTextView.setText("#" + mGameDetail.getTag());
        mClanView.setText(mGameDetail.getClan_name());
        mPlayerView.setText(mGameDetail.getName());
        mLevelView.setText(String.valueOf(mGameDetail.getLevel()));
        // 加载图片
        Glide.with(this).load(mGameDetail.getClan_flag()).into(mTagView);
        mHighView.setText(String.valueOf(mGameDetail.getTrophy_highest()));
        mCrownView.setText(String.valueOf(mGameDetail.getWins_challenge()));
        mDonateView.setText(String.valueOf(mGameDetail.getDonations()));
        mGameWinView.setText(String.valueOf(mGameDetail.getWins()));
        // The int cast truncates the rate, so 57.9 shows as "57%".
        mGameRateView.setText(String.valueOf((int) mGameDetail.getWin_rate()) + "%");
        mScoreView.setText(String.valueOf(mGameDetail.getTrophy_last()));
        mGameCountView.setText(String.valueOf(mGameDetail.getGames()));
        mRefreshTime.setText(mGameDetail.getButton_text());

//渲染箱子处
        MultiCombatParser parser = new MultiCombatParser(new BaseCombatParser());
        // A new parser is built on each call, so its cached results always come from this
        // GameDetail. The strategy must be set before the parse calls below, because they apply it
        // to every group.
        parser.setCombatShowStrategy(CombatShowFactory.createCombatShowStrategy(2));
        List<Combat> rareCombats = parser.parserRare(mGameDetail.getChests());
        List<Combat> recentCombats = parser.parserRecent(mGameDetail.getChests());
        // Keeps at most the first five recent entries. Math.min covers shorter lists: 3 entries
        // give subList(0, 3), and an empty list gives an empty view.
        List<Combat> recentSonCombat = recentCombats.subList(0, Math.min(recentCombats.size(), 5));
        Log.d(TAG, rareCombats.toString());
        Log.d(TAG, recentCombats.toString());
        mRareLayout.removeAllViews();
        mRecentLayout.removeAllViews();
        initContainer(mRareLayout, rareCombats);
        initContainer(mRecentLayout, recentSonCombat);


    }


    /**
     * Cells per row. The field is static and not final, so a change affects every grid built
     * afterwards.
     */
    public static int COUNT_ROW = 3;

    /**
     * Builds ceil(size / COUNT_ROW) horizontal rows. For example, 7 combats give 2 full rows plus
     * a third row holding 1 box and 2 empty spacers, so every row has COUNT_ROW weight-1 cells of
     * equal width. An empty list adds no rows.
     */
    private void initContainer(LinearLayout container, List<Combat> combats) {
        container.removeAllViews();

        // 总/3一共N行，每行3列，对每行渲染
        int allRow = combats.size() / COUNT_ROW;
        if (combats.size() % COUNT_ROW != 0) {
            allRow++;
        }
        for (int i = 0; i < allRow; i++) {
            // 每行对应一个LinearLayout,水平放置，填充，居中
            LinearLayout rowView = new LinearLayout(this);
            rowView.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayout.LayoutParams rowParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Only rows after the first get a 20dp top margin, converted to pixels for the device
            // density.
            if (i > 0) {
                Log.d(TAG, "设置Margin");
                // 设置Margin
                rowParam.setMargins(0, CommonUtil.dipToPx(this, 20), 0, 0);
            }


            int rareColumn = 0;
            // Only the last row can be partial. With 7 combats and i = 2 it holds 7 - 3 * 2 = 1
            // box; all earlier rows hold COUNT_ROW boxes.
            if (i == allRow - 1) {
                rareColumn = combats.size() - (COUNT_ROW * (i < 0 ? 0 : i));
            } else {
                rareColumn = COUNT_ROW;
            }

            Log.d(TAG, combats.size() + "size");
            Log.d(TAG, rareColumn + "rareColumn");
            for (int j = 0; j < rareColumn; j++) {
                Log.d(TAG, j + "j");
                Log.d(TAG, i + "i");
                // The index walks the list row by row: row 1, column 2 reads element 1 * 3 + 2 =
                // 5.
                Combat combat = combats.get(i * COUNT_ROW + j);

                // Inflated with a null parent, so the layout's own root params are not applied.
                // boxParams supplies width 0 with weight 1, so the boxes share the row width
                // evenly.
                RelativeLayout boxView = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.layout_box, null);
                LinearLayout.LayoutParams boxParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
                boxParams.weight = 1.0f;
                boxParams.gravity = Gravity.CENTER_HORIZONTAL;

                TextView typeView = (TextView) boxView.findViewById(R.id.tv_box_count);
                ImageView imageView = (ImageView) boxView.findViewById(R.id.iv_box);

                CustomSeekBar progressBar = (CustomSeekBar) boxView.findViewById(R.id.progress_box);

                TextView textView = (TextView) boxView.findViewById(R.id.tv_progress);

                typeView.setVisibility(View.VISIBLE);

                // 设置字体
                typeView.setTypeface(mTypeFace);
                textView.setTypeface(mTypeFace);

                typeView.setText("+"+combat.getCount());

                //次数
                float bit = (float) (combat.getAllCount() - combat.getCount()) / combat.getAllCount();
                // bit is the share still remaining, computed in float. With allCount 10 and count
                // 3 it is 0.7, and the text is built from "7" and "10". With allCount 0 the float
                // division gives NaN rather than throwing.
                DebugLog.log(TAG,"进度"+bit);
                textView.setText(ProgressGenerator.INSTANCE.generator(new String[]{String.valueOf(combat.getAllCount()-combat.getCount()), String.valueOf(combat.getAllCount())}));
                progressBar.setProgress(bit);
                Log.d(TAG, combat.getType());
                // The trimmed type must be a key of MAP_BOX. A missing key returns null, and
                // unboxing it to the int resource id throws NullPointerException.
                imageView.setImageDrawable(getResources().getDrawable(BaseCombatParser.MAP_BOX.get(combat.getType().trim())));


                rowView.addView(boxView, boxParams);
            }

            // 余下补空
            for (int k = rareColumn; k < COUNT_ROW; k++) {
                // Spacers carry the same weight as the boxes, so the boxes in a partial last row
                // keep the same width and column positions as in full rows.
                FrameLayout emptyView = new FrameLayout(this);
                LinearLayout.LayoutParams emptyViewParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
                emptyViewParams.weight = 1.0f;
                emptyViewParams.gravity = Gravity.CENTER_HORIZONTAL;
                rowView.addView(emptyView, emptyViewParams);
            }

            // The row is attached only after all its cells are added; rowParam carries the margin
            // set above.
            container.addView(rowView, rowParam);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    private void dismissBind() {
        // Dismisses the dialog only if it exists and is showing; a null or already closed dialog
        // is left alone.
        if (mBindDialog != null && mBindDialog.isShowing()) {
            mBindDialog.dismiss();
        }
    }

}

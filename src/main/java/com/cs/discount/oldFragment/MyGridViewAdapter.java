/*
 * Grid adapter that renders YFragmentCardsBean items as card tiles. Each tile has a card image
 * chosen by id, star icons or a plain badge chosen by starLevel, a count against a per-level cap,
 * and a level label. getView inflates a new tile or recycles an old one, keeping a ViewHolder in
 * the view's tag, and ViewHolder.init rebinds the fields for the current position. The level and
 * cap text come from the two int tables at the end of the class, indexed by the bean's maxLevel
 * and level; the image comes from setCardBoxView.
 */
package com.cs.discount.oldFragment;

import android.app.Activity;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cs.bean.YFragmentCardsBean;
import com.cs.discount.R;

import java.util.List;

public class MyGridViewAdapter extends BaseAdapter {

    /**
     * The caller's list is stored as given; a null list makes the grid empty through getCount.
     */
    private List<YFragmentCardsBean> review;
    private Activity context;
    private LayoutInflater layoutInflater;
    /**
     * Shared typeface, applied to a tile's level label once, when its ViewHolder is built.
     */
    private Typeface mTypeFace;

    public MyGridViewAdapter(Activity context, List<YFragmentCardsBean> list,Typeface mTypeFace) {
        this.review = list;
        this.context = context;
        this.mTypeFace=mTypeFace;
        layoutInflater = LayoutInflater.from(context);
    }


    @Override
    public int getCount() {
        return review == null ? 0 : review.size();
    }

    @Override
    public Object getItem(int position) {
        // With a null list this returns the boxed Integer 0 rather than a bean.
        return review == null ? 0 : review.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an item's id changes when items before it are added or
        // removed.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        ViewHolder holder;
        // A new tile is inflated with a null parent, its child views are found once, and the
        // holder is stored in the tag. A recycled tile reuses the holder from its tag.
        if (view == null) {
            view = layoutInflater.inflate(R.layout.activity_home_tagcards_item, null);
            holder = new ViewHolder(context, view);
            view.setTag(holder);

        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Binding runs for new and recycled tiles alike, so init must set every field it touches.
        // Any field it skips keeps the previous item's state.
        holder.init(review.get(position));

        return view;
    }



    /**
     * Inner, non-static class, so its constructor can read the adapter's mTypeFace. The typeface
     * is set once per inflated view and carries over when the view is recycled.
     */
    private class ViewHolder{

        private LinearLayout cards_ll01,cards_ll02;
        private ImageView images_av,cards_iv_01,cards_iv_02,cards_iv_03;
        private TextView level_tv,new_top_rmd,max_count;

        public ViewHolder(Activity context, View view) {
            this.cards_ll01= (LinearLayout)view.findViewById(R.id.cards_ll01);
            this.cards_ll02 = (LinearLayout) view.findViewById(R.id.cards_ll02);
            this.images_av = (ImageView) view.findViewById(R.id.images_av);
            this.cards_iv_01 = (ImageView) view.findViewById(R.id.cards_iv_01);
            this.cards_iv_02 = (ImageView) view.findViewById(R.id.cards_iv_02);
            this.cards_iv_03 = (ImageView) view.findViewById(R.id.cards_iv_03);
            this.level_tv = (TextView) view.findViewById(R.id.level_tv);
            this.new_top_rmd = (TextView) view.findViewById(R.id.new_top_rmd);
            this.max_count = (TextView) view.findViewById(R.id.max_count);
            level_tv.setTypeface(mTypeFace);
        }
        /**
         * Rebinds a tile from one bean. level must be in 0..17 to index maxCount, and when level
         * differs from maxLevel, maxLevel must be in 0..16 to index addlevel; otherwise
         * ArrayIndexOutOfBoundsException is thrown.
         */
        public void init(final YFragmentCardsBean yFragmentCardsBean){

            Log.e("LEVEL","-->"+yFragmentCardsBean.starLevel);

            // starLevel 0 shows the first layout only; any other value shows the star row instead.
            // The checks below are cumulative and later ones override earlier ones: starLevel 2
            // passes the first two, leaving icons 1 and 2 visible and icon 3 hidden. A starLevel
            // of 3 or more shows all three icons.
            if(yFragmentCardsBean.starLevel==0){
                cards_ll01.setVisibility(View.VISIBLE);
                cards_ll02.setVisibility(View.GONE);
            }else{
                cards_ll01.setVisibility(View.GONE);
                cards_ll02.setVisibility(View.VISIBLE);
                if(yFragmentCardsBean.starLevel>0){
                    cards_iv_01.setVisibility(View.VISIBLE);
                    cards_iv_02.setVisibility(View.GONE);
                    cards_iv_03.setVisibility(View.GONE);
                }
                if(yFragmentCardsBean.starLevel>1){
                    cards_iv_01.setVisibility(View.VISIBLE);
                    cards_iv_02.setVisibility(View.VISIBLE);
                    cards_iv_03.setVisibility(View.GONE);
                }
                if(yFragmentCardsBean.starLevel>2){
                    cards_iv_01.setVisibility(View.VISIBLE);
                    cards_iv_02.setVisibility(View.VISIBLE);
                    cards_iv_03.setVisibility(View.VISIBLE);
                }

            }
            // Integer division drops the remainder, so jinNumCount 1000 gives 2, followed by the
            // literal suffix.
            new_top_rmd.setText(yFragmentCardsBean.jinNumCount/400+"元");

            // An id that matches no branch in setCardBoxView yields resource 0.
            images_av.setImageResource(setCardBoxView(yFragmentCardsBean.id));

            // Default progress text: count 7 at level 3 gives "7/10". The branch below may replace
            // it.
            max_count.setText(yFragmentCardsBean.count+"/"+maxCount[yFragmentCardsBean.level]);
            // At the cap, the label is the fixed text "LV.13", and the progress shows "max" for
            // starLevel 0 or is cleared otherwise.
            if(yFragmentCardsBean.level==yFragmentCardsBean.maxLevel){
                level_tv.setText("LV.13");
                if(yFragmentCardsBean.starLevel==0){
                    max_count.setText("max");
                }else{
                    max_count.setText("");
                }
            }else{
                // The shown level is level plus an offset chosen by maxLevel. Level 3 with
                // maxLevel 8 shows "LV." + (3 + 5) = "LV.8"; a maxLevel whose entry is 0 shows the
                // raw level.
                level_tv.setText("LV."+(yFragmentCardsBean.level+addlevel[yFragmentCardsBean.maxLevel ]));
            }





        }
    }



    /**
     * 设置卡牌图像
     *
     */
    public int setCardBoxView(int id) {
        // Maps a card id to its drawable by exact match. Branches are tested top to bottom, the
        // first match wins, and an id that matches none returns 0.
        int drawRes = 0;
        if (id == 26000000) {
            drawRes = R.drawable.cg26000000;
        }else if (id == 26000001) {
            drawRes = R.drawable.cg26000001;
        }else if (id == 26000002) {
            drawRes = R.drawable.cg26000002;
        }else if (id == 26000003) {
            drawRes = R.drawable.cg26000003;
        }else if (id == 26000004) {
            drawRes = R.drawable.cg26000004;
        }else if (id == 26000005) {
            drawRes = R.drawable.cg26000005;
        }else if (id == 26000006) {
            drawRes = R.drawable.cg26000006;
        }else if (id == 26000007) {
            drawRes = R.drawable.cg26000007;
        }else if (id == 26000008) {
            drawRes = R.drawable.cg26000008;
        }else if (id == 26000009) {
            drawRes = R.drawable.cg26000009;
        }else if (id == 26000010) {
            drawRes = R.drawable.cg26000010;
        }else if (id == 26000011) {
            drawRes = R.drawable.cg26000011;
        }else if (id == 26000012) {
            drawRes = R.drawable.cg26000012;
        }else if (id == 26000013) {
            drawRes = R.drawable.cg26000013;
        }else if (id == 26000014) {
            drawRes = R.drawable.cg26000014;
        }else if (id == 26000015) {
            drawRes = R.drawable.cg26000015;
        }else if (id == 26000016) {
            drawRes = R.drawable.cg26000016;
        }else if (id == 26000017) {
            drawRes = R.drawable.cg26000017;
        }else if (id == 26000018) {
            drawRes = R.drawable.cg26000018;
        }else if (id == 26000019) {
            drawRes = R.drawable.cg26000019;
        }else if (id == 26000020) {
            drawRes = R.drawable.cg26000020;
        }else if (id == 26000021) {
            drawRes = R.drawable.cg26000021;
        }else if (id == 26000022) {
            drawRes = R.drawable.cg26000022;
        }else if (id == 26000023) {
            drawRes = R.drawable.cg26000023;
        }else if (id == 26000024) {
            drawRes = R.drawable.cg26000024;
        }else if (id == 26000025) {
            drawRes = R.drawable.cg26000025;
        }else if (id == 26000026) {
            drawRes = R.drawable.cg26000026;
        }else if (id == 26000027) {
            drawRes = R.drawable.cg26000027;
        }else if (id == 26000028) {
            drawRes = R.drawable.cg26000028;
        }else if (id == 26000029) {
            drawRes = R.drawable.cg26000029;
        }else if (id == 26000030) {
            drawRes = R.drawable.cg26000030;
        }else if (id == 26000031) {
            drawRes = R.drawable.cg26000031;
        }else if (id == 26000032) {
            drawRes = R.drawable.cg26000032;
        }else if (id == 26000033) {
            drawRes = R.drawable.cg26000033;
        }else if (id == 26000034) {
            drawRes = R.drawable.cg26000034;
        }else if (id == 26000035) {
            drawRes = R.drawable.cg26000035;
        }else if (id == 26000036) {
            drawRes = R.drawable.cg26000036;
        }else if (id == 26000037) {
            drawRes = R.drawable.cg26000037;
        }else if (id == 26000038) {
            drawRes = R.drawable.cg26000038;
        }else if (id == 26000039) {
            drawRes = R.drawable.cg26000039;
        }else if (id == 26000040) {
            drawRes = R.drawable.cg26000040;
        }else if (id == 26000041) {
            drawRes = R.drawable.cg26000041;
        }else if (id == 26000042) {
            drawRes = R.drawable.cg26000042;
        }else if (id == 26000043) {
            drawRes = R.drawable.cg26000043;
        }else if (id == 26000044) {
            drawRes = R.drawable.cg26000044;
        }else if (id == 26000045) {
            drawRes = R.drawable.cg26000045;
        }else if (id == 26000046) {
            drawRes = R.drawable.cg26000046;
        }else if (id == 26000048) {
            drawRes = R.drawable.cg26000048;
        }else if (id == 26000049) {
            drawRes = R.drawable.cg26000049;
        }else if (id == 26000050) {
            drawRes = R.drawable.cg26000050;
        }else if (id == 26000051) {
            drawRes = R.drawable.cg26000051;
        }else if (id == 26000052) {
            drawRes = R.drawable.cg26000052;
        }else if (id == 26000054) {
            drawRes = R.drawable.cg26000054;
        }else if (id == 26000055) {
            drawRes = R.drawable.cg26000055;
        }else if (id == 26000056) {
            drawRes = R.drawable.cg26000056;
        }else if (id == 26000057) {
            drawRes = R.drawable.cg26000057;
        }else if (id == 26000058) {
            drawRes = R.drawable.cg26000058;
        }else if (id == 26000059) {
            drawRes = R.drawable.cg26000059;
        }else if (id == 26000060) {
            drawRes = R.drawable.cg26000060;
        }else if (id == 26000061) {
            drawRes = R.drawable.cg26000061;
        }else if (id == 26000062) {
            drawRes = R.drawable.cg26000062;
        }else if (id == 26000063) {
            drawRes = R.drawable.cg26000063;
        }else if (id == 27000000) {
            drawRes = R.drawable.cg27000000;
        }else if (id == 27000001) {
            drawRes = R.drawable.cg27000001;
        }else if (id == 27000002) {
            drawRes = R.drawable.cg27000002;
        }else if (id == 27000003) {
            drawRes = R.drawable.cg27000003;
        }else if (id == 27000004) {
            drawRes = R.drawable.cg27000004;
        }else if (id == 27000005) {
            drawRes = R.drawable.cg27000005;
        }else if (id == 27000006) {
            drawRes = R.drawable.cg27000006;
        }else if (id == 27000007) {
            drawRes = R.drawable.cg27000007;
        }else if (id == 27000008) {
            drawRes = R.drawable.cg27000008;
        }else if (id == 27000009) {
            drawRes = R.drawable.cg27000009;
        }else if (id == 27000010) {
            drawRes = R.drawable.cg27000010;
        }else if (id == 28000000) {
            drawRes = R.drawable.cg28000000;
        }else if (id == 28000001) {
            drawRes = R.drawable.cg28000001;
        }else if (id == 28000002) {
            drawRes = R.drawable.cg28000002;
        }else if (id == 28000003) {
            drawRes = R.drawable.cg28000003;
        }else if (id == 28000004) {
            drawRes = R.drawable.cg28000004;
        }else if (id == 28000005) {
            drawRes = R.drawable.cg28000005;
        }else if (id == 28000006) {
            drawRes = R.drawable.cg28000006;
        }else if (id == 28000007) {
            drawRes = R.drawable.cg28000007;
        }else if (id == 28000008) {
            drawRes = R.drawable.cg28000008;
        }else if (id == 28000009) {
            drawRes = R.drawable.cg28000009;
        }else if (id == 28000010) {
            drawRes = R.drawable.cg28000010;
        }else if (id == 28000011) {
            drawRes = R.drawable.cg28000011;
        }else if (id == 28000012) {
            drawRes = R.drawable.cg28000012;
        }else if (id == 28000013) {
            drawRes = R.drawable.cg28000013;
        }else if (id == 28000014) {
            drawRes = R.drawable.cg28000014;
        }else if (id == 28000015) {
            drawRes = R.drawable.cg28000015;
        }else if (id == 28000016) {
            drawRes = R.drawable.cg28000016;
        }else if (id == 28000017) {
            drawRes = R.drawable.cg28000017;
        }  else if (id == 29000015) {
            // Unlike the other branches, this id maps to a drawable that is not named after the
            // id.
            drawRes = R.drawable.ym20180330;
        }
        else if (id == 26000047) {
            drawRes = R.drawable.cg26000047;
        }else if (id == 26000053) {
            drawRes = R.drawable.cg26000053;
        }else if (id == 26000059) {
            drawRes = R.drawable.cg26000059;
        }
        else if (id == 28000015) {
            drawRes = R.drawable.cg28000015;
        }else if (id == 28000017) {
            drawRes = R.drawable.cg28000017;
        }
        else if (id == 27000012) {
            drawRes = R.drawable.cg27000012;
        }





        // 0 is the fallback for unknown ids, and getView passes it on to setImageResource
        // unchanged.
        return drawRes;


    }
    /**
     * Level offsets indexed by maxLevel. Only indices 5, 8 and 11 are non-zero (8, 5 and 2). The
     * 17 entries mean maxLevel must be 0..16 when this table is read.
     */
    private final int [] addlevel=new int[]{0,0,0,0,0,8,0,0,5,0,0,2,0,0,0,0,0};
    /**
     * Per-level count caps indexed by level. The 18 entries mean level must be 0..17; level 0 and
     * levels 13 and up have cap 0, and level 5 shows "/50".
     */
    private final int [] maxCount=new int[]{0,2,4,10,20,50,100,200,400,800,1000,2000,5000,0,0,0,0,0};


}

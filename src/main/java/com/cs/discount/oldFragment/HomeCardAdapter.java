/*
 * Binds each YFragmentCardsBean into one row of a BaseQuickAdapter list: the star layout, the card
 * image, a count over a cap, and a level label. convert reads the bean's starLevel, id, count,
 * level and maxLevel. It turns id into a drawable through setCardBoxView, and indexes the two
 * fixed tables with level and maxLevel. The typeface passed to the constructor is applied to the
 * level label on every bind.
 */
package com.cs.discount.oldFragment;

import android.graphics.Typeface;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cs.bean.YFragmentCardsBean;
import com.cs.discount.R;

import java.util.List;

public class HomeCardAdapter extends BaseQuickAdapter<YFragmentCardsBean, BaseViewHolder> {
    private boolean isRaiders = true;
    /**
     * Supplied once through the constructor and applied to level_tv on every bind, so a reused row
     * always gets this font again.
     */
    private Typeface mTypeFace;
    /**
     * Indexed by the card's maxLevel, and only when level is below maxLevel. Its 17 entries allow
     * maxLevel 0 to 16, and only indexes 5, 8 and 11 add anything. For example, maxLevel 8 with
     * level 3 shows LV.8, while maxLevel 4 with level 3 shows LV.3.
     */
    private final int[] addlevel = {0, 0, 0, 0, 0, 8, 0, 0, 5, 0, 0, 2, 0, 0, 0, 0, 0};
    /**
     * Indexed by the card's current level to build the count text. Its 18 entries allow level 0 to
     * 17; a level outside that range throws ArrayIndexOutOfBoundsException inside convert. For
     * example, level 5 with count 30 shows 30/50.
     */
    private final int[] maxCount = {0, 2, 4, 10, 20, 50, 100, 200, 400, 800, 1000, 2000, 5000, 0, 0, 0, 0, 0};

    public HomeCardAdapter(int layoutResId, List<YFragmentCardsBean> data, Typeface mTypeFace) {
        super(layoutResId, data);
        this.mTypeFace = mTypeFace;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, YFragmentCardsBean o) {
        // Both groups and all three stars are set explicitly because holders are reused, and an
        // unset view would keep the previous row's state. starLevel 0 shows cards_ll01; other
        // values switch to cards_ll02 with one, two or three stars, and every value above 2 shows
        // all three.
        if (o.starLevel == 0) {
            baseViewHolder.setVisible(R.id.cards_ll01, true);
            baseViewHolder.setVisible(R.id.cards_ll02, false);
        } else {
            baseViewHolder.setVisible(R.id.cards_ll01, false);
            baseViewHolder.setVisible(R.id.cards_ll02, true);
            if (o.starLevel == 1) {
                baseViewHolder.setVisible(R.id.cards_iv_01, true);
                baseViewHolder.setVisible(R.id.cards_iv_02, false);
                baseViewHolder.setVisible(R.id.cards_iv_03, false);
            } else if (o.starLevel == 2) {
                baseViewHolder.setVisible(R.id.cards_iv_01, true);
                baseViewHolder.setVisible(R.id.cards_iv_02, true);
                baseViewHolder.setVisible(R.id.cards_iv_03, false);
            } else if (o.starLevel > 2) {
                baseViewHolder.setVisible(R.id.cards_iv_01, true);
                baseViewHolder.setVisible(R.id.cards_iv_02, true);
                baseViewHolder.setVisible(R.id.cards_iv_03, true);
            }
        }
        baseViewHolder.setImageResource(R.id.images_av, setCardBoxView(o.id));
        // Written before the cap check because that branch overwrites it. maxCount[o.level] is
        // still evaluated here, so level must be in range even for a capped card.
        baseViewHolder.setText(R.id.max_count, o.count + "/" + maxCount[o.level]);
        // At the cap the label is the fixed LV.13 and addlevel is not consulted. The count text
        // becomes max when starLevel is 0 and empty otherwise. Example: level 12, maxLevel 12,
        // starLevel 2 gives LV.13 with an empty count.
        if (o.level == o.maxLevel) {
            baseViewHolder.setText(R.id.level_tv, "LV.13");
            if (o.starLevel == 0)
                baseViewHolder.setText(R.id.max_count, "max");
            else
                baseViewHolder.setText(R.id.max_count, "");
        } else
            baseViewHolder.setText(R.id.level_tv, "LV." + (o.level + addlevel[o.maxLevel]));
        // Applied after every text change so the font holds whichever label branch ran.
        baseViewHolder.setTypeface(R.id.level_tv, mTypeFace);
    }

    /**
     * Returns a drawable id for a card id and sets nothing itself; convert passes the result
     * straight to setImageResource. It compares the id against each listed value in turn, and
     * nearly every match returns the drawable named cg followed by that same id.
     */
    public int setCardBoxView(int cardId) {
        if (cardId == 26000000) {
            return R.drawable.cg26000000;
        } else if (cardId == 26000001) {
            return R.drawable.cg26000001;
        } else if (cardId == 26000002) {
            return R.drawable.cg26000002;
        } else if (cardId == 26000003) {
            return R.drawable.cg26000003;
        } else if (cardId == 26000004) {
            return R.drawable.cg26000004;
        } else if (cardId == 26000005) {
            return R.drawable.cg26000005;
        } else if (cardId == 26000006) {
            return R.drawable.cg26000006;
        } else if (cardId == 26000007) {
            return R.drawable.cg26000007;
        } else if (cardId == 26000008) {
            return R.drawable.cg26000008;
        } else if (cardId == 26000009) {
            return R.drawable.cg26000009;
        } else if (cardId == 26000010) {
            return R.drawable.cg26000010;
        } else if (cardId == 26000011) {
            return R.drawable.cg26000011;
        } else if (cardId == 26000012) {
            return R.drawable.cg26000012;
        } else if (cardId == 26000013) {
            return R.drawable.cg26000013;
        } else if (cardId == 26000014) {
            return R.drawable.cg26000014;
        } else if (cardId == 26000015) {
            return R.drawable.cg26000015;
        } else if (cardId == 26000016) {
            return R.drawable.cg26000016;
        } else if (cardId == 26000017) {
            return R.drawable.cg26000017;
        } else if (cardId == 26000018) {
            return R.drawable.cg26000018;
        } else if (cardId == 26000019) {
            return R.drawable.cg26000019;
        } else if (cardId == 26000020) {
            return R.drawable.cg26000020;
        } else if (cardId == 26000021) {
            return R.drawable.cg26000021;
        } else if (cardId == 26000022) {
            return R.drawable.cg26000022;
        } else if (cardId == 26000023) {
            return R.drawable.cg26000023;
        } else if (cardId == 26000024) {
            return R.drawable.cg26000024;
        } else if (cardId == 26000025) {
            return R.drawable.cg26000025;
        } else if (cardId == 26000026) {
            return R.drawable.cg26000026;
        } else if (cardId == 26000027) {
            return R.drawable.cg26000027;
        } else if (cardId == 26000028) {
            return R.drawable.cg26000028;
        } else if (cardId == 26000029) {
            return R.drawable.cg26000029;
        } else if (cardId == 26000030) {
            return R.drawable.cg26000030;
        } else if (cardId == 26000031) {
            return R.drawable.cg26000031;
        } else if (cardId == 26000032) {
            return R.drawable.cg26000032;
        } else if (cardId == 26000033) {
            return R.drawable.cg26000033;
        } else if (cardId == 26000034) {
            return R.drawable.cg26000034;
        } else if (cardId == 26000035) {
            return R.drawable.cg26000035;
        } else if (cardId == 26000036) {
            return R.drawable.cg26000036;
        } else if (cardId == 26000037) {
            return R.drawable.cg26000037;
        } else if (cardId == 26000038) {
            return R.drawable.cg26000038;
        } else if (cardId == 26000039) {
            return R.drawable.cg26000039;
        } else if (cardId == 26000040) {
            return R.drawable.cg26000040;
        } else if (cardId == 26000041) {
            return R.drawable.cg26000041;
        } else if (cardId == 26000042) {
            return R.drawable.cg26000042;
        } else if (cardId == 26000043) {
            return R.drawable.cg26000043;
        } else if (cardId == 26000044) {
            return R.drawable.cg26000044;
        } else if (cardId == 26000045) {
            return R.drawable.cg26000045;
        } else if (cardId == 26000046) {
            return R.drawable.cg26000046;
        } else if (cardId == 26000048) {
            return R.drawable.cg26000048;
        } else if (cardId == 26000049) {
            return R.drawable.cg26000049;
        } else if (cardId == 26000050) {
            return R.drawable.cg26000050;
        } else if (cardId == 26000051) {
            return R.drawable.cg26000051;
        } else if (cardId == 26000052) {
            return R.drawable.cg26000052;
        } else if (cardId == 26000054) {
            return R.drawable.cg26000054;
        } else if (cardId == 26000055) {
            return R.drawable.cg26000055;
        } else if (cardId == 26000056) {
            return R.drawable.cg26000056;
        } else if (cardId == 26000057) {
            return R.drawable.cg26000057;

        } else if (cardId == 27000000) {
            return R.drawable.cg27000000;
        } else if (cardId == 27000001) {
            return R.drawable.cg27000001;
        } else if (cardId == 27000002) {
            return R.drawable.cg27000002;
        } else if (cardId == 27000003) {
            return R.drawable.cg27000003;
        } else if (cardId == 27000004) {
            return R.drawable.cg27000004;
        } else if (cardId == 27000005) {
            return R.drawable.cg27000005;
        } else if (cardId == 27000006) {
            return R.drawable.cg27000006;
        } else if (cardId == 27000007) {
            return R.drawable.cg27000007;
        } else if (cardId == 27000008) {
            return R.drawable.cg27000008;
        } else if (cardId == 27000009) {
            return R.drawable.cg27000009;
        } else if (cardId == 27000010) {
            return R.drawable.cg27000010;

        } else if (cardId == 28000000) {
            return R.drawable.cg28000000;
        } else if (cardId == 28000001) {
            return R.drawable.cg28000001;
        } else if (cardId == 28000002) {
            return R.drawable.cg28000002;
        } else if (cardId == 28000003) {
            return R.drawable.cg28000003;
        } else if (cardId == 28000004) {
            return R.drawable.cg28000004;
        } else if (cardId == 28000005) {
            return R.drawable.cg28000005;
        } else if (cardId == 28000006) {
            return R.drawable.cg28000006;
        } else if (cardId == 28000007) {
            return R.drawable.cg28000007;
        } else if (cardId == 28000008) {
            return R.drawable.cg28000008;
        } else if (cardId == 28000009) {
            return R.drawable.cg28000009;
        } else if (cardId == 28000010) {
            return R.drawable.cg28000010;
        } else if (cardId == 28000011) {
            return R.drawable.cg28000011;
        } else if (cardId == 28000012) {
            return R.drawable.cg28000012;
        } else if (cardId == 28000013) {
            return R.drawable.cg28000013;
        } else if (cardId == 28000016) {
            return R.drawable.cg28000016;
        } else if (cardId == 29000015) {
            // This is the only id here whose drawable name does not follow the cg-plus-id pattern.
            return R.drawable.ym20180330;

        } else if (cardId == 26000047) {
            // These five ids are tested after all the others. Each branch compares for equality
            // with a distinct value, so their position does not change the result: 26000047 fails
            // every earlier test and returns cg26000047 here.
            return R.drawable.cg26000047;
        } else if (cardId == 26000053) {
            return R.drawable.cg26000053;
        } else if (cardId == 26000059) {
            return R.drawable.cg26000059;
        } else if (cardId == 28000015) {
            return R.drawable.cg28000015;
        } else if (cardId == 28000017) {
            return R.drawable.cg28000017;
        }
        // Any id not listed, such as 26000058 or 28000014, ends here with 0, which is not a valid
        // resource id.
        return 0;
    }
}

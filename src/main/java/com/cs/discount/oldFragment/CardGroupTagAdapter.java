/*
 * Binds each CardTagEntity row, which carries six title and id pairs, to six fixed tag views. A
 * slot is shown only when its title is non-empty. The title 我的收藏 gets the card_group_t2
 * background, and every other title gets card_group_tag_item. A click on any slot goes to the
 * optional OnCardTagCallback: it passes the slot's id when one is set, and otherwise an empty id
 * with isMy set to true.
 */
package com.cs.discount.oldFragment;

import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cs.discount.R;

import java.util.List;

/**
 * 皇室战争卡包Tag分析适配器
 */
public class CardGroupTagAdapter extends BaseQuickAdapter<CardTagEntity, BaseViewHolder> {

    /**
     * Set once in the constructor and may be null. Each click handler checks it, so with no
     * listener clicks do nothing.
     */
    OnCardTagCallback mCallBack;

    /**
     * tagTitle receives a tag id, never a title. isMy is true exactly when the clicked slot has no
     * id, and tagTitle is then the empty string.
     */
    public interface OnCardTagCallback {
        void onCardTag(String tagTitle,boolean isMy);
    }

    /**
     * The layout id and the list go to BaseQuickAdapter, which calls convert for each row it
     * binds.
     */
    public CardGroupTagAdapter(int item_card_tag, List<CardTagEntity> dataSet, OnCardTagCallback mCallBack) {
        super(item_card_tag, dataSet);
        this.mCallBack = mCallBack;
    }

    /**
     * RequiresApi(M) only tells lint that callers need API 23 or higher. It adds no runtime check.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void convert(BaseViewHolder holder, final CardTagEntity item) {

        // Visibility is set on both branches of each slot, so a recycled row never keeps the
        // previous item's visibility; null and empty titles both hide the slot. The background is
        // set only for visible slots. It compares with equals against the literal, so only an
        // exact match, with no extra spaces, gets card_group_t2.
        if (TextUtils.isEmpty(item.title1)) {
            holder.setVisible(R.id.tag_1, false);
        } else {
            holder.setVisible(R.id.tag_1, true);
            // title1 is known to be non-empty on this branch, so calling equals on it cannot
            // throw.
            if(item.title1.equals("我的收藏")){
                holder.setBackgroundRes(R.id.tag_1, R.drawable.card_group_t2);
            }else{
                holder.setBackgroundRes(R.id.tag_1, R.drawable.card_group_tag_item);
            }
        }

        if (TextUtils.isEmpty(item.title2)) {
            holder.setVisible(R.id.tag_2, false);
        } else {
            holder.setVisible(R.id.tag_2, true);
            if(item.title2.equals("我的收藏")){
                holder.setBackgroundRes(R.id.tag_2, R.drawable.card_group_t2);
            }else{
                holder.setBackgroundRes(R.id.tag_2, R.drawable.card_group_tag_item);
            }
        }

        if (TextUtils.isEmpty(item.title3)) {
            holder.setVisible(R.id.tag_3, false);
        } else {
            holder.setVisible(R.id.tag_3, true);
            if(item.title3.equals("我的收藏")){
                holder.setBackgroundRes(R.id.tag_3, R.drawable.card_group_t2);
            }else{
                holder.setBackgroundRes(R.id.tag_3, R.drawable.card_group_tag_item);
            }
        }

        if (TextUtils.isEmpty(item.title4)) {
            holder.setVisible(R.id.tag_4, false);
        } else {
            holder.setVisible(R.id.tag_4, true);
            if(item.title4.equals("我的收藏")){
                holder.setBackgroundRes(R.id.tag_4, R.drawable.card_group_t2);
            }else{
                holder.setBackgroundRes(R.id.tag_4, R.drawable.card_group_tag_item);
            }
        }

        if (TextUtils.isEmpty(item.title5)) {
            holder.setVisible(R.id.tag_5, false);
        } else {
            holder.setVisible(R.id.tag_5, true);
            if(item.title5.equals("我的收藏")){
                holder.setBackgroundRes(R.id.tag_5, R.drawable.card_group_t2);
            }else{
                holder.setBackgroundRes(R.id.tag_5, R.drawable.card_group_tag_item);
            }
        }

        if (TextUtils.isEmpty(item.title6)) {
            holder.setVisible(R.id.tag_6, false);
        } else {
            holder.setVisible(R.id.tag_6, true);
            if(item.title6.equals("我的收藏")){
                holder.setBackgroundRes(R.id.tag_6, R.drawable.card_group_t2);
            }else{
                holder.setBackgroundRes(R.id.tag_6, R.drawable.card_group_tag_item);
            }
        }

        // Text is set for all six slots after the visibility pass, hidden ones included, so a
        // hidden slot still carries its null or empty title.
        holder.setText(R.id.tag_1, item.title1);
        holder.setText(R.id.tag_2, item.title2);
        holder.setText(R.id.tag_3, item.title3);
        holder.setText(R.id.tag_4, item.title4);
        holder.setText(R.id.tag_5, item.title5);
        holder.setText(R.id.tag_6, item.title6);

        // Each slot's listener reads its own id at click time. Example: an id1 of "42" reports
        // ("42", false), while an id1 that is null or empty reports ("", true) whatever title the
        // slot shows.
        holder.setOnClickListener(R.id.tag_1, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallBack != null) {
                    if(TextUtils.isEmpty(item.id1)){
                        mCallBack.onCardTag("",true);
                    }else{
                        mCallBack.onCardTag(item.id1,false);
                    }
                }
            }
        });

        holder.setOnClickListener(R.id.tag_2, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallBack != null) {
                    if(TextUtils.isEmpty(item.id2)){
                        mCallBack.onCardTag("",true);
                    }else{
                        mCallBack.onCardTag(item.id2,false);
                    }
                }
            }
        });

        holder.setOnClickListener(R.id.tag_3, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallBack != null) {
                    if(TextUtils.isEmpty(item.id3)){
                        mCallBack.onCardTag("",true);
                    }else{
                        mCallBack.onCardTag(item.id3,false);
                    }
                }
            }
        });

        holder.setOnClickListener(R.id.tag_4, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallBack != null) {
                    if(TextUtils.isEmpty(item.id4)){
                        mCallBack.onCardTag("",true);
                    }else{
                        mCallBack.onCardTag(item.id4,false);
                    }
                }
            }
        });

        holder.setOnClickListener(R.id.tag_5, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallBack != null) {
                    if(TextUtils.isEmpty(item.id5)){
                        mCallBack.onCardTag("",true);
                    }else{
                        mCallBack.onCardTag(item.id5,false);
                    }
                }
            }
        });

        holder.setOnClickListener(R.id.tag_6, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallBack != null) {
                    if(TextUtils.isEmpty(item.id6)){
                        mCallBack.onCardTag("",true);
                    }else{
                        mCallBack.onCardTag(item.id6,false);
                    }
                }
            }
        });

    }
}

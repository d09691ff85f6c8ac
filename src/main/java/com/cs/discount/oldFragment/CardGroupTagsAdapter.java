/*
 * Shows a list of card tags as rows that each hold one title text. A row click passes that tag's
 * id to the callback given at construction. getView reuses recycled rows through a ViewHolder kept
 * in the view's tag, and rebinds the text and click handler for the current position. The adapter
 * keeps the caller's list itself, so the row count and contents follow that list as it stands.
 */
package com.cs.discount.oldFragment;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cs.discount.R;

import java.util.List;

public class CardGroupTagsAdapter extends BaseAdapter {
    private Activity mContext;
    private LayoutInflater layoutInflater;
    private List<CardTag> cardTagList;
    OnCardTagCallback mCallBack;

    public CardGroupTagsAdapter(Activity activity, List<CardTag> list, OnCardTagCallback callBack) {
        mContext = activity;
        mCallBack = callBack;
        layoutInflater = LayoutInflater.from(mContext);
        cardTagList = list;
    }

    @Override
    public int getCount() {
        return cardTagList.size();
    }

    @Override
    public Object getItem(int position) {
        return cardTagList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id, so ids describe places in the list, not particular
        // tags.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A fresh row is inflated only when there is no recycled view; otherwise the holder stored
        // earlier by setTag is fetched, which avoids repeating findViewById for every row.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.activity_card_group_tag_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.init(cardTagList.get(position));
        return convertView;
    }

    private class ViewHolder {
        private TextView tagView;

        public ViewHolder(View view) {
            tagView = (TextView) view.findViewById(R.id.tag_tv);
        }

        public void init(final CardTag cardTag) {
            tagView.setText(cardTag.title);
            // A new listener is set on every bind, so a recycled row always reports the tag now
            // shown in it rather than the one it first showed.
            tagView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no callback, clicks do nothing.
                    if (mCallBack != null) {
                        mCallBack.onCardTag(cardTag.id);
                    }
                }
            });
        }
    }

    public interface OnCardTagCallback {
        void onCardTag(String id);
    }
}

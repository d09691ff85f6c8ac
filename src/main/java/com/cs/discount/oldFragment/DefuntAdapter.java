/*
 * Shows a fixed, built-in list of drawable images as grid or list items, one image per row, with
 * no data passed in from outside. The row count is the length of the resource array, and each item
 * is that resource id. getView inflates a row only when there is no recycled view to reuse. Its
 * ViewHolder finds the three child views once and applies the given typeface to the level text. It
 * then sets the row's image and makes the card container visible on every bind. Nothing here sets
 * the level text or handles clicks.
 */
package com.cs.discount.oldFragment;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cs.discount.R;

public class DefuntAdapter extends BaseAdapter {
    private Typeface mTypeFace;
    private Activity context;
    private LayoutInflater layoutInflater;
    /**
     * Order in this array is display order. The array is the only source for getCount, getItem and
     * getView, so adding, removing or reordering entries changes the list directly.
     */
    private int[] souceImage = {R.drawable.cg26000000, R.drawable.cg26000001, R.drawable.cg26000002, R.drawable.cg26000003,
            R.drawable.cg26000004, R.drawable.cg26000005, R.drawable.cg26000006, R.drawable.cg26000007,
            R.drawable.cg26000008, R.drawable.cg26000009, R.drawable.cg26000010, R.drawable.cg26000011,
            R.drawable.cg26000012, R.drawable.cg26000013, R.drawable.cg26000014, R.drawable.cg26000015,
            R.drawable.cg26000016, R.drawable.cg26000017, R.drawable.cg26000018, R.drawable.cg26000019,
            R.drawable.cg26000020, R.drawable.cg26000021, R.drawable.cg26000022, R.drawable.cg26000023,
            R.drawable.cg26000024, R.drawable.cg26000025, R.drawable.cg26000026, R.drawable.cg26000027,
            R.drawable.cg26000028, R.drawable.cg26000029, R.drawable.cg26000030, R.drawable.cg26000031,
            R.drawable.cg26000032, R.drawable.cg26000033, R.drawable.cg26000034, R.drawable.cg26000035,
            R.drawable.cg26000036, R.drawable.cg26000037, R.drawable.cg26000038, R.drawable.cg26000039,
            R.drawable.cg26000040, R.drawable.cg26000041, R.drawable.cg26000042, R.drawable.cg26000043,
            R.drawable.cg26000044, R.drawable.cg26000045, R.drawable.cg26000046, R.drawable.cg26000048,
            R.drawable.cg26000049, R.drawable.cg26000050, R.drawable.cg26000051, R.drawable.cg26000052,
            R.drawable.cg26000054, R.drawable.cg26000055, R.drawable.cg26000056, R.drawable.cg26000057,
            R.drawable.cg26000058, R.drawable.cg26000059, R.drawable.cg26000060, R.drawable.cg26000062,
            R.drawable.cg26000063, R.drawable.cg27000000, R.drawable.cg27000001, R.drawable.cg27000002,
            R.drawable.cg27000003, R.drawable.cg27000004, R.drawable.cg27000005, R.drawable.cg27000006,
            R.drawable.cg27000007, R.drawable.cg27000008, R.drawable.cg27000009, R.drawable.cg27000010,
            R.drawable.cg28000000, R.drawable.cg28000001, R.drawable.cg28000002, R.drawable.cg28000003,
            R.drawable.cg28000004, R.drawable.cg28000005, R.drawable.cg28000006, R.drawable.cg28000007,
            R.drawable.cg28000008, R.drawable.cg28000009, R.drawable.cg28000010, R.drawable.cg28000011,
            R.drawable.cg28000012, R.drawable.cg28000013, R.drawable.cg28000014, R.drawable.cg28000015,
            R.drawable.cg28000016, R.drawable.cg28000017, R.drawable.ym20180330,R.drawable.cg26000047,
            R.drawable.cg26000053,R.drawable.cg26000059,R.drawable.cg28000015,R.drawable.cg28000017,
            R.drawable.cg27000012};



    public DefuntAdapter(Activity activity, Typeface type) {
        context = activity;
        mTypeFace = type;
        layoutInflater = LayoutInflater.from(context);

    }

    public int getCount() {
        return souceImage.length;
    }

    /**
     * Returns the drawable resource id boxed as an Integer, not a data object.
     */
    public Object getItem(int index) {
        return souceImage[index];
    }

    /**
     * The position serves as the id, so ids follow array order.
     */
    public long getItemId(int postion) {
        return postion;
    }

    public View getView(int postion, View view, ViewGroup parent) {
        ViewHolder holder;
        // Recycled rows keep their holder in the view tag, so the inflate and lookups run only for
        // new rows.
        if (view == null) {
            view = layoutInflater.inflate(R.layout.activity_home_tagcards_item2, null);
            holder = new ViewHolder(context, view);
            view.setTag(holder);
        } else {

            holder = (ViewHolder) view.getTag();
        }
        holder.init(souceImage[postion]);
        return view;
    }

    private class ViewHolder {
        private ImageView images_av;
        private TextView level_tv;
        private LinearLayout cards_ll01;

        public ViewHolder(Activity context,

                          View view) {

            images_av = (ImageView) view.findViewById(R.id.images_av);
            level_tv = (TextView) view.findViewById(R.id.level_tv);
            cards_ll01 = (LinearLayout) view.findViewById(R.id.cards_ll01);
            // The typeface is applied once, when a row is first created, and recycled rows keep
            // it.
            level_tv.setTypeface(mTypeFace);
        }

        public void init(int resources) {

            images_av.setImageResource(resources);
            // The container is set visible on every bind, so a row that was hidden elsewhere shows
            // again when it is reused.
            cards_ll01.setVisibility(View.VISIBLE);
        }


    }
}

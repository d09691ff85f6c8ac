/*
 * Fills the home navigation list with one TextView per label of R.array.home_nav. Bound items
 * forward taps to the listener, if one is set, with the item's position read at the moment of the
 * tap.
 */
package com.cs.discount.oldFragment;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cs.discount.R;

/**
 * The home navigation grid: one entry per label of R.array.home_nav. A tap reports the entry's
 * position to the HomeNavListener.
 */
public class HomeNavigationAdapter extends RecyclerView.Adapter<HomeNavigationAdapter.NavHolder> {
    /**
     * Read once in the constructor; its length is the item count and positions index into it.
     */
    private final String[] labels;
    private final LayoutInflater mInflater;
    private HomeNavListener mListener;

    public HomeNavigationAdapter(Context context) {
        labels = context.getResources().getStringArray(R.array.home_nav);
        mInflater = LayoutInflater.from(context);
    }

    public interface HomeNavListener {
        void homeNav(int position);
    }

    public void setOnHomeNavListener(HomeNavListener listener) {
        mListener = listener;
    }

    @Override
    public NavHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The root of item_home_nav must be a TextView, or this cast throws.
        return new NavHolder((TextView) mInflater.inflate(R.layout.item_home_nav, parent, false));
    }

    @Override
    public void onBindViewHolder(final NavHolder holder, int position) {
        holder.label.setText(labels[position]);
        // A new listener is set on every bind, replacing the one from the item's previous binding.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are dropped while no listener is set.
                if (mListener != null) {
                    // The holder's layout position is read at click time, so it stays correct
                    // after items move, unlike the position captured when binding.
                    mListener.homeNav(holder.getLayoutPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return labels.length;
    }

    static class NavHolder extends RecyclerView.ViewHolder {
        final TextView label;

        NavHolder(TextView itemView) {
            super(itemView);
            // The item view is itself the label, so no child lookup is needed.
            label = itemView;
        }
    }
}

package com.cs.discount.view;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.cs.discount.R;

/**
 * Gift list row: a SwipeListLayout built in code whose content slides left on a horizontal swipe
 * to reveal the delete button behind it (R.id.holder, the first child, so findViewById finds it
 * before any id in the content). OnSlideListener hears 1 when the row starts sliding, 2 once it
 * is open and 0 once it is shut; shrink() slides it shut.
 */
public class SwipeItemView extends SwipeListLayout {

    private static final int SLIDE_STATUS_OFF = 0;
    private static final int SLIDE_STATUS_START_SCROLL = 1;
    private static final int SLIDE_STATUS_ON = 2;

    private final FrameLayout mViewContent;
    private OnSlideListener mOnSlideListener;

    public SwipeItemView(Context context) {
        super(context);
        inflate(context, R.layout.swipe_item_view, this);
        bindChildren();
        mViewContent = (FrameLayout) findViewById(R.id.view_content);
        setOnSwipeStatusListener(new OnSwipeStatusListener() {
            @Override
            public void onStatusChanged(Status status) {
                notifySlide(status == Status.Open ? SLIDE_STATUS_ON : SLIDE_STATUS_OFF);
            }

            @Override
            public void onStartCloseAnimation() {
                notifySlide(SLIDE_STATUS_START_SCROLL);
            }

            @Override
            public void onStartOpenAnimation() {
                notifySlide(SLIDE_STATUS_START_SCROLL);
            }
        });
    }

    public void setContentView(View view) {
        mViewContent.addView(view);
    }

    public void setOnSlideListener(OnSlideListener onSlideListener) {
        mOnSlideListener = onSlideListener;
    }

    public void shrink() {
        setStatus(Status.Close, true);
    }

    private void notifySlide(int status) {
        if (mOnSlideListener != null) {
            mOnSlideListener.onSlide(this, status);
        }
    }

    public interface OnSlideListener {
        void onSlide(View view, int status);
    }
}

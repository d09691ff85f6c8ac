package com.cs.discount.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * List row whose top child (the second, the row's content) slides left on a horizontal swipe to
 * uncover the first child, the buttons laid behind it at the right edge. Released past half way
 * it slides open, otherwise shut. The listener hears each start of an opening or closing slide
 * and each change between Open and Close.
 */
public class SwipeListLayout extends FrameLayout {

    private final int mTouchSlop;
    private View mHiddenView;
    private View mItemView;
    private float mDownX, mDownY, mLastX;
    private boolean mDragging;
    private Status mStatus = Status.Close;
    private OnSwipeStatusListener mListener;

    public SwipeListLayout(Context context) {
        this(context, null);
    }

    public SwipeListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnSwipeStatusListener(OnSwipeStatusListener listener) {
        mListener = listener;
    }

    public void setStatus(final Status status, boolean smooth) {
        int target = status == Status.Open ? -mHiddenView.getWidth() : 0;
        mItemView.animate().cancel();
        if (smooth && mItemView.getTranslationX() != target) {
            if (mListener != null) {
                if (status == Status.Open) {
                    mListener.onStartOpenAnimation();
                } else {
                    mListener.onStartCloseAnimation();
                }
            }
            mItemView.animate().translationX(target).setDuration(200).withEndAction(new Runnable() {
                @Override
                public void run() {
                    changeStatus(status);
                }
            });
        } else {
            mItemView.setTranslationX(target);
            changeStatus(status);
        }
    }

    private void changeStatus(Status status) {
        if (status != mStatus) {
            mStatus = status;
            if (mListener != null) {
                mListener.onStatusChanged(status);
            }
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        bindChildren();
    }

    /**
     * Child 0 is the hidden buttons, child 1 the sliding content. The content takes the taps that
     * land on it, so a shut row never passes them to the buttons behind.
     */
    void bindChildren() {
        mHiddenView = getChildAt(0);
        mItemView = getChildAt(1);
        mItemView.setClickable(true);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int end = right - left - getPaddingRight();
        mHiddenView.layout(end - mHiddenView.getMeasuredWidth(), mHiddenView.getTop(), end, mHiddenView.getBottom());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                down(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                checkDrag(ev);
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                down(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                checkDrag(ev);
                if (mDragging) {
                    float x = mItemView.getTranslationX() + ev.getX() - mLastX;
                    mItemView.setTranslationX(Math.max(-mHiddenView.getWidth(), Math.min(x, 0)));
                    mLastX = ev.getX();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    boolean open = mItemView.getTranslationX() < -mHiddenView.getWidth() / 2;
                    setStatus(open ? Status.Open : Status.Close, true);
                }
                break;
        }
        return true;
    }

    private void down(MotionEvent ev) {
        mDownX = mLastX = ev.getX();
        mDownY = ev.getY();
        mDragging = false;
    }

    /**
     * A horizontal swipe past the touch slop starts the slide and keeps the list from taking the
     * gesture for a vertical scroll.
     */
    private void checkDrag(MotionEvent ev) {
        float dx = Math.abs(ev.getX() - mDownX);
        if (!mDragging && dx > mTouchSlop && dx > Math.abs(ev.getY() - mDownY)) {
            mDragging = true;
            mLastX = ev.getX();
            mItemView.animate().cancel();
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    }

    public enum Status {
        Open, Close
    }

    public interface OnSwipeStatusListener {
        void onStatusChanged(Status status);

        void onStartCloseAnimation();

        void onStartOpenAnimation();
    }
}

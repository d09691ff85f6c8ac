package com.cs.discount.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

/**
 * ListView of SwipeItemView rows. The row a touch starts on becomes mFocusedItemView, which the
 * adapter closes again when it redraws the list.
 */
public class CustomSwipeListView extends ListView {

    public static SwipeItemView mFocusedItemView;

    public CustomSwipeListView(Context context) {
        super(context);
    }

    public CustomSwipeListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            int position = pointToPosition((int) ev.getX(), (int) ev.getY());
            if (position != INVALID_POSITION) {
                View child = getChildAt(position - getFirstVisiblePosition());
                if (child instanceof SwipeItemView) {
                    mFocusedItemView = (SwipeItemView) child;
                }
            }
        }
        return super.onInterceptTouchEvent(ev);
    }
}

// Stand-in for liaoinstan's SpringView (com.liaoinstan.springview), not the vendor's code.
package com.liaoinstan.springview.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Pull-to-refresh container. It hosts one content child (from XML); the header sits above it and
 * the footer below it. Pulling down past the header's height calls onRefresh, pulling up past the
 * footer's height calls onLoadmore; the view stays open until onFinishFreshAndLoad().
 * The kit's com.mc.developmentkit.views.SpringView is this class under another name.
 */
public class SpringView extends FrameLayout {

    public enum Type { FOLLOW }

    public interface OnFreshListener {
        void onRefresh();

        void onLoadmore();
    }

    private static final int IDLE = 0, REFRESHING = 1, LOADING = 2;

    private final int touchSlop;
    private Type type = Type.FOLLOW;
    private OnFreshListener listener;
    private View content, header, footer;
    private int state = IDLE;
    private float downY;
    private boolean dragging;

    public SpringView(Context context) {
        this(context, null);
    }

    public SpringView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setType(Type type) {
        this.type = type;
    }

    public void setListener(OnFreshListener listener) {
        this.listener = listener;
    }

    public void setHeader(View header) {
        replace(this.header, header, "下拉刷新");
        this.header = header;
    }

    public void setFooter(View footer) {
        replace(this.footer, footer, "上拉加载");
        this.footer = footer;
    }

    /**
     * Puts view in place of old; a text view gets the padding, colour and first text of a
     * header or footer.
     */
    private void replace(View old, View view, String text) {
        if (old != null) {
            removeView(old);
        }
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        if (view instanceof TextView) {
            int padding = (int) (16 * getResources().getDisplayMetrics().density);
            view.setPadding(padding, padding, padding, padding);
            ((TextView) view).setGravity(Gravity.CENTER);
            ((TextView) view).setTextColor(Color.DKGRAY);
            showText(view, text);
        }
    }

    /**
     * Closes the header or footer after a refresh or load.
     */
    public void onFinishFreshAndLoad() {
        state = IDLE;
        scrollTo(0, 0);
        showText(header, "下拉刷新");
        showText(footer, "上拉加载");
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            content = getChildAt(0);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int width = right - left, height = bottom - top;
        if (header != null) {
            header.layout(0, -header.getMeasuredHeight(), width, 0);
        }
        if (footer != null) {
            footer.layout(0, height, width, height + footer.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        track(ev);
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (state != IDLE) {
            return false;
        }
        track(ev);
        int action = ev.getActionMasked();
        if (dragging && action == MotionEvent.ACTION_MOVE) {
            drag((int) ((downY - ev.getY()) / 2));
        } else if (dragging && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
            dragging = false;
            release();
        }
        return true;
    }

    /**
     * Notes where a touch went down and whether it has become a pull.
     */
    private void track(MotionEvent ev) {
        if (state != IDLE) {
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !dragging) {
            dragging = startsDrag(ev.getY() - downY);
        }
    }

    /**
     * A pull starts when the content is already at its top (pulling down) or its bottom
     * (pulling up) and there is a header or footer to show.
     */
    private boolean startsDrag(float dy) {
        if (dy > touchSlop) {
            return header != null && !canScroll(-1);
        }
        if (dy < -touchSlop) {
            return footer != null && !canScroll(1);
        }
        return false;
    }

    private boolean canScroll(int direction) {
        return content != null && content.canScrollVertically(direction);
    }

    private void drag(int offset) {
        if (offset < 0 && header == null || offset > 0 && footer == null) {
            offset = 0;
        }
        scrollTo(0, offset);
        if (offset < 0) {
            showText(header, -offset >= header.getHeight() ? "松开刷新" : "下拉刷新");
        } else if (offset > 0) {
            showText(footer, offset >= footer.getHeight() ? "松开加载" : "上拉加载");
        }
    }

    private void release() {
        int offset = getScrollY();
        if (offset < 0 && -offset >= header.getHeight()) {
            state = REFRESHING;
            scrollTo(0, -header.getHeight());
            showText(header, "正在刷新...");
            if (listener != null) {
                listener.onRefresh();
            }
        } else if (offset > 0 && offset >= footer.getHeight()) {
            state = LOADING;
            scrollTo(0, footer.getHeight());
            showText(footer, "正在加载...");
            if (listener != null) {
                listener.onLoadmore();
            }
        } else {
            scrollTo(0, 0);
        }
    }

    private static void showText(View view, String text) {
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
    }
}

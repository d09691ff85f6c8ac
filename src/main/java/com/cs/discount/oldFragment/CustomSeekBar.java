/*
 * A progress bar built as a RelativeLayout whose inflated children show an animated track and
 * header. Progress is drawn by shrinking the container's right margin. onFinishInflate finds the
 * children and starts their frame animations. onSizeChanged records the width and shows zero
 * progress once. setProgress needs that width and retries until it is known. Detaching from the
 * window stops both animations.
 */
package com.cs.discount.oldFragment;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.cs.discount.R;

public class CustomSeekBar extends RelativeLayout {

    private static final String TAG = "CustomSeekBar";
    private RelativeLayout mContainer;
    private View mProgress;
    private View mHeader;
    private int mMax;
    private int mWidth;
    private AnimationDrawable mProgressBack;
    private AnimationDrawable mHeaderBack;
    private boolean init;

    public CustomSeekBar(Context context) {
        super(context);
    }

    public CustomSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The inflated layout must contain these three ids, and the progress and header
        // backgrounds must be AnimationDrawable, or the casts below fail.
        mContainer = (RelativeLayout) findViewById(R.id.rl_custom_container);
        mProgress = findViewById(R.id.rl_custom_progress);
        mHeader = findViewById(R.id.rl_custom_header);

        mProgressBack = (AnimationDrawable) mProgress.getBackground();
        mHeaderBack = (AnimationDrawable) mHeader.getBackground();
        mHeaderBack.start();
        mProgressBack.start();

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mWidth = w;
        // Only the first size change resets progress to zero; later size changes keep the current
        // margin until setProgress is called again.
        if (!init) {
            setProgress(0);
            init = true;
        }
    }

    /**
     * progress is a fraction, with 0 showing nothing and 1 showing the full width.
     */
    public void setProgress(final float progress) {
        // Before the first layout the width is 0, so the call is posted again after 50 ms,
        // repeatedly, until onSizeChanged has stored a width.
        if (mWidth == 0) {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    setProgress(progress);
                }
            }, 50);
        } else {
            // The unfilled part becomes the right margin: with a width of 400 and progress 0.25,
            // the margin is 0.75 × 400 = 300, leaving 100 pixels of bar visible.
            float margin = (1 - progress) * (mWidth);
            // The container's layout params must be MarginLayoutParams for the margin to be set.
            ViewGroup.MarginLayoutParams layoutParams = (MarginLayoutParams) mContainer.getLayoutParams();
            layoutParams.rightMargin = (int) margin;
            mContainer.setLayoutParams(layoutParams);
        }

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mHeaderBack != null) {
            mHeaderBack.stop();
        }
        if (mProgressBack != null) {
            mProgressBack.stop();
        }
    }
}

/*
 * An ImageView with the three standard constructors, including the attribute ones that layout
 * inflation uses, and no added behavior.
 */
package com.cs.discount.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class Img extends ImageView {

    public Img(Context context, AttributeSet attrs,
               int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public Img(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Img(Context context) {
        super(context);
    }

}

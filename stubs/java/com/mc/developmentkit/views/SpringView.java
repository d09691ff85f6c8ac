// Stand-in for the MC development kit's SpringView (com.mc.developmentkit), not the vendor's code.
package com.mc.developmentkit.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The kit's pull-to-refresh view: the same widget as liaoinstan's SpringView, which does the work.
 */
public class SpringView extends com.liaoinstan.springview.widget.SpringView {

    public SpringView(Context context) {
        super(context);
    }

    public SpringView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

// Stand-in for the MC development kit's SimpleFooter (com.mc.developmentkit), not the vendor's code.
package com.mc.developmentkit.views;

import android.content.Context;

import com.liaoinstan.springview.container.DefaultFooter;

public class SimpleFooter extends DefaultFooter {

    public SimpleFooter(Context context) {
        super(context);
    }
}

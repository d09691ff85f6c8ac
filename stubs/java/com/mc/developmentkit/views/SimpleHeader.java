// Stand-in for the MC development kit's SimpleHeader (com.mc.developmentkit), not the vendor's code.
package com.mc.developmentkit.views;

import android.content.Context;

import com.liaoinstan.springview.container.DefaultHeader;

public class SimpleHeader extends DefaultHeader {

    public SimpleHeader(Context context) {
        super(context);
    }
}

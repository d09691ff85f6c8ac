// Stand-in for liaoinstan's DefaultHeader (com.liaoinstan.springview), not the vendor's code.
package com.liaoinstan.springview.container;

import android.content.Context;
import android.widget.TextView;

/**
 * The line of text above a SpringView's content; SpringView styles it and sets its text as
 * the pull goes on.
 */
public class DefaultHeader extends TextView {

    public DefaultHeader(Context context) {
        super(context);
    }
}

// Stand-in for liaoinstan's DefaultFooter (com.liaoinstan.springview), not the vendor's code.
package com.liaoinstan.springview.container;

import android.content.Context;
import android.widget.TextView;

/**
 * The line of text below a SpringView's content; SpringView styles it and sets its text as
 * the pull goes on.
 */
public class DefaultFooter extends TextView {

    public DefaultFooter(Context context) {
        super(context);
    }
}

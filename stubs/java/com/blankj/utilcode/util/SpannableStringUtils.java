// Stand-in for AndroidUtilCode's SpannableStringUtils (com.blankj.utilcode), not the vendor's code.
package com.blankj.utilcode.util;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.UnderlineSpan;

public class SpannableStringUtils {

    public static Builder getBuilder(CharSequence text) {
        return new Builder(text);
    }

    public static class Builder {

        private final CharSequence text;
        private boolean underline;

        private Builder(CharSequence text) {
            this.text = text;
        }

        public Builder setUnderline() {
            underline = true;
            return this;
        }

        /**
         * Underline is the only style this stub's builder can apply; the library's builder also
         * sets colours, sizes, bold and other spans.
         */
        public SpannableStringBuilder create() {
            SpannableStringBuilder builder = new SpannableStringBuilder(text);
            if (underline) {
                builder.setSpan(new UnderlineSpan(), 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return builder;
        }
    }
}

// Stand-in for AndroidUtilCode's RegexUtils (com.blankj.utilcode), not the vendor's code.
package com.blankj.utilcode.util;

import java.util.regex.Pattern;

public class RegexUtils {

    /** Area code, two-digit year, month, day, three-digit sequence. */
    private static final String ID_CARD_15 =
            "[1-9]\\d{5}\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}";
    /** Area code, four-digit year, month, day, three-digit sequence, check digit or X. */
    private static final String ID_CARD_18 =
            "[1-9]\\d{5}(18|19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}[0-9Xx]";

    /**
     * True when the whole input matches regex; an empty or null input never matches.
     */
    public static boolean isMatch(String regex, CharSequence input) {
        return input != null && input.length() > 0 && Pattern.matches(regex, input);
    }

    public static boolean isIDCard15(CharSequence input) {
        return isMatch(ID_CARD_15, input);
    }

    public static boolean isIDCard18(CharSequence input) {
        return isMatch(ID_CARD_18, input);
    }
}

/*
 * Turns a tag into a Combat holding its type, count and box total, and sets the ratio to count
 * divided by the total that BaseCombatParser.MAP_BOX_COUNT records for the type.
 */
package com.cs.discount.oldFragment;

import android.util.Log;

/**
 * 识别字符串工具类
 */
public class ParserUtil {

    /**
     * 解析字符串
     */
    public static Combat paraser(String tag) {
        Log.d("ParserUtil", tag);
        Combat combat = new Combat();
        // The tag must contain '_' or substring throws. The type is the text before the first
        // underscore, so 'gold_a+3' gives 'gold'.
        String type = tag.substring(0, tag.indexOf("_"));
        int index = tag.indexOf("+");
        int count = 0;
        // Without a '+' the count stays 0. Otherwise everything after the first '+' must parse as
        // an integer.
        if (index != -1) {
            String sub = tag.substring(tag.indexOf("+") + 1, tag.length());
            count = Integer.valueOf(sub);
        }
        Log.e("TAG", "type->" + type.trim());
        Log.e("TAG", "MAP->" + BaseCombatParser.MAP_BOX_COUNT.toString());
        // The trimmed type must be a key in the map, or unboxing the null result throws.
        int boxCount = BaseCombatParser.MAP_BOX_COUNT.get(type.trim());
        combat.setAllCount(boxCount);
        combat.setCount(count);
        combat.setType(type);
        // A count of 3 and a total of 10 give 0.3.
        combat.setRatio((float) (combat.getCount()) / (combat.getAllCount()));
        return combat;
    }

}

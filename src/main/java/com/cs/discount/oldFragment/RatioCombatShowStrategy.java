/*
 * Picks the Combat with the highest count-to-total ratio. It sorts the given list in place,
 * highest ratio first, and returns the first entry.
 */
package com.cs.discount.oldFragment;

import android.util.Log;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 比例
 */
public class RatioCombatShowStrategy implements CombatShowStrategy {

    private static final String TAG = "RatioCombatShowStrategy";

    public static CombatShowStrategy INSTANCE = new RatioCombatShowStrategy();

    private RatioCombatSort mCombatSort = new RatioCombatSort();

    @Override
    public Combat findCombat(List<Combat> list) {
        Log.d(TAG, list.toString());
        Collections.sort(list, mCombatSort);
        Log.d(TAG, list.toString());
        // An empty list throws here. The caller's list stays reordered after the call.
        return list.get(0);
    }

    class RatioCombatSort implements Comparator<Combat> {
        @Override
        public int compare(Combat combat1, Combat combat2) {
            // The ratio is recomputed from count and total rather than read from the stored value,
            // so 3/10 = 0.3 sorts before 1/10 = 0.1.
            float ratio1 = (float) (combat1.getCount()) / (combat1.getAllCount());
            float ratio2 = (float) (combat2.getCount()) / (combat2.getAllCount());
            if (ratio1 < ratio2) {
                return +1;
            } else if (ratio1 == ratio2) {
                return 0;
            } else {
                return -1;
            }
        }
    }
}

/*
 * Picks the Combat with the highest count by sorting the caller's list in place, largest first,
 * and returning the first entry. The list order is changed for the caller as a side effect. An
 * empty list makes get(0) throw. One shared comparator instance is reused across calls.
 */
package com.cs.discount.oldFragment;

import android.util.Log;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class FarthestShowStrategy implements CombatShowStrategy {
    private final static String TAG = "FarthestShowStrategy";
    private final FarthestCombatSort mCombatSort = new FarthestCombatSort();
    public static CombatShowStrategy INSTANCE = new FarthestShowStrategy();

    @Override
    public Combat findCombat(List<Combat> combats) {
        Log.d(TAG, "排序前" + combats.toString());
        // Collections.sort is stable, so entries with equal counts keep their earlier order. For
        // counts [2, 5, 3] the list becomes [5, 3, 2] and the entry with count 5 is returned.
        Collections.sort(combats, mCombatSort);
        Log.d(TAG, "排序后" + combats.toString());
        return  combats.get(0);

    }
    class FarthestCombatSort implements Comparator<Combat> {

        @Override
        public int compare(Combat o1, Combat o2) {
            // The usual order is reversed on purpose: a larger count returns -1 and sorts earlier,
            // so the sort runs from the largest count down.
            if (o1.getCount() > o2.getCount()) {
                return -1;
            } else if (o1.getCount() == o2.getCount()) {
                return 0;
            } else {
                return 1;
            }
        }
    }
}

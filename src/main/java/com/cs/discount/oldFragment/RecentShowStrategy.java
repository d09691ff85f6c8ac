/*
 * Sorts the given list in place by ascending count and returns the Combat with the smallest count,
 * or null for an empty list.
 */
package com.cs.discount.oldFragment;

import android.util.Log;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 最近一次刷新
 */
public class RecentShowStrategy implements CombatShowStrategy {

    private static final String TAG = "RecentShowStrategy";

    public static CombatShowStrategy INSTANCE = new RecentShowStrategy();

    private RecentCombatSort mCombatSort = new RecentCombatSort();

    @Override
    public Combat findCombat(List<Combat> list) {
        if (list.isEmpty()) {
            return null;
        }
        Log.d(TAG, "排序前" + list.toString());
        // Collections.sort is stable, so entries with equal counts keep their order and the
        // earlier one wins.
        Collections.sort(list, new RecentCombatSort());
        Log.d(TAG, "排序后" + list.toString());
        return list.get(0);
    }


    class RecentCombatSort implements Comparator<Combat> {
        @Override
        public int compare(Combat combat1, Combat combat2) {
            // Counts 2 and 5 give -1, which puts the Combat with count 2 first.
            if (combat1.getCount() < combat2.getCount()) {
                return -1;
            } else if (combat1.getCount() == combat2.getCount()) {
                return 0;
            } else {
                return 1;
            }
        }
    }
}

/*
 * Turns raw chest data into one Combat per group. BaseCombatParser splits the string into a map of
 * lists, and the strategy given to setCombatShowStrategy picks one entry from each list. Results
 * are cached in MultiResult, so parserRare and parserRecent each parse only on their first call.
 * Later calls return the same list whatever data they receive.
 */
package com.cs.discount.oldFragment;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MultiCombatParser implements ICombatParser<List<Combat>> {
    private BaseCombatParser mCombatParser;

    private MultiResult mMultiResult;
    private CombatShowStrategy mShowStrategy;


    public MultiCombatParser(BaseCombatParser parser) {
        mCombatParser = parser;
        mMultiResult = new MultiResult();
    }

    @Override
    public List<Combat> parserRare(String rareData) {
        if (mMultiResult.rareCombats == null) {
            List<Combat> results = new ArrayList<>();
            Map<String, List<Combat>> map = mCombatParser.parserRare(rareData);
            parser(results, map);
            mMultiResult.rareCombats = results;
        }
        return mMultiResult.rareCombats;
    }

    private void parser(List<Combat> results, Map<String, List<Combat>> map) {
        for (Map.Entry<String, List<Combat>> entry : map.entrySet()) {
            Log.d("BaseCombatParser", entry.getKey());
            Log.d("BaseCombatParser", entry.getValue().toString());
            // mShowStrategy must be set first; with no strategy this call throws
            // NullPointerException. Output order follows the map's iteration order.
            Combat result = mShowStrategy.findCombat(entry.getValue());
            results.add(result);
        }
    }

    @Override
    public List<Combat> parserRecent(String recentData) {
        if (mMultiResult.recentCombats == null) {
            List<Combat> results = new ArrayList<>();
            Map<String, List<Combat>> map = mCombatParser.parserRecent(recentData);
            parser(results, map);
            mMultiResult.recentCombats = results;
        }
        return mMultiResult.recentCombats;
    }

    @Override
    public void setCombatShowStrategy(CombatShowStrategy strategy) {
        mShowStrategy = strategy;
    }

    public MultiResult getMultiResult() {
        return mMultiResult;
    }

    public static class MultiResult {
        public List<Combat> rareCombats;
        public List<Combat> recentCombats;
    }
}

/*
 * Narrows the list from a MultiCombatParser down to one Combat. Entries whose type the filter
 * accepts are removed, and the show strategy picks one of the rest. setFilter and
 * setCombatShowStrategy must both be called before parserRare, since neither field has a default.
 */
package com.cs.discount.oldFragment;

import java.util.Iterator;
import java.util.List;

/**
 * 单推商品
 */
public class SingleCombatParser implements ICombatParser<Combat> {

    private MultiCombatParser mBaseParser;
    private CombatFilter mFilter;
    private CombatShowStrategy mShowStrategy;

    public SingleCombatParser(MultiCombatParser parser) {
        mBaseParser = parser;
    }

    @Override
    public Combat parserRare(String html) {
        List<Combat> list = mBaseParser.parserRare(html);
        // Removing through the iterator lets entries be deleted during the walk without a
        // ConcurrentModificationException.
        for (Iterator<Combat> iterator = list.iterator(); iterator.hasNext(); ) {
            //查找商品 ，如果是不推荐的商品 过滤掉
            Combat combat = iterator.next();
            if (mFilter.filter(combat.getType())) {
                iterator.remove();
            }
        }
        return mShowStrategy.findCombat(list);
    }

    @Override
    public Combat parserRecent(String html) {
        return null;
    }


    /**
     * 过滤器 ，过滤那些商品不是推荐的商品
     */
    public interface CombatFilter {
        boolean filter(String type);
    }

    @Override
    public void setCombatShowStrategy(CombatShowStrategy strategy) {
        mShowStrategy = strategy;
    }


    public void setFilter(CombatFilter filter) {
        mFilter = filter;
    }

    public static class DefaultFilter implements CombatFilter {

        public static DefaultFilter INSTANCE = new DefaultFilter();

        @Override
        public boolean filter(String type) {
            // True means remove, so only Combats of type 'gold' are dropped. A null type throws.
            if (type.equals("gold")){
                return true;
            }
            return false;
        }
    }
}

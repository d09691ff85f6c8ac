/*
 * Turns a strategy type code into a shared strategy instance. Codes 1, 2 and 3 give the recent,
 * farthest and ratio strategies, and any other code gives null, so callers must check the result.
 */
package com.cs.discount.oldFragment;

public class CombatShowFactory {
    public static final int TYPE_STRATEGY_RECENT = 1;
    public static final int TYPE_STRATEGY_FARTH = 2;
    public static final int TYPE_STRATEGY_RATIO = 3;
    public  static CombatShowStrategy createCombatShowStrategy(int type) {
        CombatShowStrategy strategy = null;
        switch (type) {
            case TYPE_STRATEGY_RECENT:
                // The shared INSTANCE is returned, not a new object, so every caller with the same
                // code gets the same strategy.
                strategy = RecentShowStrategy.INSTANCE;
            break;

            case TYPE_STRATEGY_FARTH:
                strategy = FarthestShowStrategy.INSTANCE;
                break;

            case TYPE_STRATEGY_RATIO:
                strategy = RatioCombatShowStrategy.INSTANCE;
                break;
        }
        return strategy;
    }

}

/*
 * Turns two kinds of JSON string into a result of type R, under a settable CombatShowStrategy.
 */
package com.cs.discount.oldFragment;

public interface ICombatParser<R> {
    R parserRecent(String json);
    R parserRare(String json);
    void setCombatShowStrategy(CombatShowStrategy strategy);

}

/*
 * Picks one Combat from a list, so callers can swap the selection rule.
 */
package com.cs.discount.oldFragment;

import java.util.List;

public interface CombatShowStrategy {
        Combat findCombat(List<Combat> combats);
}

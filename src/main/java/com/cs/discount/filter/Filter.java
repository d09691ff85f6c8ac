/*
 * Contract for a pre-check: filter() reports whether to block, with a message in result.
 */
package com.cs.discount.filter;

public interface Filter {

    public static class FilterResult {
        public boolean filter = false;
        public String result;
    }

    FilterResult filter();
}

/*
 * Implements ButterKnife's ViewBinder for SearchHotHolder by constructing a
 * SearchHotHolder_ViewBinding, which performs the view lookups, and returning it as the Unbinder.
 */
package com.cs.discount.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * A {@link ViewBinder} to use with {@link SearchHotHolder}.
 */
public final class SearchHotHolder_ViewBinder implements ViewBinder<SearchHotHolder> {
  @Override
  public Unbinder bind(Finder finder, SearchHotHolder target, Object source) {
    return new SearchHotHolder_ViewBinding<>(target, finder, source);
  }
}

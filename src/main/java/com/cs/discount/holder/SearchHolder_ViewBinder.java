/*
 * Implements ButterKnife's ViewBinder for SearchHolder by constructing a SearchHolder_ViewBinding,
 * which performs the view lookups, and returning it as the Unbinder.
 */
package com.cs.discount.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * A {@link ViewBinder} to use with {@link SearchHolder}.
 */
public final class SearchHolder_ViewBinder implements ViewBinder<SearchHolder> {
  @Override
  public Unbinder bind(Finder finder, SearchHolder target, Object source) {
    return new SearchHolder_ViewBinding<>(target, finder, source);
  }
}

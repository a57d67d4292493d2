/*
 * Builds FocusViewModel instances, which need no dependencies. The factory is a lazily created
 * singleton held in a nested class, while get and newInstance construct a new view model on each
 * call.
 */
package com.pritabex.home_impl.ui.tutorial;

import dagger.internal.Factory;

public final class FocusViewModel_Factory implements Factory<FocusViewModel> {
  @Override
  public FocusViewModel get() {
    return newInstance();
  }

  public static FocusViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FocusViewModel newInstance() {
    return new FocusViewModel();
  }

  private static final class InstanceHolder {
    private static final FocusViewModel_Factory INSTANCE = new FocusViewModel_Factory();
  }
}

/*
 * Returns a new TimeSelectorViewModel from every get and needs no dependencies, so create hands
 * out one shared factory.
 */
package com.pritabex.fitness_impl.ui.profile;

import dagger.internal.Factory;

public final class TimeSelectorViewModel_Factory implements Factory<TimeSelectorViewModel> {
  @Override
  public TimeSelectorViewModel get() {
    return newInstance();
  }

  public static TimeSelectorViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TimeSelectorViewModel newInstance() {
    return new TimeSelectorViewModel();
  }

  /**
   * The holder class is initialized once, on first access, so INSTANCE is created lazily and only
   * once.
   */
  private static final class InstanceHolder {
    private static final TimeSelectorViewModel_Factory INSTANCE = new TimeSelectorViewModel_Factory();
  }
}

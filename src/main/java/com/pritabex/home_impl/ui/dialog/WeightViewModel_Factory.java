/*
 * Creates a WeightViewModel with its no-argument constructor. create returns a single factory that
 * InstanceHolder builds the first time it is used, and each get makes a new view model.
 */
package com.pritabex.home_impl.ui.dialog;

import dagger.internal.Factory;

public final class WeightViewModel_Factory implements Factory<WeightViewModel> {
  @Override
  public WeightViewModel get() {
    return newInstance();
  }

  public static WeightViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WeightViewModel newInstance() {
    return new WeightViewModel();
  }

  private static final class InstanceHolder {
    private static final WeightViewModel_Factory INSTANCE = new WeightViewModel_Factory();
  }
}

/*
 * Returns a new WeightSettingsViewModel from every get, with no dependencies. create always hands
 * back the single factory held in the nested class.
 */
package com.pritabex.fitness_impl.ui.settings.viewmodel;

import dagger.internal.Factory;

public final class WeightSettingsViewModel_Factory implements Factory<WeightSettingsViewModel> {
  @Override
  public WeightSettingsViewModel get() {
    return newInstance();
  }

  public static WeightSettingsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WeightSettingsViewModel newInstance() {
    return new WeightSettingsViewModel();
  }

  /**
   * The nested class is initialized on first access, so INSTANCE is built lazily and only once.
   */
  private static final class InstanceHolder {
    private static final WeightSettingsViewModel_Factory INSTANCE = new WeightSettingsViewModel_Factory();
  }
}

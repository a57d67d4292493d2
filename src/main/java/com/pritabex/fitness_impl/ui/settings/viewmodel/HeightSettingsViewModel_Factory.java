/*
 * Returns a new HeightSettingsViewModel from every get, with no dependencies. create always hands
 * back the single factory held in the nested class.
 */
package com.pritabex.fitness_impl.ui.settings.viewmodel;

import dagger.internal.Factory;

public final class HeightSettingsViewModel_Factory implements Factory<HeightSettingsViewModel> {
  @Override
  public HeightSettingsViewModel get() {
    return newInstance();
  }

  public static HeightSettingsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HeightSettingsViewModel newInstance() {
    return new HeightSettingsViewModel();
  }

  /**
   * The nested class is initialized on first access, so INSTANCE is built lazily and only once.
   */
  private static final class InstanceHolder {
    private static final HeightSettingsViewModel_Factory INSTANCE = new HeightSettingsViewModel_Factory();
  }
}

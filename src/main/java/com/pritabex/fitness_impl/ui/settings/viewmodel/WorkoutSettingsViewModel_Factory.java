/*
 * Returns a new WorkoutSettingsViewModel from every get, with no dependencies. create always hands
 * back the single factory held in the nested class.
 */
package com.pritabex.fitness_impl.ui.settings.viewmodel;

import dagger.internal.Factory;

public final class WorkoutSettingsViewModel_Factory implements Factory<WorkoutSettingsViewModel> {
  @Override
  public WorkoutSettingsViewModel get() {
    return newInstance();
  }

  public static WorkoutSettingsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WorkoutSettingsViewModel newInstance() {
    return new WorkoutSettingsViewModel();
  }

  /**
   * The nested class is initialized on first access, so INSTANCE is built lazily and only once.
   */
  private static final class InstanceHolder {
    private static final WorkoutSettingsViewModel_Factory INSTANCE = new WorkoutSettingsViewModel_Factory();
  }
}

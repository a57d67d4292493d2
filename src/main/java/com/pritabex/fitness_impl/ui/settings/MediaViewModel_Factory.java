/*
 * Returns a new MediaViewModel from every get with no dependencies. create always returns the
 * single factory kept in the nested holder class, which is built on first access.
 */
package com.pritabex.fitness_impl.ui.settings;

import dagger.internal.Factory;

public final class MediaViewModel_Factory implements Factory<MediaViewModel> {
  @Override
  public MediaViewModel get() {
    return newInstance();
  }

  public static MediaViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MediaViewModel newInstance() {
    return new MediaViewModel();
  }

  private static final class InstanceHolder {
    private static final MediaViewModel_Factory INSTANCE = new MediaViewModel_Factory();
  }
}

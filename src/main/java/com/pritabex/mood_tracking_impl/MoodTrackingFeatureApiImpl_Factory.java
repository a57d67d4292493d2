/*
 * Supplies MoodTrackingFeatureApiImpl, which takes no dependencies. create returns one shared
 * factory held by a lazily loaded holder class, while get builds a new implementation object on
 * every call.
 */
package com.pritabex.mood_tracking_impl;

import dagger.internal.Factory;

public final class MoodTrackingFeatureApiImpl_Factory implements Factory<MoodTrackingFeatureApiImpl> {
  @Override
  public MoodTrackingFeatureApiImpl get() {
    return newInstance();
  }

  public static MoodTrackingFeatureApiImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MoodTrackingFeatureApiImpl newInstance() {
    return new MoodTrackingFeatureApiImpl();
  }

  private static final class InstanceHolder {
    private static final MoodTrackingFeatureApiImpl_Factory INSTANCE = new MoodTrackingFeatureApiImpl_Factory();
  }
}

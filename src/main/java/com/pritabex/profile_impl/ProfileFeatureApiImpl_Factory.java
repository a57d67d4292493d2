/*
 * Creates ProfileFeatureApiImpl objects, which need no dependencies. create always returns the
 * single factory held in InstanceHolder, which is loaded lazily on first use, while get builds a
 * new ProfileFeatureApiImpl on every call.
 */
package com.pritabex.profile_impl;

import dagger.internal.Factory;

public final class ProfileFeatureApiImpl_Factory implements Factory<ProfileFeatureApiImpl> {
  @Override
  public ProfileFeatureApiImpl get() {
    return newInstance();
  }

  public static ProfileFeatureApiImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProfileFeatureApiImpl newInstance() {
    return new ProfileFeatureApiImpl();
  }

  private static final class InstanceHolder {
    private static final ProfileFeatureApiImpl_Factory INSTANCE = new ProfileFeatureApiImpl_Factory();
  }
}

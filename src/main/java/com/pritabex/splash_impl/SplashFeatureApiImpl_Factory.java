/*
 * Supplies SplashFeatureApiImpl objects, which need no arguments. create returns one shared
 * factory, kept in InstanceHolder and created on first use, and each get builds a new
 * implementation.
 */
package com.pritabex.splash_impl;

import dagger.internal.Factory;

public final class SplashFeatureApiImpl_Factory implements Factory<SplashFeatureApiImpl> {
  @Override
  public SplashFeatureApiImpl get() {
    return newInstance();
  }

  public static SplashFeatureApiImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SplashFeatureApiImpl newInstance() {
    return new SplashFeatureApiImpl();
  }

  private static final class InstanceHolder {
    private static final SplashFeatureApiImpl_Factory INSTANCE = new SplashFeatureApiImpl_Factory();
  }
}

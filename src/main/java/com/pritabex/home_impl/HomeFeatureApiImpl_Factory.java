/*
 * Supplies HomeFeatureApiImpl through one shared, dependency-free factory; get builds a fresh
 * implementation on every call.
 */
package com.pritabex.home_impl;

import dagger.internal.Factory;

public final class HomeFeatureApiImpl_Factory implements Factory<HomeFeatureApiImpl> {
  @Override
  public HomeFeatureApiImpl get() {
    return newInstance();
  }

  public static HomeFeatureApiImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomeFeatureApiImpl newInstance() {
    return new HomeFeatureApiImpl();
  }

  /**
   * The holder class defers creating the shared factory until create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final HomeFeatureApiImpl_Factory INSTANCE = new HomeFeatureApiImpl_Factory();
  }
}

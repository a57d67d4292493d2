/*
 * Supplies StoreFeatureApiImpl objects through Dagger's Factory interface: get and newInstance
 * build a new instance on every call, and create returns one shared factory held by a nested
 * holder class.
 */
package com.pritabex.store_impl;

import dagger.internal.Factory;

public final class StoreFeatureApiImpl_Factory implements Factory<StoreFeatureApiImpl> {
  @Override
  public StoreFeatureApiImpl get() {
    return newInstance();
  }

  public static StoreFeatureApiImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StoreFeatureApiImpl newInstance() {
    return new StoreFeatureApiImpl();
  }

  private static final class InstanceHolder {
    private static final StoreFeatureApiImpl_Factory INSTANCE = new StoreFeatureApiImpl_Factory();
  }
}

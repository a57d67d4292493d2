/*
 * Supplies new ServicesFeatureApiImpl objects, which take no arguments. create returns one shared
 * factory, held in InstanceHolder and created on first use, while each get call builds a fresh
 * implementation.
 */
package com.pritabex.services_impl;

import dagger.internal.Factory;

public final class ServicesFeatureApiImpl_Factory implements Factory<ServicesFeatureApiImpl> {
  @Override
  public ServicesFeatureApiImpl get() {
    return newInstance();
  }

  public static ServicesFeatureApiImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ServicesFeatureApiImpl newInstance() {
    return new ServicesFeatureApiImpl();
  }

  private static final class InstanceHolder {
    private static final ServicesFeatureApiImpl_Factory INSTANCE = new ServicesFeatureApiImpl_Factory();
  }
}

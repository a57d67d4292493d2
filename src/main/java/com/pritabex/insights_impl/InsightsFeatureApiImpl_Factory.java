/*
 * Supplies InsightsFeatureApiImpl to Dagger; it needs no dependencies.
 */
package com.pritabex.insights_impl;

import dagger.internal.Factory;

public final class InsightsFeatureApiImpl_Factory implements Factory<InsightsFeatureApiImpl> {
  @Override
  public InsightsFeatureApiImpl get() {
    return newInstance();
  }

  public static InsightsFeatureApiImpl_Factory create() {
    // Returns one shared factory, created when InstanceHolder is first loaded, yet get still
    // builds a new InsightsFeatureApiImpl on every call.
    return InstanceHolder.INSTANCE;
  }

  public static InsightsFeatureApiImpl newInstance() {
    return new InsightsFeatureApiImpl();
  }

  private static final class InstanceHolder {
    private static final InsightsFeatureApiImpl_Factory INSTANCE = new InsightsFeatureApiImpl_Factory();
  }
}

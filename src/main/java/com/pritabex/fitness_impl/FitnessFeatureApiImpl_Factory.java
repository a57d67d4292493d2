/*
 * Supplies FitnessFeatureApiImpl objects through Dagger's Factory interface. create returns one
 * shared factory kept in a lazily initialised holder class, while get and newInstance build a
 * fresh instance on every call.
 */
package com.pritabex.fitness_impl;

import dagger.internal.Factory;

public final class FitnessFeatureApiImpl_Factory implements Factory<FitnessFeatureApiImpl> {
  @Override
  public FitnessFeatureApiImpl get() {
    return newInstance();
  }

  public static FitnessFeatureApiImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FitnessFeatureApiImpl newInstance() {
    return new FitnessFeatureApiImpl();
  }

  private static final class InstanceHolder {
    private static final FitnessFeatureApiImpl_Factory INSTANCE = new FitnessFeatureApiImpl_Factory();
  }
}

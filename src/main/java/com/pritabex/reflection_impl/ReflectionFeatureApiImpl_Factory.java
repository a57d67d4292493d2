/*
 * Supplies ReflectionFeatureApiImpl objects through a factory with no inputs: create returns one
 * shared factory, and each get builds a new impl.
 */
package com.pritabex.reflection_impl;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReflectionFeatureApiImpl_Factory implements Factory<ReflectionFeatureApiImpl> {
  @Override
  public ReflectionFeatureApiImpl get() {
    return newInstance();
  }

  public static ReflectionFeatureApiImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReflectionFeatureApiImpl newInstance() {
    return new ReflectionFeatureApiImpl();
  }

  // The JVM loads this holder on the first create call, so INSTANCE is built lazily and only once.
  private static final class InstanceHolder {
    private static final ReflectionFeatureApiImpl_Factory INSTANCE = new ReflectionFeatureApiImpl_Factory();
  }
}

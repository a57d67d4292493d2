/*
 * Supplies MeditationFeatureApiImpl objects that need no dependencies. create() always returns one
 * shared factory, while get() constructs a new implementation on every call.
 */
package com.pritabex.meditation_impl;

import dagger.internal.Factory;

public final class MeditationFeatureApiImpl_Factory implements Factory<MeditationFeatureApiImpl> {
  @Override
  public MeditationFeatureApiImpl get() {
    return newInstance();
  }

  public static MeditationFeatureApiImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MeditationFeatureApiImpl newInstance() {
    return new MeditationFeatureApiImpl();
  }

  /**
   * Holder idiom: the shared factory is built the first time create() reads INSTANCE, and JVM
   * class initialization guarantees this happens only once.
   */
  private static final class InstanceHolder {
    private static final MeditationFeatureApiImpl_Factory INSTANCE = new MeditationFeatureApiImpl_Factory();
  }
}

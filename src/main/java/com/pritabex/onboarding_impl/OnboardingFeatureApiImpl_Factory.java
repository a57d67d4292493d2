/*
 * Creates OnboardingFeatureApiImpl objects through the no-argument constructor, with no
 * dependencies to resolve.
 */
package com.pritabex.onboarding_impl;

import dagger.internal.Factory;

public final class OnboardingFeatureApiImpl_Factory implements Factory<OnboardingFeatureApiImpl> {
  @Override
  public OnboardingFeatureApiImpl get() {
    return newInstance();
  }

  public static OnboardingFeatureApiImpl_Factory create() {
    // The single shared factory is built lazily when InstanceHolder is first initialized, yet
    // get() still returns a new object on each call.
    return InstanceHolder.INSTANCE;
  }

  public static OnboardingFeatureApiImpl newInstance() {
    return new OnboardingFeatureApiImpl();
  }

  private static final class InstanceHolder {
    private static final OnboardingFeatureApiImpl_Factory INSTANCE = new OnboardingFeatureApiImpl_Factory();
  }
}

/*
 * Supplies ReflectionRepositoryImpl objects from a reflection service provider. On every get it
 * resolves the service and constructs a new repository.
 */
package com.pritabex.repository.repository;

import com.pritabex.network_api.service.ReflectionService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReflectionRepositoryImpl_Factory implements Factory<ReflectionRepositoryImpl> {
  private final Provider<ReflectionService> reflectionServiceProvider;

  public ReflectionRepositoryImpl_Factory(
      Provider<ReflectionService> reflectionServiceProvider) {
    this.reflectionServiceProvider = reflectionServiceProvider;
  }

  @Override
  public ReflectionRepositoryImpl get() {
    // The provider is asked once per get call, and its result is not kept.
    return newInstance(reflectionServiceProvider.get());
  }

  public static ReflectionRepositoryImpl_Factory create(
      Provider<ReflectionService> reflectionServiceProvider) {
    return new ReflectionRepositoryImpl_Factory(reflectionServiceProvider);
  }

  /**
   * Skips the provider and builds the repository straight from a service the caller already holds.
   */
  public static ReflectionRepositoryImpl newInstance(ReflectionService reflectionService) {
    return new ReflectionRepositoryImpl(reflectionService);
  }
}

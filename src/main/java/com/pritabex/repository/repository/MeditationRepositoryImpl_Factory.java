/*
 * Supplies MeditationRepositoryImpl objects from a meditation service provider. The provider is
 * stored once and resolved on each get.
 */
package com.pritabex.repository.repository;

import com.pritabex.network_api.service.MeditationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeditationRepositoryImpl_Factory implements Factory<MeditationRepositoryImpl> {
  private final Provider<MeditationService> meditationServiceProvider;

  public MeditationRepositoryImpl_Factory(Provider<MeditationService> meditationServiceProvider) {
    this.meditationServiceProvider = meditationServiceProvider;
  }

  @Override
  public MeditationRepositoryImpl get() {
    // No caching happens here: two get calls give two separate repositories, even if the provider
    // returns the same service both times.
    return newInstance(meditationServiceProvider.get());
  }

  public static MeditationRepositoryImpl_Factory create(
      Provider<MeditationService> meditationServiceProvider) {
    return new MeditationRepositoryImpl_Factory(meditationServiceProvider);
  }

  public static MeditationRepositoryImpl newInstance(MeditationService meditationService) {
    return new MeditationRepositoryImpl(meditationService);
  }
}

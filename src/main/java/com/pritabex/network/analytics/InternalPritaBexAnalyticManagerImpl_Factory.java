/*
 * Supplies InternalPritaBexAnalyticManagerImpl instances for Dagger from an EventService provider.
 * get() fetches the service on each call and passes it to the constructor through newInstance. In
 * DaggerNetworkComponent that provider is the scoped EventService, so the manager receives the
 * same Retrofit-made service the component exposes.
 */
package com.pritabex.network.analytics;

import com.pritabex.network_api.service.EventService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InternalPritaBexAnalyticManagerImpl_Factory implements Factory<InternalPritaBexAnalyticManagerImpl> {
  private final Provider<EventService> eventServiceProvider;

  public InternalPritaBexAnalyticManagerImpl_Factory(Provider<EventService> eventServiceProvider) {
    this.eventServiceProvider = eventServiceProvider;
  }

  @Override
  public InternalPritaBexAnalyticManagerImpl get() {
    return newInstance(eventServiceProvider.get());
  }

  public static InternalPritaBexAnalyticManagerImpl_Factory create(
      Provider<EventService> eventServiceProvider) {
    return new InternalPritaBexAnalyticManagerImpl_Factory(eventServiceProvider);
  }

  public static InternalPritaBexAnalyticManagerImpl newInstance(EventService eventService) {
    return new InternalPritaBexAnalyticManagerImpl(eventService);
  }
}

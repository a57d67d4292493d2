/*
 * Fills NotificationServiceExtension's analyticsInteractor and generalPreferencesInteractor fields
 * from two providers. create or the constructor stores the providers; injectMembers then resolves
 * each provider once and assigns the result straight into the instance's field. Because the
 * assignment reaches the fields directly, both must stay visible to this package.
 */
package com.pritabex.wellness;

import com.pritabex.domain_api.interactor.AnalyticsInteractor;
import com.pritabex.domain_api.interactor.GeneralPreferencesInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationServiceExtension_MembersInjector implements MembersInjector<NotificationServiceExtension> {
  private final Provider<AnalyticsInteractor> analyticsInteractorProvider;

  private final Provider<GeneralPreferencesInteractor> generalPreferencesInteractorProvider;

  public NotificationServiceExtension_MembersInjector(
      Provider<AnalyticsInteractor> analyticsInteractorProvider,
      Provider<GeneralPreferencesInteractor> generalPreferencesInteractorProvider) {
    this.analyticsInteractorProvider = analyticsInteractorProvider;
    this.generalPreferencesInteractorProvider = generalPreferencesInteractorProvider;
  }

  public static MembersInjector<NotificationServiceExtension> create(
      Provider<AnalyticsInteractor> analyticsInteractorProvider,
      Provider<GeneralPreferencesInteractor> generalPreferencesInteractorProvider) {
    return new NotificationServiceExtension_MembersInjector(analyticsInteractorProvider, generalPreferencesInteractorProvider);
  }

  @Override
  public void injectMembers(NotificationServiceExtension instance) {
    // Analytics is resolved and set first; if its provider throws, the preferences field is left
    // untouched.
    injectAnalyticsInteractor(instance, analyticsInteractorProvider.get());
    injectGeneralPreferencesInteractor(instance, generalPreferencesInteractorProvider.get());
  }

  /**
   * Static so a caller holding a ready instance can set this one field without building the
   * injector.
   */
  public static void injectAnalyticsInteractor(NotificationServiceExtension instance,
      AnalyticsInteractor analyticsInteractor) {
    instance.analyticsInteractor = analyticsInteractor;
  }

  public static void injectGeneralPreferencesInteractor(NotificationServiceExtension instance,
      GeneralPreferencesInteractor generalPreferencesInteractor) {
    // Replaces any value already in the field; a null from the provider is stored as is.
    instance.generalPreferencesInteractor = generalPreferencesInteractor;
  }
}

/*
 * Implements DomainComponent by building each domain interactor from repositories supplied by a
 * RepositoryProvider. The Builder must receive a non-null provider before build. The component
 * keeps that provider, and each provide method calls a private method that asks the provider for
 * repositories and constructs a new implementation. Nothing is cached, so every call returns a
 * fresh instance. Interactors that depend on other interactors also get their own new copies
 * rather than shared ones: auth on in-app review, recommendation on remote configs, and general
 * preferences and entity manager on analytics.
 */
package com.pritabex.domain.di;

import com.pritabex.core_di.provider.RepositoryProvider;
import com.pritabex.domain.interactor.AnalyticsInteractorImpl;
import com.pritabex.domain.interactor.AuthInteractorImpl;
import com.pritabex.domain.interactor.ConnectivityInteractorImpl;
import com.pritabex.domain.interactor.EntityManagerInteractorImpl;
import com.pritabex.domain.interactor.FitnessInteractorImpl;
import com.pritabex.domain.interactor.GeneralPreferencesInteractorImpl;
import com.pritabex.domain.interactor.InAppReviewInteractorImpl;
import com.pritabex.domain.interactor.InitInteractorImpl;
import com.pritabex.domain.interactor.MeditationInteractorImpl;
import com.pritabex.domain.interactor.MoodTrackerInteractorImpl;
import com.pritabex.domain.interactor.RecommendationInteractorImpl;
import com.pritabex.domain.interactor.ReflectionInteractorImpl;
import com.pritabex.domain.interactor.RemoteConfigsInteractorImpl;
import com.pritabex.domain.interactor.StatsInteractorImpl;
import com.pritabex.domain.interactor.StoreInteractorImpl;
import com.pritabex.domain_api.interactor.AnalyticsInteractor;
import com.pritabex.domain_api.interactor.AuthInteractor;
import com.pritabex.domain_api.interactor.ConnectivityInteractor;
import com.pritabex.domain_api.interactor.EntityManagerInteractor;
import com.pritabex.domain_api.interactor.FitnessInteractor;
import com.pritabex.domain_api.interactor.GeneralPreferencesInteractor;
import com.pritabex.domain_api.interactor.InAppReviewInteractor;
import com.pritabex.domain_api.interactor.InitInteractor;
import com.pritabex.domain_api.interactor.MeditationInteractor;
import com.pritabex.domain_api.interactor.MoodTrackerInteractor;
import com.pritabex.domain_api.interactor.RecommendationInteractor;
import com.pritabex.domain_api.interactor.ReflectionInteractor;
import com.pritabex.domain_api.interactor.RemoteConfigsInteractor;
import com.pritabex.domain_api.interactor.StatsInteractor;
import com.pritabex.domain_api.interactor.StoreInteractor;

import dagger.internal.Preconditions;

public final class DaggerDomainComponent implements DomainComponent {
  private final RepositoryProvider repositoryProvider;

  private final DaggerDomainComponent domainComponent = this;

  private DaggerDomainComponent(RepositoryProvider repositoryProviderParam) {
    this.repositoryProvider = repositoryProviderParam;
  }

  /**
   * The constructor is private, so this builder is the only way to obtain a component.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * checkNotNullFromComponent throws a NullPointerException if the provider returns null for a
   * repository, so a missing repository fails when the interactor is built rather than later
   * inside it.
   */
  private MoodTrackerInteractorImpl moodTrackerInteractorImpl() {
    return new MoodTrackerInteractorImpl(Preconditions.checkNotNullFromComponent(repositoryProvider.provideMoodTrackerRepository()));
  }

  private InAppReviewInteractorImpl inAppReviewInteractorImpl() {
    return new InAppReviewInteractorImpl(Preconditions.checkNotNullFromComponent(repositoryProvider.provideInAppReviewRepository()));
  }

  private AuthInteractorImpl authInteractorImpl() {
    // Each call asks the provider again for the auth preferences and billing repositories and
    // builds a new in-app review interactor; whether the repositories are the same objects across
    // calls depends on the provider.
    return new AuthInteractorImpl(Preconditions.checkNotNullFromComponent(repositoryProvider.provideAuthPreferencesRepository()), Preconditions.checkNotNullFromComponent(repositoryProvider.provideBillingRepository()), inAppReviewInteractorImpl());
  }

  private MeditationInteractorImpl meditationInteractorImpl() {
    return new MeditationInteractorImpl(Preconditions.checkNotNullFromComponent(repositoryProvider.provideMeditationRepository()));
  }

  private RemoteConfigsInteractorImpl remoteConfigsInteractorImpl() {
    return new RemoteConfigsInteractorImpl(Preconditions.checkNotNullFromComponent(repositoryProvider.provideRemoteConfigsRepository()));
  }

  private RecommendationInteractorImpl recommendationInteractorImpl() {
    // The remote-configs interactor passed in here is newly built by the same path as
    // provideRemoteConfigsInteractor, not an instance a caller may already hold.
    return new RecommendationInteractorImpl(Preconditions.checkNotNullFromComponent(repositoryProvider.provideRecommendationRepository()), remoteConfigsInteractorImpl());
  }

  private StatsInteractorImpl statsInteractorImpl() {
    return new StatsInteractorImpl(Preconditions.checkNotNullFromComponent(repositoryProvider.provideStatsRepository()));
  }

  private ConnectivityInteractorImpl connectivityInteractorImpl() {
    return new ConnectivityInteractorImpl(Preconditions.checkNotNullFromComponent(repositoryProvider.provideConnectivityRepository()));
  }

  private AnalyticsInteractorImpl analyticsInteractorImpl() {
    return new AnalyticsInteractorImpl(Preconditions.checkNotNullFromComponent(repositoryProvider.provideAnalyticsRepository()));
  }

  private GeneralPreferencesInteractorImpl generalPreferencesInteractorImpl() {
    // A fresh analytics interactor is built for each general-preferences interactor, so two calls
    // yield two separate analytics interactors over whatever repository the provider returns.
    return new GeneralPreferencesInteractorImpl(Preconditions.checkNotNullFromComponent(repositoryProvider.provideGeneralPreferencesRepository()), analyticsInteractorImpl());
  }

  private ReflectionInteractorImpl reflectionInteractorImpl() {
    return new ReflectionInteractorImpl(Preconditions.checkNotNullFromComponent(repositoryProvider.provideReflectionRepository()));
  }

  private FitnessInteractorImpl fitnessInteractorImpl() {
    return new FitnessInteractorImpl(Preconditions.checkNotNullFromComponent(repositoryProvider.provideFitnessRepository()));
  }

  private InitInteractorImpl initInteractorImpl() {
    // Needs the same two repositories as authInteractorImpl, but no in-app review interactor.
    return new InitInteractorImpl(Preconditions.checkNotNullFromComponent(repositoryProvider.provideAuthPreferencesRepository()), Preconditions.checkNotNullFromComponent(repositoryProvider.provideBillingRepository()));
  }

  private StoreInteractorImpl storeInteractorImpl() {
    return new StoreInteractorImpl(Preconditions.checkNotNullFromComponent(repositoryProvider.provideBillingRepository()));
  }

  private EntityManagerInteractorImpl entityManagerInteractorImpl() {
    // Takes no repository of its own; both dependencies are interactors built on the spot, so each
    // call reaches the provider twice, once for the analytics repository and once for the in-app
    // review repository.
    return new EntityManagerInteractorImpl(analyticsInteractorImpl(), inAppReviewInteractorImpl());
  }

  /**
   * Each public provide method returns the domain_api interface type, hiding the implementation
   * class, and constructs a new object on every call.
   */
  @Override
  public MoodTrackerInteractor provideMoodTrackerInteractor() {
    return moodTrackerInteractorImpl();
  }

  @Override
  public AuthInteractor provideAuthInteractor() {
    return authInteractorImpl();
  }

  @Override
  public MeditationInteractor provideMeditationInteractor() {
    return meditationInteractorImpl();
  }

  @Override
  public RecommendationInteractor provideRecommendationInteractor() {
    return recommendationInteractorImpl();
  }

  @Override
  public StatsInteractor provideStatsInteractor() {
    return statsInteractorImpl();
  }

  @Override
  public ConnectivityInteractor provideConnectivityInteractor() {
    return connectivityInteractorImpl();
  }

  @Override
  public GeneralPreferencesInteractor provideGeneralPreferencesInteractor() {
    return generalPreferencesInteractorImpl();
  }

  @Override
  public AnalyticsInteractor provideAnalyticsInteractor() {
    return analyticsInteractorImpl();
  }

  @Override
  public ReflectionInteractor provideReflectionInteractor() {
    return reflectionInteractorImpl();
  }

  @Override
  public FitnessInteractor provideFitnessInteractor() {
    return fitnessInteractorImpl();
  }

  @Override
  public RemoteConfigsInteractor provideRemoteConfigsInteractor() {
    return remoteConfigsInteractorImpl();
  }

  @Override
  public InitInteractor provideInitInteractor() {
    return initInteractorImpl();
  }

  @Override
  public StoreInteractor provideStoreInteractor() {
    return storeInteractorImpl();
  }

  @Override
  public InAppReviewInteractor provideInAppReviewInteractor() {
    return inAppReviewInteractorImpl();
  }

  @Override
  public EntityManagerInteractor provideEntityManagerInteractor() {
    return entityManagerInteractorImpl();
  }

  /**
   * Collects the single required RepositoryProvider; its constructor is private, so it is reached
   * only through builder().
   */
  public static final class Builder {
    private RepositoryProvider repositoryProvider;

    private Builder() {
    }

    public Builder repositoryProvider(RepositoryProvider repositoryProvider) {
      // checkNotNull rejects null at once with a NullPointerException, so a null provider never
      // reaches build.
      this.repositoryProvider = Preconditions.checkNotNull(repositoryProvider);
      return this;
    }

    public DomainComponent build() {
      // build can be called without the setter, so checkBuilderRequirement throws
      // IllegalStateException naming RepositoryProvider when no provider was set.
      Preconditions.checkBuilderRequirement(repositoryProvider, RepositoryProvider.class);
      return new DaggerDomainComponent(repositoryProvider);
    }
  }
}

/*
 * Builds the application-wide object graph by delegating to five provider objects set through the
 * Builder: context, network, repository, domain and persistence. Each getter for an outside
 * dependency forwards to the matching provider and passes the result through
 * Preconditions.checkNotNullFromComponent, so a provider that returns null fails at that call
 * instead of later. Feature APIs come from no provider; each getter constructs a fresh
 * implementation object. The inject methods fill fields of MainActivity, PritaBexApplication and
 * NotificationServiceExtension through their MembersInjector helpers, pulling interactors from the
 * domain provider every time. The component stores none of the objects it returns, so repeated
 * calls yield whatever the providers hand back on each call.
 */
package com.pritabex.wellness.di.component;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.exoplayer2.database.ExoDatabaseProvider;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.play.core.review.ReviewManager;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.pritabex.core_di.provider.ContextProvider;
import com.pritabex.core_di.provider.DomainProvider;
import com.pritabex.core_di.provider.NetworkProvider;
import com.pritabex.core_di.provider.PersistenceProvider;
import com.pritabex.core_di.provider.RepositoryProvider;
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
import com.pritabex.fitness.FitnessFeatureApi;
import com.pritabex.fitness_impl.FitnessFeatureApiImpl;
import com.pritabex.home.HomeFeatureApi;
import com.pritabex.home_impl.HomeFeatureApiImpl;
import com.pritabex.insights.InsightsFeatureApi;
import com.pritabex.insights_impl.InsightsFeatureApiImpl;
import com.pritabex.main.MainFeatureApi;
import com.pritabex.main_impl.MainFeatureApiImpl;
import com.pritabex.meditation.MeditationFeatureApi;
import com.pritabex.meditation_impl.MeditationFeatureApiImpl;
import com.pritabex.mood_tracking.MoodTrackingFeatureApi;
import com.pritabex.mood_tracking_impl.MoodTrackingFeatureApiImpl;
import com.pritabex.network_api.analytics.AmplitudeAnalyticManager;
import com.pritabex.network_api.analytics.GoogleAnalyticManager;
import com.pritabex.network_api.analytics.InternalPritaBexAnalyticManager;
import com.pritabex.network_api.manager.ConnectivityManager;
import com.pritabex.network_api.service.AuthService;
import com.pritabex.network_api.service.EventService;
import com.pritabex.network_api.service.FitnessService;
import com.pritabex.network_api.service.MeditationService;
import com.pritabex.network_api.service.MoodTrackerService;
import com.pritabex.network_api.service.RecommendationsService;
import com.pritabex.network_api.service.ReflectionService;
import com.pritabex.network_api.service.StatsService;
import com.pritabex.onboarding.OnboardingFeatureApi;
import com.pritabex.onboarding_impl.OnboardingFeatureApiImpl;
import com.pritabex.persistence_api.AuthPreferenceStorage;
import com.pritabex.persistence_api.GeneralPreferenceStorage;
import com.pritabex.profile.ProfileFeatureApi;
import com.pritabex.profile_impl.ProfileFeatureApiImpl;
import com.pritabex.reflection.ReflectionFeatureApi;
import com.pritabex.reflection_impl.ReflectionFeatureApiImpl;
import com.pritabex.repository_api.AnalyticsRepository;
import com.pritabex.repository_api.AuthRepository;
import com.pritabex.repository_api.BillingRepository;
import com.pritabex.repository_api.ConnectivityRepository;
import com.pritabex.repository_api.FitnessRepository;
import com.pritabex.repository_api.GeneralPreferencesRepository;
import com.pritabex.repository_api.InAppReviewRepository;
import com.pritabex.repository_api.MeditationRepository;
import com.pritabex.repository_api.MoodTrackerRepository;
import com.pritabex.repository_api.RecommendationRepository;
import com.pritabex.repository_api.ReflectionRepository;
import com.pritabex.repository_api.RemoteConfigsRepository;
import com.pritabex.repository_api.StatsRepository;
import com.pritabex.services.ServicesFeatureApi;
import com.pritabex.services_impl.ServicesFeatureApiImpl;
import com.pritabex.splash.SplashFeatureApi;
import com.pritabex.splash_impl.SplashFeatureApiImpl;
import com.pritabex.store.StoreFeatureApi;
import com.pritabex.store_impl.StoreFeatureApiImpl;
import com.pritabex.wellness.MainActivity;
import com.pritabex.wellness.MainActivity_MembersInjector;
import com.pritabex.wellness.PritaBexApplication;
import com.pritabex.wellness.PritaBexApplication_MembersInjector;
import com.pritabex.wellness.NotificationServiceExtension;
import com.pritabex.wellness.NotificationServiceExtension_MembersInjector;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerApplicationComponent implements ApplicationComponent {
  // The five provider fields are assigned once in the constructor and never changed. Every
  // non-feature getter reads one of them, so swapping a provider means building a new component.
  private final NetworkProvider networkProvider;

  private final ContextProvider contextProvider;

  private final RepositoryProvider repositoryProvider;

  private final DomainProvider domainProvider;

  private final PersistenceProvider persistenceProvider;

  private final DaggerApplicationComponent applicationComponent = this;

  // Private, so instances come only from Builder.build, which has already checked that all five
  // providers are set. The assignments below match each parameter by name, so their order has no
  // effect.
  private DaggerApplicationComponent(ContextProvider contextProviderParam,
      NetworkProvider networkProviderParam, RepositoryProvider repositoryProviderParam,
      DomainProvider domainProviderParam, PersistenceProvider persistenceProviderParam) {

    this.contextProvider = contextProviderParam;
    this.domainProvider = domainProviderParam;
    this.networkProvider = networkProviderParam;
    this.persistenceProvider = persistenceProviderParam;
    this.repositoryProvider = repositoryProviderParam;
  }

  // Entry point for construction: set all five providers on the returned Builder, then call build.
  // Leaving any one unset makes build throw.
  public static Builder builder() {
    return new Builder();
  }


  @Override
  public Context provideContext() {
    // checkNotNullFromComponent throws NullPointerException when the provider returns null, so a
    // missing Context is reported here rather than at a later use.
    return Preconditions.checkNotNullFromComponent(this.contextProvider.provideContext());
  }

  @Override
  public SharedPreferences provideSharedPreferences() {
    return Preconditions.checkNotNullFromComponent(this.contextProvider.provideSharedPreferences());
  }

  @Override
  public LeastRecentlyUsedCacheEvictor provideLeastRecentlyUsedCacheEvictor() {
    // The cache evictor, the Exo database provider and the SimpleCache all come from
    // contextProvider. Whether repeated calls share one instance is up to that provider, because
    // this component keeps no copy.
    return Preconditions.checkNotNullFromComponent(this.contextProvider.provideLeastRecentlyUsedCacheEvictor());
  }

  @Override
  public ExoDatabaseProvider provideExoDatabaseProvider() {
    return Preconditions.checkNotNullFromComponent(this.contextProvider.provideExoDatabaseProvider());
  }

  @Override
  public SimpleCache provideSimpleCache() {
    return Preconditions.checkNotNullFromComponent(this.contextProvider.provideSimpleCache());
  }

  @Override
  public ReviewManager provideReviewManager() {
    // ReviewManager comes from contextProvider too, even though InAppReviewInteractor and
    // InAppReviewRepository come from the domain and repository providers.
    return Preconditions.checkNotNullFromComponent(this.contextProvider.provideReviewManager());
  }

  // Unlike the provider-backed getters, each feature API getter constructs a new object with no
  // arguments and no null check. Two calls to provideSplashFeatureApi therefore return two
  // distinct SplashFeatureApiImpl instances. The same holds for the eleven getters that follow.
  @Override
  public SplashFeatureApi provideSplashFeatureApi() {
    return new SplashFeatureApiImpl();
  }

  @Override
  public MainFeatureApi provideMainFeatureApi() {
    // The MainFeatureApiImpl made here is separate from the one injectMainActivity creates for
    // MainActivity.
    return new MainFeatureApiImpl();
  }

  @Override
  public HomeFeatureApi provideHomeFeatureApi() {
    return new HomeFeatureApiImpl();
  }

  @Override
  public MoodTrackingFeatureApi provideMoodTrackingFeatureApi() {
    return new MoodTrackingFeatureApiImpl();
  }

  @Override
  public ProfileFeatureApi provideProfileFeatureApi() {
    return new ProfileFeatureApiImpl();
  }

  @Override
  public MeditationFeatureApi provideMeditationFeatureApi() {
    return new MeditationFeatureApiImpl();
  }

  @Override
  public OnboardingFeatureApi provideOnboardingFeatureApi() {
    return new OnboardingFeatureApiImpl();
  }

  @Override
  public InsightsFeatureApi provideInsightsFeatureApi() {
    return new InsightsFeatureApiImpl();
  }

  @Override
  public ReflectionFeatureApi provideReflectionFeatureApi() {
    return new ReflectionFeatureApiImpl();
  }

  @Override
  public FitnessFeatureApi provideFitnessFeatureApi() {
    return new FitnessFeatureApiImpl();
  }

  @Override
  public ServicesFeatureApi provideServicesFeatureApi() {
    return new ServicesFeatureApiImpl();
  }

  @Override
  public StoreFeatureApi provideStoreFeatureApi() {
    return new StoreFeatureApiImpl();
  }

  @Override
  public MoodTrackerInteractor provideMoodTrackerInteractor() {
    // The domain interactors are delegated to domainProvider with the same null check. The private
    // inject helpers below call domainProvider directly instead of going through these getters, so
    // an override of a getter would not change what gets injected.
    return Preconditions.checkNotNullFromComponent(this.domainProvider.provideMoodTrackerInteractor());
  }

  @Override
  public AuthInteractor provideAuthInteractor() {
    return Preconditions.checkNotNullFromComponent(this.domainProvider.provideAuthInteractor());
  }

  @Override
  public MeditationInteractor provideMeditationInteractor() {
    return Preconditions.checkNotNullFromComponent(this.domainProvider.provideMeditationInteractor());
  }

  @Override
  public RecommendationInteractor provideRecommendationInteractor() {
    return Preconditions.checkNotNullFromComponent(this.domainProvider.provideRecommendationInteractor());
  }

  @Override
  public StatsInteractor provideStatsInteractor() {
    return Preconditions.checkNotNullFromComponent(this.domainProvider.provideStatsInteractor());
  }

  @Override
  public ConnectivityInteractor provideConnectivityInteractor() {
    return Preconditions.checkNotNullFromComponent(this.domainProvider.provideConnectivityInteractor());
  }

  @Override
  public GeneralPreferencesInteractor provideGeneralPreferencesInteractor() {
    return Preconditions.checkNotNullFromComponent(this.domainProvider.provideGeneralPreferencesInteractor());
  }

  @Override
  public AnalyticsInteractor provideAnalyticsInteractor() {
    return Preconditions.checkNotNullFromComponent(this.domainProvider.provideAnalyticsInteractor());
  }

  @Override
  public ReflectionInteractor provideReflectionInteractor() {
    return Preconditions.checkNotNullFromComponent(this.domainProvider.provideReflectionInteractor());
  }

  @Override
  public FitnessInteractor provideFitnessInteractor() {
    return Preconditions.checkNotNullFromComponent(this.domainProvider.provideFitnessInteractor());
  }

  @Override
  public RemoteConfigsInteractor provideRemoteConfigsInteractor() {
    return Preconditions.checkNotNullFromComponent(this.domainProvider.provideRemoteConfigsInteractor());
  }

  @Override
  public InitInteractor provideInitInteractor() {
    // InitInteractor is requested here and also pulled straight from domainProvider by
    // injectPritaBexApplication.
    return Preconditions.checkNotNullFromComponent(this.domainProvider.provideInitInteractor());
  }

  @Override
  public StoreInteractor provideStoreInteractor() {
    return Preconditions.checkNotNullFromComponent(this.domainProvider.provideStoreInteractor());
  }

  @Override
  public InAppReviewInteractor provideInAppReviewInteractor() {
    return Preconditions.checkNotNullFromComponent(this.domainProvider.provideInAppReviewInteractor());
  }

  @Override
  public EntityManagerInteractor provideEntityManagerInteractor() {
    return Preconditions.checkNotNullFromComponent(this.domainProvider.provideEntityManagerInteractor());
  }

  @Override
  public Gson provideGson() {
    // Gson, the eight network services, the connectivity manager and the three analytics managers
    // below all come from networkProvider, each behind the same null check.
    return Preconditions.checkNotNullFromComponent(this.networkProvider.provideGson());
  }

  @Override
  public MoodTrackerService provideMoodTrackerService() {
    return Preconditions.checkNotNullFromComponent(this.networkProvider.provideMoodTrackerService());
  }

  @Override
  public AuthService provideAuthService() {
    return Preconditions.checkNotNullFromComponent(this.networkProvider.provideAuthService());
  }

  @Override
  public MeditationService provideMeditationService() {
    return Preconditions.checkNotNullFromComponent(this.networkProvider.provideMeditationService());
  }

  @Override
  public RecommendationsService provideRecommendationService() {
    return Preconditions.checkNotNullFromComponent(this.networkProvider.provideRecommendationService());
  }

  @Override
  public StatsService provideStatsService() {
    return Preconditions.checkNotNullFromComponent(this.networkProvider.provideStatsService());
  }

  @Override
  public ReflectionService provideReflectionService() {
    return Preconditions.checkNotNullFromComponent(this.networkProvider.provideReflectionService());
  }

  @Override
  public FitnessService provideFitnessService() {
    return Preconditions.checkNotNullFromComponent(this.networkProvider.provideFitnessService());
  }

  @Override
  public EventService provideEventService() {
    return Preconditions.checkNotNullFromComponent(this.networkProvider.provideEventService());
  }

  @Override
  public ConnectivityManager provideConnectivityManager() {
    // The ConnectivityManager type here is the one imported from the network_api manager package.
    // ConnectivityInteractor and ConnectivityRepository come from the domain and repository
    // providers.
    return Preconditions.checkNotNullFromComponent(this.networkProvider.provideConnectivityManager());
  }

  @Override
  public GoogleAnalyticManager provideGoogleAnalyticManager() {
    // The Google, Amplitude and internal analytic managers are three separate provider calls. Any
    // combination of them is up to AnalyticsRepository or AnalyticsInteractor, which are obtained
    // separately.
    return Preconditions.checkNotNullFromComponent(this.networkProvider.provideGoogleAnalyticManager());
  }

  @Override
  public AmplitudeAnalyticManager provideAmplitudeAnalyticManager() {
    return Preconditions.checkNotNullFromComponent(this.networkProvider.provideAmplitudeAnalyticManager());
  }

  @Override
  public InternalPritaBexAnalyticManager provideInternalPritaBexAnalyticManager() {
    return Preconditions.checkNotNullFromComponent(this.networkProvider.provideInternalPritaBexAnalyticManager());
  }

  @Override
  public AuthPreferenceStorage provideAuthPreferencesStorage() {
    // The two preference storages come from persistenceProvider. GeneralPreferencesRepository and
    // GeneralPreferencesInteractor are obtained from the repository and domain providers instead.
    return Preconditions.checkNotNullFromComponent(this.persistenceProvider.provideAuthPreferencesStorage());
  }

  @Override
  public GeneralPreferenceStorage provideGeneralPreferencesStorage() {
    return Preconditions.checkNotNullFromComponent(this.persistenceProvider.provideGeneralPreferencesStorage());
  }

  @Override
  public MoodTrackerRepository provideMoodTrackerRepository() {
    // The repositories come from repositoryProvider. Each is checked for null but otherwise passed
    // through as returned.
    return Preconditions.checkNotNullFromComponent(this.repositoryProvider.provideMoodTrackerRepository());
  }

  @Override
  public AuthRepository provideAuthPreferencesRepository() {
    // The method name says preferences, but the returned type is AuthRepository, and the provider
    // method it calls has the same name.
    return Preconditions.checkNotNullFromComponent(this.repositoryProvider.provideAuthPreferencesRepository());
  }

  @Override
  public BillingRepository provideBillingRepository() {
    // BillingRepository has no matching interactor getter here. StoreInteractor comes from the
    // domain provider independently.
    return Preconditions.checkNotNullFromComponent(this.repositoryProvider.provideBillingRepository());
  }

  @Override
  public MeditationRepository provideMeditationRepository() {
    return Preconditions.checkNotNullFromComponent(this.repositoryProvider.provideMeditationRepository());
  }

  @Override
  public RecommendationRepository provideRecommendationRepository() {
    return Preconditions.checkNotNullFromComponent(this.repositoryProvider.provideRecommendationRepository());
  }

  @Override
  public StatsRepository provideStatsRepository() {
    return Preconditions.checkNotNullFromComponent(this.repositoryProvider.provideStatsRepository());
  }

  @Override
  public ConnectivityRepository provideConnectivityRepository() {
    return Preconditions.checkNotNullFromComponent(this.repositoryProvider.provideConnectivityRepository());
  }

  @Override
  public GeneralPreferencesRepository provideGeneralPreferencesRepository() {
    return Preconditions.checkNotNullFromComponent(this.repositoryProvider.provideGeneralPreferencesRepository());
  }

  @Override
  public AnalyticsRepository provideAnalyticsRepository() {
    return Preconditions.checkNotNullFromComponent(this.repositoryProvider.provideAnalyticsRepository());
  }

  @Override
  public ReflectionRepository provideReflectionRepository() {
    return Preconditions.checkNotNullFromComponent(this.repositoryProvider.provideReflectionRepository());
  }

  @Override
  public FitnessRepository provideFitnessRepository() {
    return Preconditions.checkNotNullFromComponent(this.repositoryProvider.provideFitnessRepository());
  }

  @Override
  public RemoteConfigsRepository provideRemoteConfigsRepository() {
    return Preconditions.checkNotNullFromComponent(this.repositoryProvider.provideRemoteConfigsRepository());
  }

  @Override
  public InAppReviewRepository provideInAppReviewRepository() {
    return Preconditions.checkNotNullFromComponent(this.repositoryProvider.provideInAppReviewRepository());
  }

  @Override
  public void inject(MainActivity activity) {
    // Each public inject overload delegates to a private helper that sets fields on the object
    // passed in. The object must exist before the call, and any code that reads those fields must
    // run after it.
    injectMainActivity(activity);
  }

  @Override
  public void inject(PritaBexApplication application) {
    injectPritaBexApplication(application);
  }

  @Override
  public void inject(NotificationServiceExtension notificationServiceExtension) {
    injectNotificationServiceExtension(notificationServiceExtension);
  }

  // @CanIgnoreReturnValue lets callers drop the returned instance, as the inject overloads do,
  // since the fields are set in place.
  @CanIgnoreReturnValue
  private MainActivity injectMainActivity(MainActivity instance) {
    // MainActivity receives a freshly constructed MainFeatureApiImpl, not one shared with
    // provideMainFeatureApi. It also receives the analytics interactor from domainProvider,
    // checked for null.
    MainActivity_MembersInjector.injectMainFeatureApi(instance, new MainFeatureApiImpl());
    MainActivity_MembersInjector.injectAnalyticsInteractor(instance, Preconditions.checkNotNullFromComponent(this.domainProvider.provideAnalyticsInteractor()));
    return instance;
  }

  @CanIgnoreReturnValue
  private PritaBexApplication injectPritaBexApplication(PritaBexApplication instance) {
    // The application receives the init interactor first and the analytics interactor second. Both
    // are fetched from domainProvider at injection time, and a null from either throws before the
    // other field is set.
    PritaBexApplication_MembersInjector.injectInitInteractor(instance, Preconditions.checkNotNullFromComponent(this.domainProvider.provideInitInteractor()));
    PritaBexApplication_MembersInjector.injectAnalyticsInteractor(instance, Preconditions.checkNotNullFromComponent(this.domainProvider.provideAnalyticsInteractor()));
    return instance;
  }

  @CanIgnoreReturnValue
  private NotificationServiceExtension injectNotificationServiceExtension(
      NotificationServiceExtension instance) {
    // The notification extension receives the analytics interactor and the general preferences
    // interactor, both from domainProvider. If the second is null, the first has already been
    // injected when the exception is thrown.
    NotificationServiceExtension_MembersInjector.injectAnalyticsInteractor(instance, Preconditions.checkNotNullFromComponent(this.domainProvider.provideAnalyticsInteractor()));
    NotificationServiceExtension_MembersInjector.injectGeneralPreferencesInteractor(instance, Preconditions.checkNotNullFromComponent(this.domainProvider.provideGeneralPreferencesInteractor()));
    return instance;
  }

  // Holds the five providers until build. Each setter rejects null at once with
  // Preconditions.checkNotNull and returns this for chaining. Calling a setter twice keeps the
  // later value.
  public static final class Builder {
    private NetworkProvider networkProvider;

    private ContextProvider contextProvider;

    private RepositoryProvider repositoryProvider;

    private DomainProvider domainProvider;

    private PersistenceProvider persistenceProvider;

    private Builder() {
    }

    public Builder contextProvider(ContextProvider contextProvider) {
      this.contextProvider = Preconditions.checkNotNull(contextProvider);
      return this;
    }

    public Builder networkProvider(NetworkProvider networkProvider) {
      this.networkProvider = Preconditions.checkNotNull(networkProvider);
      return this;
    }

    public Builder repositoryProvider(RepositoryProvider repositoryProvider) {
      this.repositoryProvider = Preconditions.checkNotNull(repositoryProvider);
      return this;
    }

    public Builder domainProvider(DomainProvider domainProvider) {
      this.domainProvider = Preconditions.checkNotNull(domainProvider);
      return this;
    }

    public Builder persistenceProvider(PersistenceProvider persistenceProvider) {
      this.persistenceProvider = Preconditions.checkNotNull(persistenceProvider);
      return this;
    }

    public ApplicationComponent build() {
      // checkBuilderRequirement throws IllegalStateException for the first provider still unset,
      // checked in the order context, network, repository, domain, persistence. For example, a
      // builder given only contextProvider and domainProvider fails on NetworkProvider.
      Preconditions.checkBuilderRequirement(contextProvider, ContextProvider.class);
      Preconditions.checkBuilderRequirement(networkProvider, NetworkProvider.class);
      Preconditions.checkBuilderRequirement(repositoryProvider, RepositoryProvider.class);
      Preconditions.checkBuilderRequirement(domainProvider, DomainProvider.class);
      Preconditions.checkBuilderRequirement(persistenceProvider, PersistenceProvider.class);
      // Each build call returns a new component. Components built from the same providers share
      // whatever those providers share, since the component itself holds no instances.
      return new DaggerApplicationComponent(contextProvider, networkProvider, repositoryProvider, domainProvider, persistenceProvider);
    }
  }
}

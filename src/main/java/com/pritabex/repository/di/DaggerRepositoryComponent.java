/*
 * Assembles a Dagger component that exposes the app's repository interfaces. The data comes from a
 * NetworkProvider (services, analytics managers, connectivity manager, Gson) and a
 * PersistenceProvider (auth and general preference storages). Builder collects both upstream
 * providers, rejects null or missing ones, and passes them to the private constructor. The
 * constructor runs initialize once to wire small adapter providers over the upstreams into
 * per-repository factories. Each of those factories is wrapped in DoubleCheck, so every accessor
 * method returns one lazily created repository instance for the life of this component.
 */
package com.pritabex.repository.di;

import com.google.gson.Gson;
import com.pritabex.core_di.provider.NetworkProvider;
import com.pritabex.core_di.provider.PersistenceProvider;
import com.pritabex.network_api.analytics.AmplitudeAnalyticManager;
import com.pritabex.network_api.analytics.GoogleAnalyticManager;
import com.pritabex.network_api.analytics.InternalPritaBexAnalyticManager;
import com.pritabex.network_api.manager.ConnectivityManager;
import com.pritabex.network_api.service.AuthService;
import com.pritabex.network_api.service.FitnessService;
import com.pritabex.network_api.service.MeditationService;
import com.pritabex.network_api.service.MoodTrackerService;
import com.pritabex.network_api.service.RecommendationsService;
import com.pritabex.network_api.service.ReflectionService;
import com.pritabex.network_api.service.StatsService;
import com.pritabex.persistence_api.AuthPreferenceStorage;
import com.pritabex.persistence_api.GeneralPreferenceStorage;
import com.pritabex.repository.repository.AnalyticsRepositoryImpl;
import com.pritabex.repository.repository.AnalyticsRepositoryImpl_Factory;
import com.pritabex.repository.repository.AuthRepositoryImpl;
import com.pritabex.repository.repository.AuthRepositoryImpl_Factory;
import com.pritabex.repository.repository.BillingRepositoryImpl;
import com.pritabex.repository.repository.BillingRepositoryImpl_Factory;
import com.pritabex.repository.repository.ConnectivityRepositoryImpl;
import com.pritabex.repository.repository.ConnectivityRepositoryImpl_Factory;
import com.pritabex.repository.repository.FitnessRepositoryImpl;
import com.pritabex.repository.repository.FitnessRepositoryImpl_Factory;
import com.pritabex.repository.repository.GeneralPreferencesRepositoryImpl;
import com.pritabex.repository.repository.GeneralPreferencesRepositoryImpl_Factory;
import com.pritabex.repository.repository.InAppReviewRepositoryImpl;
import com.pritabex.repository.repository.InAppReviewRepositoryImpl_Factory;
import com.pritabex.repository.repository.MeditationRepositoryImpl;
import com.pritabex.repository.repository.MeditationRepositoryImpl_Factory;
import com.pritabex.repository.repository.MoodTrackerRepositoryImpl;
import com.pritabex.repository.repository.MoodTrackerRepositoryImpl_Factory;
import com.pritabex.repository.repository.RecommendationRepositoryImpl;
import com.pritabex.repository.repository.RecommendationRepositoryImpl_Factory;
import com.pritabex.repository.repository.ReflectionRepositoryImpl;
import com.pritabex.repository.repository.ReflectionRepositoryImpl_Factory;
import com.pritabex.repository.repository.RemoteConfigsRepositoryImpl;
import com.pritabex.repository.repository.RemoteConfigsRepositoryImpl_Factory;
import com.pritabex.repository.repository.StatsRepositoryImpl;
import com.pritabex.repository.repository.StatsRepositoryImpl_Factory;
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

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerRepositoryComponent implements RepositoryComponent {
  private final DaggerRepositoryComponent repositoryComponent = this;

  // Provider fields come in two kinds. The provide* fields are thin adapters that call the
  // upstream NetworkProvider or PersistenceProvider on every get(). The *RepositoryImplProvider
  // fields are DoubleCheck wrappers that build their repository on the first get() and return that
  // same object afterwards.
  private Provider<MoodTrackerService> provideMoodTrackerServiceProvider;

  private Provider<MoodTrackerRepositoryImpl> moodTrackerRepositoryImplProvider;

  private Provider<AuthService> provideAuthServiceProvider;

  private Provider<AuthPreferenceStorage> provideAuthPreferencesStorageProvider;

  // The general preference storage adapter is the most shared input. The auth, billing,
  // general-preferences, remote-configs and in-app-review repositories all take it.
  private Provider<GeneralPreferenceStorage> provideGeneralPreferencesStorageProvider;

  private Provider<AuthRepositoryImpl> authRepositoryImplProvider;

  private Provider<BillingRepositoryImpl> billingRepositoryImplProvider;

  private Provider<MeditationService> provideMeditationServiceProvider;

  private Provider<MeditationRepositoryImpl> meditationRepositoryImplProvider;

  private Provider<RecommendationsService> provideRecommendationServiceProvider;

  private Provider<RecommendationRepositoryImpl> recommendationRepositoryImplProvider;

  private Provider<StatsService> provideStatsServiceProvider;

  private Provider<StatsRepositoryImpl> statsRepositoryImplProvider;

  private Provider<ConnectivityManager> provideConnectivityManagerProvider;

  private Provider<ConnectivityRepositoryImpl> connectivityRepositoryImplProvider;

  private Provider<GeneralPreferencesRepositoryImpl> generalPreferencesRepositoryImplProvider;

  private Provider<GoogleAnalyticManager> provideGoogleAnalyticManagerProvider;

  private Provider<AmplitudeAnalyticManager> provideAmplitudeAnalyticManagerProvider;

  private Provider<InternalPritaBexAnalyticManager> provideInternalPritaBexAnalyticManagerProvider;

  private Provider<AnalyticsRepositoryImpl> analyticsRepositoryImplProvider;

  private Provider<ReflectionService> provideReflectionServiceProvider;

  private Provider<ReflectionRepositoryImpl> reflectionRepositoryImplProvider;

  private Provider<FitnessService> provideFitnessServiceProvider;

  private Provider<FitnessRepositoryImpl> fitnessRepositoryImplProvider;

  // Gson feeds only two repositories, remote configs and in-app review, each together with the
  // general preference storage.
  private Provider<Gson> provideGsonProvider;

  private Provider<RemoteConfigsRepositoryImpl> remoteConfigsRepositoryImplProvider;

  private Provider<InAppReviewRepositoryImpl> inAppReviewRepositoryImplProvider;

  // Private, so the only way in is Builder.build, which has already checked that both arguments
  // are non-null.
  private DaggerRepositoryComponent(NetworkProvider networkProviderParam,
      PersistenceProvider persistenceProviderParam) {

    initialize(networkProviderParam, persistenceProviderParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Order matters here. Each factory create call reads the adapter field's current value, so an
  // adapter must be assigned before any line that passes it on. If a factory line moved above its
  // adapter's assignment, it would capture null, and the failure would only appear when that
  // repository is first requested.
  private void initialize(final NetworkProvider networkProviderParam,
      final PersistenceProvider persistenceProviderParam) {
    this.provideMoodTrackerServiceProvider = new NetworkMoodTrackerServiceProvider(networkProviderParam);
    // DoubleCheck.provider makes this lazy and memoized. No MoodTrackerRepositoryImpl exists until
    // the first provideMoodTrackerRepository call. Later calls, including concurrent ones, get the
    // same instance.
    this.moodTrackerRepositoryImplProvider = DoubleCheck.provider(MoodTrackerRepositoryImpl_Factory.create(provideMoodTrackerServiceProvider));
    this.provideAuthPreferencesStorageProvider = new PersistenceAuthPreferencesStorageProvider(persistenceProviderParam);
    this.provideGeneralPreferencesStorageProvider = new PersistenceGeneralPreferencesStorageProvider(persistenceProviderParam);
    this.provideAuthServiceProvider = new NetworkAuthServiceProvider(networkProviderParam);
    // Arguments go in the order the auth factory's create expects: auth storage, general storage,
    // then auth service. Billing on the next line takes the two storages in the reverse order.
    this.authRepositoryImplProvider = DoubleCheck.provider(AuthRepositoryImpl_Factory.create(provideAuthPreferencesStorageProvider, provideGeneralPreferencesStorageProvider, provideAuthServiceProvider));
    this.billingRepositoryImplProvider = DoubleCheck.provider(BillingRepositoryImpl_Factory.create(provideGeneralPreferencesStorageProvider, provideAuthPreferencesStorageProvider));
    this.provideMeditationServiceProvider = new NetworkMeditationServiceProvider(networkProviderParam);
    this.meditationRepositoryImplProvider = DoubleCheck.provider(MeditationRepositoryImpl_Factory.create(provideMeditationServiceProvider));
    this.provideRecommendationServiceProvider = new NetworkRecommendationServiceProvider(networkProviderParam);
    this.recommendationRepositoryImplProvider = DoubleCheck.provider(RecommendationRepositoryImpl_Factory.create(provideRecommendationServiceProvider));
    this.provideStatsServiceProvider = new NetworkStatsServiceProvider(networkProviderParam);
    this.statsRepositoryImplProvider = DoubleCheck.provider(StatsRepositoryImpl_Factory.create(provideStatsServiceProvider));
    this.provideConnectivityManagerProvider = new NetworkConnectivityManagerProvider(networkProviderParam);
    // The connectivity repository depends only on the network-side connectivity manager, not on
    // persistence.
    this.connectivityRepositoryImplProvider = DoubleCheck.provider(ConnectivityRepositoryImpl_Factory.create(provideConnectivityManagerProvider));
    this.generalPreferencesRepositoryImplProvider = DoubleCheck.provider(GeneralPreferencesRepositoryImpl_Factory.create(provideGeneralPreferencesStorageProvider));
    this.provideGoogleAnalyticManagerProvider = new NetworkGoogleAnalyticManagerProvider(networkProviderParam);
    this.provideAmplitudeAnalyticManagerProvider = new NetworkAmplitudeAnalyticManagerProvider(networkProviderParam);
    this.provideInternalPritaBexAnalyticManagerProvider = new NetworkInternalPritaBexAnalyticManagerProvider(networkProviderParam);
    // The analytics repository combines three managers from the network provider. Each is fetched
    // through its own adapter when the repository is first built.
    this.analyticsRepositoryImplProvider = DoubleCheck.provider(AnalyticsRepositoryImpl_Factory.create(provideGoogleAnalyticManagerProvider, provideAmplitudeAnalyticManagerProvider, provideInternalPritaBexAnalyticManagerProvider));
    this.provideReflectionServiceProvider = new NetworkReflectionServiceProvider(networkProviderParam);
    this.reflectionRepositoryImplProvider = DoubleCheck.provider(ReflectionRepositoryImpl_Factory.create(provideReflectionServiceProvider));
    this.provideFitnessServiceProvider = new NetworkFitnessServiceProvider(networkProviderParam);
    this.fitnessRepositoryImplProvider = DoubleCheck.provider(FitnessRepositoryImpl_Factory.create(provideFitnessServiceProvider));
    this.provideGsonProvider = new NetworkGsonProvider(networkProviderParam);
    // Remote-configs and in-app-review repositories use the same two adapters but are separate
    // DoubleCheck singletons. They get independent instances, not one shared object.
    this.remoteConfigsRepositoryImplProvider = DoubleCheck.provider(RemoteConfigsRepositoryImpl_Factory.create(provideGeneralPreferencesStorageProvider, provideGsonProvider));
    this.inAppReviewRepositoryImplProvider = DoubleCheck.provider(InAppReviewRepositoryImpl_Factory.create(provideGeneralPreferencesStorageProvider, provideGsonProvider));
  }

  @Override
  public MoodTrackerRepository provideMoodTrackerRepository() {
    // Each accessor returns the memoized instance typed as its repository interface. For example,
    // calling provideMoodTrackerRepository twice on one component yields the same object, and
    // callers never see the Impl type.
    return moodTrackerRepositoryImplProvider.get();
  }

  @Override
  public AuthRepository provideAuthPreferencesRepository() {
    // Despite the method name, this returns the AuthRepositoryImpl built from both preference
    // storages and the auth service.
    return authRepositoryImplProvider.get();
  }

  @Override
  public BillingRepository provideBillingRepository() {
    // Billing is built from the two preference storages only, with no network service.
    return billingRepositoryImplProvider.get();
  }

  @Override
  public MeditationRepository provideMeditationRepository() {
    return meditationRepositoryImplProvider.get();
  }

  @Override
  public RecommendationRepository provideRecommendationRepository() {
    return recommendationRepositoryImplProvider.get();
  }

  @Override
  public StatsRepository provideStatsRepository() {
    return statsRepositoryImplProvider.get();
  }

  @Override
  public ConnectivityRepository provideConnectivityRepository() {
    return connectivityRepositoryImplProvider.get();
  }

  @Override
  public GeneralPreferencesRepository provideGeneralPreferencesRepository() {
    // Returns the singleton that wraps general preference storage. Other repositories hold that
    // storage separately, not through this repository.
    return generalPreferencesRepositoryImplProvider.get();
  }

  @Override
  public AnalyticsRepository provideAnalyticsRepository() {
    return analyticsRepositoryImplProvider.get();
  }

  @Override
  public ReflectionRepository provideReflectionRepository() {
    return reflectionRepositoryImplProvider.get();
  }

  @Override
  public FitnessRepository provideFitnessRepository() {
    return fitnessRepositoryImplProvider.get();
  }

  @Override
  public RemoteConfigsRepository provideRemoteConfigsRepository() {
    // The first call triggers the general storage and Gson lookups through their adapters. Later
    // calls reuse the cached repository.
    return remoteConfigsRepositoryImplProvider.get();
  }

  @Override
  public InAppReviewRepository provideInAppReviewRepository() {
    return inAppReviewRepositoryImplProvider.get();
  }

  // Both networkProvider and persistenceProvider must be set before build. The private constructor
  // means instances come only from DaggerRepositoryComponent.builder().
  public static final class Builder {
    private NetworkProvider networkProvider;

    private PersistenceProvider persistenceProvider;

    private Builder() {
    }

    public Builder networkProvider(NetworkProvider networkProvider) {
      // Null is rejected at the setter, so a bad argument fails here rather than later in build.
      // Calling the setter again replaces the earlier value.
      this.networkProvider = Preconditions.checkNotNull(networkProvider);
      return this;
    }

    public Builder persistenceProvider(PersistenceProvider persistenceProvider) {
      this.persistenceProvider = Preconditions.checkNotNull(persistenceProvider);
      return this;
    }

    /**
     * Each call makes a new component with its own fresh set of repository singletons. Two
     * components built from the same providers share no repository instances.
     */
    public RepositoryComponent build() {
      // Fails if networkProvider was never set, before any wiring happens. The next line does the
      // same for persistenceProvider.
      Preconditions.checkBuilderRequirement(networkProvider, NetworkProvider.class);
      Preconditions.checkBuilderRequirement(persistenceProvider, PersistenceProvider.class);
      return new DaggerRepositoryComponent(networkProvider, persistenceProvider);
    }
  }

  // Adapts the NetworkProvider into a Provider of the mood tracker service. Each get() delegates
  // with no caching. checkNotNullFromComponent turns a null result from the upstream into an
  // immediate error instead of passing null into the repository.
  private static final class NetworkMoodTrackerServiceProvider implements Provider<MoodTrackerService> {
    private final NetworkProvider networkProvider;

    NetworkMoodTrackerServiceProvider(NetworkProvider networkProvider) {
      this.networkProvider = networkProvider;
    }

    @Override
    public MoodTrackerService get() {
      return Preconditions.checkNotNullFromComponent(networkProvider.provideMoodTrackerService());
    }
  }

  // Same adapter pattern on the persistence side. Every get() asks the PersistenceProvider for the
  // auth preference storage and rejects a null result.
  private static final class PersistenceAuthPreferencesStorageProvider implements Provider<AuthPreferenceStorage> {
    private final PersistenceProvider persistenceProvider;

    PersistenceAuthPreferencesStorageProvider(PersistenceProvider persistenceProvider) {
      this.persistenceProvider = persistenceProvider;
    }

    @Override
    public AuthPreferenceStorage get() {
      return Preconditions.checkNotNullFromComponent(persistenceProvider.provideAuthPreferencesStorage());
    }
  }

  // Backs the general preference storage used by five repositories. Any caching of the storage
  // itself depends on the PersistenceProvider.
  private static final class PersistenceGeneralPreferencesStorageProvider implements Provider<GeneralPreferenceStorage> {
    private final PersistenceProvider persistenceProvider;

    PersistenceGeneralPreferencesStorageProvider(PersistenceProvider persistenceProvider) {
      this.persistenceProvider = persistenceProvider;
    }

    @Override
    public GeneralPreferenceStorage get() {
      return Preconditions.checkNotNullFromComponent(persistenceProvider.provideGeneralPreferencesStorage());
    }
  }

  // Delegates to the network provider for the auth service. Only the auth repository factory
  // receives this adapter.
  private static final class NetworkAuthServiceProvider implements Provider<AuthService> {
    private final NetworkProvider networkProvider;

    NetworkAuthServiceProvider(NetworkProvider networkProvider) {
      this.networkProvider = networkProvider;
    }

    @Override
    public AuthService get() {
      return Preconditions.checkNotNullFromComponent(networkProvider.provideAuthService());
    }
  }

  // Forwards each get() to the network provider's meditation service method and rejects null.
  private static final class NetworkMeditationServiceProvider implements Provider<MeditationService> {
    private final NetworkProvider networkProvider;

    NetworkMeditationServiceProvider(NetworkProvider networkProvider) {
      this.networkProvider = networkProvider;
    }

    @Override
    public MeditationService get() {
      return Preconditions.checkNotNullFromComponent(networkProvider.provideMeditationService());
    }
  }

  // Converts the upstream recommendation service method into a Provider for the recommendation
  // repository factory.
  private static final class NetworkRecommendationServiceProvider implements Provider<RecommendationsService> {
    private final NetworkProvider networkProvider;

    NetworkRecommendationServiceProvider(NetworkProvider networkProvider) {
      this.networkProvider = networkProvider;
    }

    @Override
    public RecommendationsService get() {
      return Preconditions.checkNotNullFromComponent(networkProvider.provideRecommendationService());
    }
  }

  // Forwards to the network provider's stats service. It is consumed only by the stats repository
  // factory.
  private static final class NetworkStatsServiceProvider implements Provider<StatsService> {
    private final NetworkProvider networkProvider;

    NetworkStatsServiceProvider(NetworkProvider networkProvider) {
      this.networkProvider = networkProvider;
    }

    @Override
    public StatsService get() {
      return Preconditions.checkNotNullFromComponent(networkProvider.provideStatsService());
    }
  }

  // Supplies the connectivity manager to the connectivity repository. A null from upstream fails
  // here.
  private static final class NetworkConnectivityManagerProvider implements Provider<ConnectivityManager> {
    private final NetworkProvider networkProvider;

    NetworkConnectivityManagerProvider(NetworkProvider networkProvider) {
      this.networkProvider = networkProvider;
    }

    @Override
    public ConnectivityManager get() {
      return Preconditions.checkNotNullFromComponent(networkProvider.provideConnectivityManager());
    }
  }

  // One of three analytics adapters passed together to the analytics repository factory.
  private static final class NetworkGoogleAnalyticManagerProvider implements Provider<GoogleAnalyticManager> {
    private final NetworkProvider networkProvider;

    NetworkGoogleAnalyticManagerProvider(NetworkProvider networkProvider) {
      this.networkProvider = networkProvider;
    }

    @Override
    public GoogleAnalyticManager get() {
      return Preconditions.checkNotNullFromComponent(networkProvider.provideGoogleAnalyticManager());
    }
  }

  // Second analytics adapter, forwarding to the network provider's amplitude manager method.
  private static final class NetworkAmplitudeAnalyticManagerProvider implements Provider<AmplitudeAnalyticManager> {
    private final NetworkProvider networkProvider;

    NetworkAmplitudeAnalyticManagerProvider(NetworkProvider networkProvider) {
      this.networkProvider = networkProvider;
    }

    @Override
    public AmplitudeAnalyticManager get() {
      return Preconditions.checkNotNullFromComponent(networkProvider.provideAmplitudeAnalyticManager());
    }
  }

  // Third analytics adapter. Like the other two, it is only reached when the analytics repository
  // is first requested.
  private static final class NetworkInternalPritaBexAnalyticManagerProvider implements Provider<InternalPritaBexAnalyticManager> {
    private final NetworkProvider networkProvider;

    NetworkInternalPritaBexAnalyticManagerProvider(NetworkProvider networkProvider) {
      this.networkProvider = networkProvider;
    }

    @Override
    public InternalPritaBexAnalyticManager get() {
      return Preconditions.checkNotNullFromComponent(networkProvider.provideInternalPritaBexAnalyticManager());
    }
  }

  // Supplies the reflection service to the reflection repository factory.
  private static final class NetworkReflectionServiceProvider implements Provider<ReflectionService> {
    private final NetworkProvider networkProvider;

    NetworkReflectionServiceProvider(NetworkProvider networkProvider) {
      this.networkProvider = networkProvider;
    }

    @Override
    public ReflectionService get() {
      return Preconditions.checkNotNullFromComponent(networkProvider.provideReflectionService());
    }
  }

  // Forwards each get() to the network provider's fitness service method for the fitness
  // repository.
  private static final class NetworkFitnessServiceProvider implements Provider<FitnessService> {
    private final NetworkProvider networkProvider;

    NetworkFitnessServiceProvider(NetworkProvider networkProvider) {
      this.networkProvider = networkProvider;
    }

    @Override
    public FitnessService get() {
      return Preconditions.checkNotNullFromComponent(networkProvider.provideFitnessService());
    }
  }

  // The Gson instance comes from the network provider, not the persistence provider, even though
  // only the two preference-backed repositories use it.
  private static final class NetworkGsonProvider implements Provider<Gson> {
    private final NetworkProvider networkProvider;

    NetworkGsonProvider(NetworkProvider networkProvider) {
      this.networkProvider = networkProvider;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNullFromComponent(networkProvider.provideGson());
    }
  }
}

/*
 * Assembles the network layer's object graph: a Gson, an OkHttpClient built with a logging and an
 * auth interceptor, one Retrofit, the services Retrofit makes, a connectivity manager and three
 * analytics managers. Builder collects the outer Context and persistence sources plus an optional
 * service module, and the private constructor hands them to initialize, which chains the factories
 * into providers. Each provide method calls get() on one provider, which builds whatever
 * dependencies do not exist yet. For example, asking for EventService first builds Gson, the auth
 * interceptor, the logging interceptor, the OkHttpClient, the converter factory and Retrofit.
 */
package com.pritabex.network.di;

import android.content.Context;

import com.google.gson.Gson;
import com.pritabex.core_di.provider.ContextProvider;
import com.pritabex.core_di.provider.PersistenceProvider;
import com.pritabex.network.ConnectivityManagerImpl_Factory;
import com.pritabex.network.analytics.AmplitudeAnalyticManagerImpl_Factory;
import com.pritabex.network.analytics.GoogleAnalyticManagerImpl_Factory;
import com.pritabex.network.analytics.InternalPritaBexAnalyticManagerImpl_Factory;
import com.pritabex.network.interceptor.AuthInterceptor;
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
import com.pritabex.persistence_api.AuthPreferenceStorage;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Every binding is ApplicationScope, so each one is built on first request and then reused for the
 * life of this component: one Retrofit, one OkHttpClient and one Gson behind all services.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerNetworkComponent implements NetworkComponent {
  private final DaggerNetworkComponent networkComponent = this;

  // Not wrapped in DoubleCheck, so each get() asks the ContextProvider again. The scoped managers
  // that take a Context call it only once, when they are first built.
  private Provider<Context> provideContextProvider;

  private Provider<ConnectivityManager> connectivityManagerImplProvider;

  // Also unscoped: the storage is read from the PersistenceProvider only when the auth interceptor
  // is first built.
  private Provider<AuthPreferenceStorage> provideAuthPreferencesStorageProvider;

  // Shared by the auth interceptor and the converter factory, so both work with the same Gson
  // instance.
  private Provider<Gson> provideGsonProvider;

  private Provider<AuthInterceptor> provideAuthInterceptorProvider;

  private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<GsonConverterFactory> provideGsonConverterFactoryProvider;

  // Every service provider below reads this one Retrofit, so all services share its client,
  // interceptors and converter.
  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<MoodTrackerService> provideMoodTrackerServiceProvider;

  private Provider<AuthService> provideAuthServiceProvider;

  private Provider<MeditationService> provideMeditationServiceProvider;

  private Provider<RecommendationsService> provideRecommendationsServiceProvider;

  private Provider<StatsService> provideStatsServiceProvider;

  private Provider<ReflectionService> provideReflectionServiceProvider;

  private Provider<FitnessService> provideFitnessServiceProvider;

  private Provider<EventService> provideEventServiceProvider;

  private Provider<GoogleAnalyticManager> googleAnalyticManagerImplProvider;

  private Provider<AmplitudeAnalyticManager> amplitudeAnalyticManagerImplProvider;

  private Provider<InternalPritaBexAnalyticManager> internalPritaBexAnalyticManagerImplProvider;

  // Private, so instances come only from Builder.build(), which has already checked the two
  // required providers.
  private DaggerNetworkComponent(RetrofitServiceModule retrofitServiceModuleParam,
      PersistenceProvider persistenceProviderParam, ContextProvider contextProviderParam) {

    initialize(retrofitServiceModuleParam, persistenceProviderParam, contextProviderParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Only wires providers; nothing is built until a provide method runs. Each provider field is
  // assigned before the factory that takes it.
  private void initialize(final RetrofitServiceModule retrofitServiceModuleParam,
      final PersistenceProvider persistenceProviderParam,
      final ContextProvider contextProviderParam) {
    this.provideContextProvider = new ProvideContextProvider(contextProviderParam);
    // The raw Provider cast lets a factory of the Impl type stand in for a Provider of the
    // ConnectivityManager interface. DoubleCheck then caches the first instance it builds.
    this.connectivityManagerImplProvider = DoubleCheck.provider((Provider) ConnectivityManagerImpl_Factory.create(provideContextProvider));
    this.provideAuthPreferencesStorageProvider = new PersistenceAuthPreferencesStorageProvider(persistenceProviderParam);
    // The Gson factory has no inputs, so create() returns a shared factory object. DoubleCheck
    // still keeps a single Gson.
    this.provideGsonProvider = DoubleCheck.provider(NetworkModule_Companion_ProvideGsonFactory.create());
    this.provideAuthInterceptorProvider = DoubleCheck.provider(NetworkModule_Companion_ProvideAuthInterceptorFactory.create(provideAuthPreferencesStorageProvider, provideGsonProvider));
    this.provideHttpLoggingInterceptorProvider = DoubleCheck.provider(NetworkModule_Companion_ProvideHttpLoggingInterceptorFactory.create());
    this.provideOkHttpClientProvider = DoubleCheck.provider(NetworkModule_Companion_ProvideOkHttpClientFactory.create(provideHttpLoggingInterceptorProvider, provideAuthInterceptorProvider));
    this.provideGsonConverterFactoryProvider = DoubleCheck.provider(NetworkModule_Companion_ProvideGsonConverterFactoryFactory.create(provideGsonProvider));
    // Building Retrofit pulls the client, and the client pulls both interceptors, so the first
    // service request constructs the whole chain at once.
    this.provideRetrofitProvider = DoubleCheck.provider(NetworkModule_Companion_ProvideRetrofitFactory.create(provideOkHttpClientProvider, provideGsonConverterFactoryProvider));
    // Each service factory is given the module instance from the builder together with the shared
    // Retrofit provider.
    this.provideMoodTrackerServiceProvider = DoubleCheck.provider(RetrofitServiceModule_ProvideMoodTrackerServiceFactory.create(retrofitServiceModuleParam, provideRetrofitProvider));
    this.provideAuthServiceProvider = DoubleCheck.provider(RetrofitServiceModule_ProvideAuthServiceFactory.create(retrofitServiceModuleParam, provideRetrofitProvider));
    this.provideMeditationServiceProvider = DoubleCheck.provider(RetrofitServiceModule_ProvideMeditationServiceFactory.create(retrofitServiceModuleParam, provideRetrofitProvider));
    this.provideRecommendationsServiceProvider = DoubleCheck.provider(RetrofitServiceModule_ProvideRecommendationsServiceFactory.create(retrofitServiceModuleParam, provideRetrofitProvider));
    this.provideStatsServiceProvider = DoubleCheck.provider(RetrofitServiceModule_ProvideStatsServiceFactory.create(retrofitServiceModuleParam, provideRetrofitProvider));
    this.provideReflectionServiceProvider = DoubleCheck.provider(RetrofitServiceModule_ProvideReflectionServiceFactory.create(retrofitServiceModuleParam, provideRetrofitProvider));
    this.provideFitnessServiceProvider = DoubleCheck.provider(RetrofitServiceModule_ProvideFitnessServiceFactory.create(retrofitServiceModuleParam, provideRetrofitProvider));
    this.provideEventServiceProvider = DoubleCheck.provider(RetrofitServiceModule_ProvideEventServiceFactory.create(retrofitServiceModuleParam, provideRetrofitProvider));
    // Same raw cast as for the connectivity manager: the Impl factories are passed as Providers of
    // the API interfaces.
    this.googleAnalyticManagerImplProvider = DoubleCheck.provider((Provider) GoogleAnalyticManagerImpl_Factory.create(provideContextProvider));
    this.amplitudeAnalyticManagerImplProvider = DoubleCheck.provider((Provider) AmplitudeAnalyticManagerImpl_Factory.create(provideContextProvider));
    // This is the only manager wired to a service rather than to a Context, so building it first
    // builds the whole HTTP stack.
    this.internalPritaBexAnalyticManagerImplProvider = DoubleCheck.provider((Provider) InternalPritaBexAnalyticManagerImpl_Factory.create(provideEventServiceProvider));
  }

  // Each provide method below returns its scoped instance, so repeated calls on one component
  // return the same object.
  @Override
  public ConnectivityManager provideConnectivityManager() {
    return connectivityManagerImplProvider.get();
  }

  @Override
  public MoodTrackerService provideMoodTrackerService() {
    return provideMoodTrackerServiceProvider.get();
  }

  @Override
  public AuthService provideAuthService() {
    return provideAuthServiceProvider.get();
  }

  @Override
  public MeditationService provideMeditationService() {
    return provideMeditationServiceProvider.get();
  }

  @Override
  public RecommendationsService provideRecommendationService() {
    return provideRecommendationsServiceProvider.get();
  }

  @Override
  public StatsService provideStatsService() {
    return provideStatsServiceProvider.get();
  }

  @Override
  public ReflectionService provideReflectionService() {
    return provideReflectionServiceProvider.get();
  }

  @Override
  public FitnessService provideFitnessService() {
    return provideFitnessServiceProvider.get();
  }

  @Override
  public EventService provideEventService() {
    return provideEventServiceProvider.get();
  }

  // Returns the same Gson that the auth interceptor and the converter factory received.
  @Override
  public Gson provideGson() {
    return provideGsonProvider.get();
  }

  @Override
  public InternalPritaBexAnalyticManager provideInternalPritaBexAnalyticManager() {
    // If nothing has been built yet, the first call builds the full network stack through
    // EventService.
    return internalPritaBexAnalyticManagerImplProvider.get();
  }

  @Override
  public AmplitudeAnalyticManager provideAmplitudeAnalyticManager() {
    return amplitudeAnalyticManagerImplProvider.get();
  }

  @Override
  public GoogleAnalyticManager provideGoogleAnalyticManager() {
    return googleAnalyticManagerImplProvider.get();
  }

  // Both providers are required before build(); the service module is made here when not given.
  public static final class Builder {
    /**
     * Null until it is set; build() replaces a null value with a new RetrofitServiceModule.
     */
    private RetrofitServiceModule retrofitServiceModule;

    private PersistenceProvider persistenceProvider;

    private ContextProvider contextProvider;

    private Builder() {
    }

    /**
     * The setter rejects null immediately instead of waiting for build().
     */
    public Builder retrofitServiceModule(RetrofitServiceModule retrofitServiceModule) {
      this.retrofitServiceModule = Preconditions.checkNotNull(retrofitServiceModule);
      return this;
    }

    public Builder persistenceProvider(PersistenceProvider persistenceProvider) {
      this.persistenceProvider = Preconditions.checkNotNull(persistenceProvider);
      return this;
    }

    public Builder contextProvider(ContextProvider contextProvider) {
      this.contextProvider = Preconditions.checkNotNull(contextProvider);
      return this;
    }

    public NetworkComponent build() {
      if (retrofitServiceModule == null) {
        this.retrofitServiceModule = new RetrofitServiceModule();
      }
      // Throws IllegalStateException naming the class when persistenceProvider or contextProvider
      // was never set.
      Preconditions.checkBuilderRequirement(persistenceProvider, PersistenceProvider.class);
      Preconditions.checkBuilderRequirement(contextProvider, ContextProvider.class);
      // Each build() makes a new component with its own scoped instances, so two built components
      // share no Retrofit or Gson.
      return new DaggerNetworkComponent(retrofitServiceModule, persistenceProvider, contextProvider);
    }
  }

  // Adapts the ContextProvider to a Provider<Context> and queries it again on every get().
  private static final class ProvideContextProvider implements Provider<Context> {
    private final ContextProvider contextProvider;

    ProvideContextProvider(ContextProvider contextProvider) {
      this.contextProvider = contextProvider;
    }

    @Override
    public Context get() {
      // checkNotNullFromComponent throws NullPointerException if the dependency returns null, so a
      // null Context fails here rather than inside a manager constructor.
      return Preconditions.checkNotNullFromComponent(contextProvider.provideContext());
    }
  }

  // Same adaptation, for the auth preference storage.
  private static final class PersistenceAuthPreferencesStorageProvider implements Provider<AuthPreferenceStorage> {
    private final PersistenceProvider persistenceProvider;

    PersistenceAuthPreferencesStorageProvider(PersistenceProvider persistenceProvider) {
      this.persistenceProvider = persistenceProvider;
    }

    @Override
    public AuthPreferenceStorage get() {
      // A null storage fails here with a NullPointerException.
      return Preconditions.checkNotNullFromComponent(persistenceProvider.provideAuthPreferencesStorage());
    }
  }
}

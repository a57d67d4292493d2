/*
 * Hands the store feature's subscription fragments the view-model factories they need, with the
 * interactors they use taken from an ApplicationProvider. The Builder demands that provider and
 * passes it to the private constructor, which calls initialize once to set up every provider
 * field. Each inject call then gives the fragment two factories through
 * MVVMFragment_MembersInjector: a saved-state factory that is created once and reused, and a fresh
 * ViewModelFactory whose one map entry builds SubscriptionScreenViewModel. Interactors are pulled
 * from the ApplicationProvider only when that view model is built, not when the component is
 * built.
 */
package com.pritabex.store_impl.di;

import androidx.lifecycle.ViewModel;

import com.pritabex.core_di.ApplicationProvider;
import com.pritabex.domain_api.interactor.AnalyticsInteractor;
import com.pritabex.domain_api.interactor.ConnectivityInteractor;
import com.pritabex.domain_api.interactor.StoreInteractor;
import com.pritabex.feature_core.ui.InjectingSavedStateViewModelFactory;
import com.pritabex.feature_core.ui.InjectingSavedStateViewModelFactory_Factory;
import com.pritabex.feature_core.ui.MVVMFragment_MembersInjector;
import com.pritabex.feature_core.ui.ViewModelFactory;
import com.pritabex.store_impl.ui.subscription.SubscriptionOfferV1Fragment;
import com.pritabex.store_impl.ui.subscription.SubscriptionScreenViewModel;
import com.pritabex.store_impl.ui.subscription.SubscriptionScreenViewModel_Factory;
import com.pritabex.store_impl.ui.subscription.SubscriptionV1Fragment;
import com.pritabex.store_impl.ui.subscription.SubscriptionV2Fragment;

import dagger.internal.MapFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerStoreComponent implements StoreComponent {
  private final DaggerStoreComponent storeComponent = this;

  /**
   * The three interactor providers are set once in initialize and cache nothing, so each get()
   * asks the ApplicationProvider again.
   */
  private Provider<StoreInteractor> provideStoreInteractorProvider;

  private Provider<AnalyticsInteractor> provideAnalyticsInteractorProvider;

  private Provider<ConnectivityInteractor> provideConnectivityInteractorProvider;

  /**
   * Builds a new SubscriptionScreenViewModel on every get(), taking all three interactors at that
   * moment.
   */
  private Provider<SubscriptionScreenViewModel> subscriptionScreenViewModelProvider;

  /**
   * Wrapped in SingleCheck, so the first get() creates the factory and every later injection
   * receives that same instance.
   */
  private Provider<InjectingSavedStateViewModelFactory> injectingSavedStateViewModelFactoryProvider;

  /**
   * Reached only through Builder.build, which has already confirmed the ApplicationProvider was
   * supplied.
   */
  private DaggerStoreComponent(ApplicationProvider applicationProviderParam) {

    initialize(applicationProviderParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds exactly one binding, so a lookup for any other ViewModel class finds no entry. The raw
   * cast is needed because a Provider<SubscriptionScreenViewModel> is not a Provider<ViewModel>
   * under Java's invariant generics.
   */
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(SubscriptionScreenViewModel.class, ((Provider) subscriptionScreenViewModelProvider));
  }

  /**
   * A new factory and map are made on each call, so every injected fragment gets its own
   * ViewModelFactory, all backed by the same view-model provider.
   */
  private ViewModelFactory viewModelFactory() {
    return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  /**
   * The view-model provider is assigned last because create captures the three interactor provider
   * fields by value; assigning it earlier would capture nulls. The saved-state factory is given an
   * empty map, so it holds no view-model bindings of its own.
   */
  private void initialize(final ApplicationProvider applicationProviderParam) {
    this.injectingSavedStateViewModelFactoryProvider = SingleCheck.provider(InjectingSavedStateViewModelFactory_Factory.create(MapFactory.emptyMapProvider()));
    this.provideStoreInteractorProvider = new StoreInteractorProvider(applicationProviderParam);
    this.provideAnalyticsInteractorProvider = new AnalyticsInteractorProvider(applicationProviderParam);
    this.provideConnectivityInteractorProvider = new ConnectivityInteractorProvider(applicationProviderParam);
    this.subscriptionScreenViewModelProvider = SubscriptionScreenViewModel_Factory.create(provideStoreInteractorProvider, provideAnalyticsInteractorProvider, provideConnectivityInteractorProvider);
  }

  @Override
  public void inject(SubscriptionV1Fragment fragment) {
    injectSubscriptionV1Fragment(fragment);
  }

  @Override
  public void inject(SubscriptionV2Fragment fragment) {
    injectSubscriptionV2Fragment(fragment);
  }

  @Override
  public void inject(SubscriptionOfferV1Fragment fragment) {
    injectSubscriptionOfferV1Fragment(fragment);
  }

  /**
   * Sets both factory fields on the fragment and returns the same object it received; the other
   * two helpers do the same for their fragment types.
   */
  private SubscriptionV1Fragment injectSubscriptionV1Fragment(SubscriptionV1Fragment instance) {
    MVVMFragment_MembersInjector.injectAbstractViewModelFactory(instance, injectingSavedStateViewModelFactoryProvider.get());
    MVVMFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  private SubscriptionV2Fragment injectSubscriptionV2Fragment(SubscriptionV2Fragment instance) {
    MVVMFragment_MembersInjector.injectAbstractViewModelFactory(instance, injectingSavedStateViewModelFactoryProvider.get());
    MVVMFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  private SubscriptionOfferV1Fragment injectSubscriptionOfferV1Fragment(
      SubscriptionOfferV1Fragment instance) {
    MVVMFragment_MembersInjector.injectAbstractViewModelFactory(instance, injectingSavedStateViewModelFactoryProvider.get());
    MVVMFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  public static final class Builder {
    private ApplicationProvider applicationProvider;

    private Builder() {
    }

    /**
     * Calling this more than once keeps the last value; a null argument is rejected at once with a
     * NullPointerException.
     */
    public Builder applicationProvider(ApplicationProvider applicationProviderParam) {
      this.applicationProvider = Preconditions.checkNotNull(applicationProviderParam);
      return this;
    }

    public StoreComponent build() {
      // Throws IllegalStateException if applicationProvider was never set, so a component cannot
      // exist without its source of interactors.
      Preconditions.checkBuilderRequirement(applicationProvider, ApplicationProvider.class);
      return new DaggerStoreComponent(applicationProvider);
    }
  }

  /**
   * Adapts one ApplicationProvider method to the Provider interface; the two classes below do the
   * same for analytics and connectivity.
   */
  private static final class StoreInteractorProvider implements Provider<StoreInteractor> {
    private final ApplicationProvider applicationProvider;

    StoreInteractorProvider(ApplicationProvider applicationProvider) {
      this.applicationProvider = applicationProvider;
    }

    @Override
    public StoreInteractor get() {
      // Throws NullPointerException if the ApplicationProvider returns null, rather than letting a
      // null interactor reach the view model.
      return Preconditions.checkNotNullFromComponent(applicationProvider.provideStoreInteractor());
    }
  }

  private static final class AnalyticsInteractorProvider implements Provider<AnalyticsInteractor> {
    private final ApplicationProvider applicationProvider;

    AnalyticsInteractorProvider(ApplicationProvider applicationProvider) {
      this.applicationProvider = applicationProvider;
    }

    @Override
    public AnalyticsInteractor get() {
      return Preconditions.checkNotNullFromComponent(applicationProvider.provideAnalyticsInteractor());
    }
  }

  private static final class ConnectivityInteractorProvider implements Provider<ConnectivityInteractor> {
    private final ApplicationProvider applicationProvider;

    ConnectivityInteractorProvider(ApplicationProvider applicationProvider) {
      this.applicationProvider = applicationProvider;
    }

    @Override
    public ConnectivityInteractor get() {
      return Preconditions.checkNotNullFromComponent(applicationProvider.provideConnectivityInteractor());
    }
  }
}

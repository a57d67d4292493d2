/*
 * Builds the splash component and injects SplashFragment with two view model factories. initialize
 * runs once from the constructor and wires the providers. One is a single saved-state factory over
 * an empty assisted map. The other is a SplashViewModel factory that takes its
 * RemoteConfigsInteractor from the ApplicationProvider on each request. On inject, the fragment
 * gets the shared saved-state factory and a new ViewModelFactory mapping SplashViewModel.class to
 * the SplashViewModel provider.
 */
package com.pritabex.splash_impl.di;

import androidx.lifecycle.ViewModel;

import com.pritabex.core_di.ApplicationProvider;
import com.pritabex.domain_api.interactor.RemoteConfigsInteractor;
import com.pritabex.feature_core.ui.AssistedSavedStateViewModelFactory;
import com.pritabex.feature_core.ui.InjectingSavedStateViewModelFactory;
import com.pritabex.feature_core.ui.InjectingSavedStateViewModelFactory_Factory;
import com.pritabex.feature_core.ui.MVVMFragment_MembersInjector;
import com.pritabex.feature_core.ui.ViewModelFactory;
import com.pritabex.splash_impl.ui.SplashFragment;
import com.pritabex.splash_impl.ui.SplashViewModel;
import com.pritabex.splash_impl.ui.SplashViewModel_Factory;

import dagger.internal.MapFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerSplashComponent implements SplashComponent {
  private final DaggerSplashComponent splashComponent = this;

  /**
   * Wrapped by SingleCheck, so once created, the same InjectingSavedStateViewModelFactory is
   * handed to every fragment this component injects.
   */
  private Provider<InjectingSavedStateViewModelFactory> injectingSavedStateViewModelFactoryProvider;

  private Provider<RemoteConfigsInteractor> remoteConfigsInteractorProvider;

  private Provider<SplashViewModel> splashViewModelProvider;

  private DaggerSplashComponent(ApplicationProvider applicationProviderParam) {

    initialize(applicationProviderParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviderMap() {
    // The raw Provider cast lets the SplashViewModel provider sit in a map typed for
    // Provider<ViewModel>. The key SplashViewModel.class matches the type it produces, and the map
    // holds exactly one entry.
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(SplashViewModel.class, (Provider) splashViewModelProvider);
  }

  private ViewModelFactory viewModelFactory() {
    // A new map and factory are built for each injected fragment, but they all wrap the same
    // splashViewModelProvider.
    return new ViewModelFactory(viewModelProviderMap());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationProvider applicationProviderParam) {
    // The assisted map is empty, so this factory has no assisted view model creators registered by
    // this component.
    this.injectingSavedStateViewModelFactoryProvider = SingleCheck.provider(InjectingSavedStateViewModelFactory_Factory.create(MapFactory.<Class<? extends ViewModel>, Provider<AssistedSavedStateViewModelFactory<? extends ViewModel>>>emptyMapProvider()));
    // This must come before the next line, because SplashViewModel_Factory.create captures the
    // field's current value. Swapping the two lines would give the view model factory a null
    // provider.
    this.remoteConfigsInteractorProvider = new ProvideRemoteConfigsInteractorProvider(applicationProviderParam);
    this.splashViewModelProvider = SplashViewModel_Factory.create(remoteConfigsInteractorProvider);
  }

  @Override
  public void inject(SplashFragment splashFragment) {
    injectSplashFragment(splashFragment);
  }

  private SplashFragment injectSplashFragment(SplashFragment instance) {
    // The fragment receives the saved-state factory first and then the plain ViewModelFactory.
    // Each comes from a different source: the first is shared, the second is built per call.
    MVVMFragment_MembersInjector.injectAbstractViewModelFactory(instance, injectingSavedStateViewModelFactoryProvider.get());
    MVVMFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  private static final class ProvideRemoteConfigsInteractorProvider implements Provider<RemoteConfigsInteractor> {
    private final ApplicationProvider applicationProvider;

    ProvideRemoteConfigsInteractorProvider(ApplicationProvider applicationProvider) {
      this.applicationProvider = applicationProvider;
    }

    @Override
    public RemoteConfigsInteractor get() {
      // Runs every time a SplashViewModel is requested, since SplashViewModel_Factory does not
      // cache. A null from provideRemoteConfigsInteractor throws here.
      return Preconditions.checkNotNullFromComponent(applicationProvider.provideRemoteConfigsInteractor());
    }
  }

  public static final class Builder {
    private ApplicationProvider applicationProvider;

    private Builder() {
    }

    public Builder applicationProvider(ApplicationProvider applicationProvider) {
      this.applicationProvider = Preconditions.checkNotNull(applicationProvider);
      return this;
    }

    public SplashComponent build() {
      Preconditions.checkBuilderRequirement(applicationProvider, ApplicationProvider.class);
      // The builder has already checked that applicationProvider is set, so the constructor and
      // initialize can use it without further checks.
      return new DaggerSplashComponent(applicationProvider);
    }
  }
}

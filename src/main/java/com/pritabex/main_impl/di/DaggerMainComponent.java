/*
 * Supplies MainFragment with its dependencies from a single ApplicationProvider given to the
 * Builder. initialize sets up a cached saved-state view-model factory and a MainViewModel
 * provider. That provider is backed by a GeneralPreferencesInteractor read from the
 * ApplicationProvider. inject writes five members into the fragment in order: the two view-model
 * factories used by the MVVM base, then the home, onboarding and splash feature APIs.
 */
package com.pritabex.main_impl.di;

import androidx.lifecycle.ViewModel;

import com.pritabex.core_di.ApplicationProvider;
import com.pritabex.domain_api.interactor.GeneralPreferencesInteractor;
import com.pritabex.feature_core.ui.AssistedSavedStateViewModelFactory;
import com.pritabex.feature_core.ui.InjectingSavedStateViewModelFactory;
import com.pritabex.feature_core.ui.InjectingSavedStateViewModelFactory_Factory;
import com.pritabex.feature_core.ui.MVVMFragment_MembersInjector;
import com.pritabex.feature_core.ui.ViewModelFactory;
import com.pritabex.main_impl.ui.view.MainFragment;
import com.pritabex.main_impl.ui.view.MainFragment_MembersInjector;
import com.pritabex.main_impl.ui.viewModel.MainViewModel;
import com.pritabex.main_impl.ui.viewModel.MainViewModel_Factory;

import dagger.internal.MapFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * All providers are wired once in the constructor; the feature APIs are read from the
 * ApplicationProvider at each injection.
 */
public final class DaggerMainComponent implements MainComponent {
  private final DaggerMainComponent mainComponent = this;

  /**
   * Kept for injectMainFragment; initialize only hands the parameter on to the interactor
   * provider.
   */
  private final ApplicationProvider applicationProvider;

  private Provider<InjectingSavedStateViewModelFactory> injectingSavedStateViewModelFactoryProvider;

  private Provider<GeneralPreferencesInteractor> provideGeneralPreferencesInteractorProvider;

  private Provider<MainViewModel> mainViewModelProvider;

  private DaggerMainComponent(ApplicationProvider applicationProviderParam) {
    this.applicationProvider = applicationProviderParam;
    initialize(applicationProviderParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviderMap() {
    // Only MainViewModel is registered; the raw cast widens Provider<MainViewModel> to
    // Provider<ViewModel>.
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(MainViewModel.class, (Provider) mainViewModelProvider);
  }

  private ViewModelFactory viewModelFactory() {
    // A new ViewModelFactory is created per injection, wrapping a newly built one-entry map over
    // the shared MainViewModel provider.
    return new ViewModelFactory(viewModelProviderMap());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationProvider applicationProviderParam) {
    // The assisted factory map is declared by @Multibinds in MainModule and stays empty.
    this.injectingSavedStateViewModelFactoryProvider = SingleCheck.provider(InjectingSavedStateViewModelFactory_Factory.create(MapFactory.<Class<? extends ViewModel>, Provider<AssistedSavedStateViewModelFactory<? extends ViewModel>>>emptyMapProvider()));
    this.provideGeneralPreferencesInteractorProvider = new ProvideGeneralPreferencesInteractorProvider(applicationProviderParam);
    // Runs after the interactor provider is assigned, since create captures that reference at this
    // point.
    this.mainViewModelProvider = MainViewModel_Factory.create(provideGeneralPreferencesInteractorProvider);
  }

  @Override
  public void inject(MainFragment mainFragment) {
    injectMainFragment(mainFragment);
  }

  private MainFragment injectMainFragment(MainFragment instance) {
    // The two base-class members are set first. A null feature API below throws
    // NullPointerException after they are already in place.
    MVVMFragment_MembersInjector.injectAbstractViewModelFactory(instance, injectingSavedStateViewModelFactoryProvider.get());
    MVVMFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    // Each feature API is fetched anew for every injected fragment and must not be null.
    MainFragment_MembersInjector.injectHomeFeatureApi(instance, Preconditions.checkNotNullFromComponent(applicationProvider.provideHomeFeatureApi()));
    MainFragment_MembersInjector.injectOnboardingFeatureApi(instance, Preconditions.checkNotNullFromComponent(applicationProvider.provideOnboardingFeatureApi()));
    MainFragment_MembersInjector.injectSplashFeatureApi(instance, Preconditions.checkNotNullFromComponent(applicationProvider.provideSplashFeatureApi()));
    return instance;
  }

  private static final class ProvideGeneralPreferencesInteractorProvider implements Provider<GeneralPreferencesInteractor> {
    private final ApplicationProvider applicationProvider;

    ProvideGeneralPreferencesInteractorProvider(ApplicationProvider applicationProvider) {
      this.applicationProvider = applicationProvider;
    }

    @Override
    public GeneralPreferencesInteractor get() {
      // Called each time a MainViewModel is built; a null interactor throws NullPointerException
      // then.
      return Preconditions.checkNotNullFromComponent(applicationProvider.provideGeneralPreferencesInteractor());
    }
  }

  public static final class Builder {
    private ApplicationProvider applicationProvider;

    private Builder() {
    }

    public Builder applicationProvider(ApplicationProvider applicationProvider) {
      // Rejects null at once with NullPointerException.
      this.applicationProvider = Preconditions.checkNotNull(applicationProvider);
      return this;
    }

    public MainComponent build() {
      // Calling build without a prior applicationProvider call throws IllegalStateException.
      Preconditions.checkBuilderRequirement(applicationProvider, ApplicationProvider.class);
      return new DaggerMainComponent(applicationProvider);
    }
  }
}

/*
 * Builds the InsightsFragment dependency graph from an ApplicationProvider, which the Builder must
 * receive before build. The constructor wires three providers once. inject then writes two members
 * into the fragment. The first is a saved-state view-model factory, cached after its first
 * creation. The second is a new ViewModelFactory whose map has a single entry, InsightsViewModel
 * to its provider. The StatsInteractor is not held by the component but read from the
 * ApplicationProvider each time a view model is built.
 */
package com.pritabex.insights_impl.di;

import androidx.lifecycle.ViewModel;

import com.pritabex.core_di.ApplicationProvider;
import com.pritabex.domain_api.interactor.StatsInteractor;
import com.pritabex.feature_core.ui.InjectingSavedStateViewModelFactory;
import com.pritabex.feature_core.ui.InjectingSavedStateViewModelFactory_Factory;
import com.pritabex.feature_core.ui.MVVMFragment_MembersInjector;
import com.pritabex.feature_core.ui.ViewModelFactory;
import com.pritabex.insights_impl.ui.InsightsFragment;
import com.pritabex.insights_impl.ui.InsightsViewModel;
import com.pritabex.insights_impl.ui.InsightsViewModel_Factory;

import dagger.internal.MapFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Wires InsightsFragment's two view-model factories from one ApplicationProvider.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerInsightsComponent implements InsightsComponent {
  private final DaggerInsightsComponent insightsComponent = this;

  // Reads from the ApplicationProvider on each get rather than caching a value.
  private Provider<StatsInteractor> provideStatsInteractorProvider;

  private Provider<InsightsViewModel> insightsViewModelProvider;

  private Provider<InjectingSavedStateViewModelFactory> injectingSavedStateViewModelFactoryProvider;

  private DaggerInsightsComponent(ApplicationProvider applicationProviderParam) {
    initialize(applicationProviderParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
    // The raw Provider cast lets the Provider of InsightsViewModel sit in a map typed for Provider
    // of ViewModel; a fresh singleton map is built on each call.
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(InsightsViewModel.class, ((Provider) insightsViewModelProvider));
  }

  private ViewModelFactory viewModelFactory() {
    return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  private void initialize(final ApplicationProvider applicationProviderParam) {
    // SingleCheck keeps the first factory it creates, so every injected fragment gets the same
    // instance; its assisted map is empty.
    this.injectingSavedStateViewModelFactoryProvider = SingleCheck.provider(InjectingSavedStateViewModelFactory_Factory.create(MapFactory.emptyMapProvider()));
    this.provideStatsInteractorProvider = new StatsInteractorProvider(applicationProviderParam);
    // Must follow the line above, because create captures the provider reference now; swapping the
    // two lines would pass null.
    this.insightsViewModelProvider = InsightsViewModel_Factory.create(provideStatsInteractorProvider);
  }

  @Override
  public void inject(InsightsFragment fragment) {
    injectInsightsFragment(fragment);
  }

  private InsightsFragment injectInsightsFragment(InsightsFragment instance) {
    // The ViewModelFactory passed next is new for each injection, while the view-model provider it
    // maps stays shared.
    MVVMFragment_MembersInjector.injectAbstractViewModelFactory(instance, injectingSavedStateViewModelFactoryProvider.get());
    MVVMFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  public static final class Builder {
    private ApplicationProvider applicationProvider;

    private Builder() {
    }

    public Builder applicationProvider(ApplicationProvider applicationProviderParam) {
      // A null argument fails here with NullPointerException rather than at build.
      this.applicationProvider = Preconditions.checkNotNull(applicationProviderParam);
      return this;
    }

    public InsightsComponent build() {
      // Throws IllegalStateException when applicationProvider was never set.
      Preconditions.checkBuilderRequirement(applicationProvider, ApplicationProvider.class);
      return new DaggerInsightsComponent(applicationProvider);
    }
  }

  private static final class StatsInteractorProvider implements Provider<StatsInteractor> {
    private final ApplicationProvider applicationProvider;

    StatsInteractorProvider(ApplicationProvider applicationProvider) {
      this.applicationProvider = applicationProvider;
    }

    @Override
    public StatsInteractor get() {
      // A null interactor from the ApplicationProvider throws NullPointerException here, at the
      // time a view model is built.
      return Preconditions.checkNotNullFromComponent(applicationProvider.provideStatsInteractor());
    }
  }
}

/*
 * Builds the dependency graph for MoodTrackerBottomSheet from an ApplicationProvider, which must
 * be passed to the Builder before build. initialize creates two providers that fetch the mood
 * tracker and analytics interactors from the ApplicationProvider on each get. It then builds a
 * MoodTrackerViewModel provider over them. inject sets a single member on the bottom sheet: a new
 * ViewModelFactory whose map holds only MoodTrackerViewModel.
 */
package com.pritabex.mood_tracking_impl.di;

import androidx.lifecycle.ViewModel;

import com.pritabex.core_di.ApplicationProvider;
import com.pritabex.domain_api.interactor.AnalyticsInteractor;
import com.pritabex.domain_api.interactor.MoodTrackerInteractor;
import com.pritabex.feature_core.ui.MVVMBottomSheet_MembersInjector;
import com.pritabex.feature_core.ui.ViewModelFactory;
import com.pritabex.mood_tracking_impl.ui.MoodTrackerBottomSheet;
import com.pritabex.mood_tracking_impl.ui.MoodTrackerViewModel;
import com.pritabex.mood_tracking_impl.ui.MoodTrackerViewModel_Factory;

import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Wires MoodTrackerBottomSheet's view-model factory from one ApplicationProvider.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMoodTrackerComponent implements MoodTrackerComponent {
  private final DaggerMoodTrackerComponent moodTrackerComponent = this;

  // Neither interactor provider caches; each get asks the ApplicationProvider again.
  private Provider<MoodTrackerInteractor> provideMoodTrackerInteractorProvider;

  private Provider<AnalyticsInteractor> provideAnalyticsInteractorProvider;

  private Provider<MoodTrackerViewModel> moodTrackerViewModelProvider;

  private DaggerMoodTrackerComponent(ApplicationProvider applicationProviderParam) {
    initialize(applicationProviderParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
    // The raw cast widens the typed provider to Provider of ViewModel so it fits the map's value
    // type.
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(MoodTrackerViewModel.class, ((Provider) moodTrackerViewModelProvider));
  }

  private ViewModelFactory viewModelFactory() {
    // Built fresh on every injection; only the underlying view-model provider is shared.
    return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  private void initialize(final ApplicationProvider applicationProviderParam) {
    this.provideMoodTrackerInteractorProvider = new MoodTrackerInteractorProvider(applicationProviderParam);
    this.provideAnalyticsInteractorProvider = new AnalyticsInteractorProvider(applicationProviderParam);
    // Both interactor providers are assigned before this line because create captures their
    // references immediately.
    this.moodTrackerViewModelProvider = MoodTrackerViewModel_Factory.create(provideMoodTrackerInteractorProvider, provideAnalyticsInteractorProvider);
  }

  @Override
  public void inject(MoodTrackerBottomSheet moodTrackerBottomSheet) {
    injectMoodTrackerBottomSheet(moodTrackerBottomSheet);
  }

  private MoodTrackerBottomSheet injectMoodTrackerBottomSheet(MoodTrackerBottomSheet instance) {
    // Only the view-model factory is injected; the bottom sheet receives no saved-state factory.
    MVVMBottomSheet_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  public static final class Builder {
    private ApplicationProvider applicationProvider;

    private Builder() {
    }

    public Builder applicationProvider(ApplicationProvider applicationProvider) {
      // A null argument fails here with NullPointerException rather than at build.
      this.applicationProvider = Preconditions.checkNotNull(applicationProvider);
      return this;
    }

    public MoodTrackerComponent build() {
      // Throws IllegalStateException if applicationProvider was never set.
      Preconditions.checkBuilderRequirement(applicationProvider, ApplicationProvider.class);
      return new DaggerMoodTrackerComponent(applicationProvider);
    }
  }

  private static final class MoodTrackerInteractorProvider implements Provider<MoodTrackerInteractor> {
    private final ApplicationProvider applicationProvider;

    MoodTrackerInteractorProvider(ApplicationProvider applicationProvider) {
      this.applicationProvider = applicationProvider;
    }

    @Override
    public MoodTrackerInteractor get() {
      // A null interactor from the ApplicationProvider throws NullPointerException when the view
      // model is built.
      return Preconditions.checkNotNullFromComponent(applicationProvider.provideMoodTrackerInteractor());
    }
  }

  private static final class AnalyticsInteractorProvider implements Provider<AnalyticsInteractor> {
    private final ApplicationProvider applicationProvider;

    AnalyticsInteractorProvider(ApplicationProvider applicationProvider) {
      this.applicationProvider = applicationProvider;
    }

    @Override
    public AnalyticsInteractor get() {
      // A null analytics interactor fails the same way, with NullPointerException when the view
      // model is built.
      return Preconditions.checkNotNullFromComponent(applicationProvider.provideAnalyticsInteractor());
    }
  }
}

/*
 * Wires the home screens' fragments, bottom sheets and dialogs to their view models and to
 * services read from an ApplicationProvider. The Builder takes a non-null ApplicationProvider, and
 * the constructor runs initialize once, which wraps each interactor lookup in a small Provider
 * class and chains those into per-view-model factories. Each inject method then gives its screen a
 * fresh ViewModelFactory built over a six-entry class-to-provider map, and the three fragment
 * screens also get one shared saved-state factory keyed only by HomeViewModel. Feature APIs and
 * the review manager are read from the ApplicationProvider at injection time, and a null result
 * throws.
 */
package com.pritabex.home_impl.di;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.pritabex.core_di.ApplicationProvider;
import com.pritabex.domain_api.interactor.AnalyticsInteractor;
import com.pritabex.domain_api.interactor.AuthInteractor;
import com.pritabex.domain_api.interactor.ConnectivityInteractor;
import com.pritabex.domain_api.interactor.FitnessInteractor;
import com.pritabex.domain_api.interactor.GeneralPreferencesInteractor;
import com.pritabex.domain_api.interactor.InAppReviewInteractor;
import com.pritabex.domain_api.interactor.RecommendationInteractor;
import com.pritabex.domain_api.interactor.StoreInteractor;
import com.pritabex.feature_core.ui.AssistedSavedStateViewModelFactory;
import com.pritabex.feature_core.ui.InjectingSavedStateViewModelFactory;
import com.pritabex.feature_core.ui.InjectingSavedStateViewModelFactory_Factory;
import com.pritabex.feature_core.ui.MVVMBottomSheet_MembersInjector;
import com.pritabex.feature_core.ui.MVVMDialogFragment_MembersInjector;
import com.pritabex.feature_core.ui.MVVMFragment_MembersInjector;
import com.pritabex.feature_core.ui.ViewModelFactory;
import com.pritabex.home_impl.ui.HomeCalendarFragment;
import com.pritabex.home_impl.ui.HomeCalendarViewModel;
import com.pritabex.home_impl.ui.HomeCalendarViewModel_Factory;
import com.pritabex.home_impl.ui.HomeFragment;
import com.pritabex.home_impl.ui.HomeFragment_MembersInjector;
import com.pritabex.home_impl.ui.HomeViewModel;
import com.pritabex.home_impl.ui.HomeViewModel_Factory;
import com.pritabex.home_impl.ui.HomeViewModel_Factory_Impl;
import com.pritabex.home_impl.ui.dialog.OverallBottomSheet;
import com.pritabex.home_impl.ui.dialog.OverallViewModel;
import com.pritabex.home_impl.ui.dialog.OverallViewModel_Factory;
import com.pritabex.home_impl.ui.dialog.SosBottomSheetDialog;
import com.pritabex.home_impl.ui.dialog.SosViewModel;
import com.pritabex.home_impl.ui.dialog.SosViewModel_Factory;
import com.pritabex.home_impl.ui.dialog.WeightBottomSheet;
import com.pritabex.home_impl.ui.dialog.WeightBottomSheet_MembersInjector;
import com.pritabex.home_impl.ui.dialog.WeightViewModel;
import com.pritabex.home_impl.ui.dialog.WeightViewModel_Factory;
import com.pritabex.home_impl.ui.tutorial.FocusFragment;
import com.pritabex.home_impl.ui.tutorial.FocusViewModel;
import com.pritabex.home_impl.ui.tutorial.FocusViewModel_Factory;
import com.pritabex.home_impl.ui.tutorial.TutorialCompletedDialog;
import com.pritabex.home_impl.ui.tutorial.TutorialCompletedDialogViewModel;
import com.pritabex.home_impl.ui.tutorial.TutorialCompletedDialogViewModel_Factory;

import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.util.Map;

import javax.inject.Provider;

/**
 * The unchecked and rawtypes suppressions cover the raw (Provider) casts that put typed providers
 * into maps whose declared value type is Provider<ViewModel> or a provider of an assisted factory.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerHomeComponent implements HomeComponent {
  // Kept for the inject methods, which call it directly for feature APIs and the review manager on
  // every injection instead of going through a Provider field.
  private final ApplicationProvider applicationProvider;

  private final DaggerHomeComponent homeComponent = this;

  // Every interactor Provider field below calls the ApplicationProvider on each get() and keeps
  // nothing, so a view model receives whatever instance the ApplicationProvider returns at that
  // moment.
  private Provider<RecommendationInteractor> provideRecommendationInteractorProvider;

  private Provider<AnalyticsInteractor> provideAnalyticsInteractorProvider;

  private Provider<GeneralPreferencesInteractor> provideGeneralPreferencesInteractorProvider;

  private Provider<AuthInteractor> provideAuthInteractorProvider;

  private Provider<StoreInteractor> provideStoreInteractorProvider;

  private Provider<InAppReviewInteractor> provideInAppReviewInteractorProvider;

  private Provider<ConnectivityInteractor> provideConnectivityInteractorProvider;

  // Held as the concrete factory type because HomeViewModel_Factory_Impl.create takes it, turning
  // it into the assisted HomeViewModel.Factory.
  private HomeViewModel_Factory homeViewModelProvider;

  // The assisted factory for HomeViewModel, registered under HomeViewModel.class in the
  // saved-state map rather than in the plain view-model map.
  private Provider<HomeViewModel.Factory> factoryProvider;

  // Wrapped in SingleCheck, so the first get() builds the saved-state factory and later calls
  // return that same instance to every fragment this component injects.
  private Provider<InjectingSavedStateViewModelFactory> injectingSavedStateViewModelFactoryProvider;

  // Holds exactly one entry, HomeViewModel, so HomeViewModel is the only class the saved-state
  // factory can create from this component.
  private Provider<Map<Class<? extends ViewModel>, Provider<AssistedSavedStateViewModelFactory<? extends ViewModel>>>> assistedSavedStateViewModelFactoryMapProvider;

  private Provider<HomeCalendarViewModel> homeCalendarViewModelProvider;

  // Only OverallViewModel takes the fitness interactor.
  private Provider<FitnessInteractor> provideFitnessInteractorProvider;

  private Provider<OverallViewModel> overallViewModelProvider;

  private Provider<TutorialCompletedDialogViewModel> tutorialCompletedDialogViewModelProvider;

  // initialize must run here, before any inject call, because every Provider field is null until
  // it assigns them.
  private DaggerHomeComponent(ApplicationProvider applicationProviderParam) {
    this.applicationProvider = applicationProviderParam;
    initialize(applicationProviderParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  // Builds a new immutable map on each call, letting ViewModelFactory pick a provider by
  // view-model class. FocusViewModel, SosViewModel and WeightViewModel come from their factories'
  // create() with no dependencies, and the other three come from fields set in initialize. For
  // example, a request for WeightViewModel.class finds the WeightViewModel_Factory provider. The
  // raw casts only widen the value type; a duplicate key would make build() throw.
  @SuppressWarnings("unchecked")
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviderMap() {
    return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builderWithExpectedSize(6)
        .put(FocusViewModel.class, ((Provider) FocusViewModel_Factory.create()))
        .put(HomeCalendarViewModel.class, ((Provider) homeCalendarViewModelProvider))
        .put(SosViewModel.class, ((Provider) SosViewModel_Factory.create()))
        .put(OverallViewModel.class, ((Provider) overallViewModelProvider))
        .put(WeightViewModel.class, ((Provider) WeightViewModel_Factory.create()))
        .put(TutorialCompletedDialogViewModel.class, ((Provider) tutorialCompletedDialogViewModelProvider))
        .build();
  }

  // Creates a new factory and map per call, so each injected screen owns its own ViewModelFactory
  // while the providers inside it are the shared fields.
  private ViewModelFactory viewModelFactory() {
    return new ViewModelFactory(viewModelProviderMap());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationProvider applicationProviderParam) {
    this.provideRecommendationInteractorProvider = new RecommendationInteractorProvider(applicationProviderParam);
    this.provideAnalyticsInteractorProvider = new AnalyticsInteractorProvider(applicationProviderParam);
    this.provideGeneralPreferencesInteractorProvider = new GeneralPreferencesInteractorProvider(applicationProviderParam);
    this.provideAuthInteractorProvider = new AuthInteractorProvider(applicationProviderParam);
    this.provideStoreInteractorProvider = new StoreInteractorProvider(applicationProviderParam);
    this.provideInAppReviewInteractorProvider = new InAppReviewInteractorProvider(applicationProviderParam);
    this.provideConnectivityInteractorProvider = new ConnectivityInteractorProvider(applicationProviderParam);
    // The seven interactor providers are passed in the parameter order of
    // HomeViewModel_Factory.create.
    this.homeViewModelProvider = HomeViewModel_Factory.create(provideRecommendationInteractorProvider, provideAnalyticsInteractorProvider, provideGeneralPreferencesInteractorProvider, provideAuthInteractorProvider, provideStoreInteractorProvider, provideInAppReviewInteractorProvider, provideConnectivityInteractorProvider);
    this.factoryProvider = HomeViewModel_Factory_Impl.create(homeViewModelProvider);
    // The 1 is the expected entry count, matching the single put.
    this.assistedSavedStateViewModelFactoryMapProvider = MapProviderFactory.<Class<? extends ViewModel>, AssistedSavedStateViewModelFactory<? extends ViewModel>>builder(1)
        .put(HomeViewModel.class, (Provider) factoryProvider)
        .build();
    this.injectingSavedStateViewModelFactoryProvider = SingleCheck.provider(InjectingSavedStateViewModelFactory_Factory.create(assistedSavedStateViewModelFactoryMapProvider));
    this.homeCalendarViewModelProvider = HomeCalendarViewModel_Factory.create(provideRecommendationInteractorProvider);
    this.provideFitnessInteractorProvider = new FitnessInteractorProvider(applicationProviderParam);
    this.overallViewModelProvider = OverallViewModel_Factory.create(provideFitnessInteractorProvider, provideConnectivityInteractorProvider);
    this.tutorialCompletedDialogViewModelProvider = TutorialCompletedDialogViewModel_Factory.create(provideAnalyticsInteractorProvider);
  }

  // Each public inject delegates to its private counterpart and ignores the returned instance.
  @Override
  public void inject(HomeFragment homeFragment) {
    injectHomeFragment(homeFragment);
  }

  @Override
  public void inject(SosBottomSheetDialog sosBottomSheetDialog) {
    injectSosBottomSheetDialog(sosBottomSheetDialog);
  }

  @Override
  public void inject(WeightBottomSheet weightBottomSheet) {
    injectWeightBottomSheet(weightBottomSheet);
  }

  @Override
  public void inject(OverallBottomSheet overallBottomSheet) {
    injectOverallBottomSheet(overallBottomSheet);
  }

  @Override
  public void inject(HomeCalendarFragment homeCalendarFragment) {
    injectHomeCalendarFragment(homeCalendarFragment);
  }

  @Override
  public void inject(FocusFragment focusFragment) {
    injectFocusFragment(focusFragment);
  }

  @Override
  public void inject(TutorialCompletedDialog tutorialCompletedDialog) {
    injectTutorialCompletedDialog(tutorialCompletedDialog);
  }

  // The fragment gets both factories: the saved-state one, which serves HomeViewModel through the
  // assisted map, and the plain one, which serves the six map classes. Each of the nine feature
  // APIs and the review manager passes through checkNotNullFromComponent, so a null from the
  // ApplicationProvider throws here rather than at first use in the fragment.
  private HomeFragment injectHomeFragment(HomeFragment instance) {
    MVVMFragment_MembersInjector.injectAbstractViewModelFactory(instance, injectingSavedStateViewModelFactoryProvider.get());
    MVVMFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    HomeFragment_MembersInjector.injectMoodTrackingFeatureApi(instance, Preconditions.checkNotNullFromComponent(applicationProvider.provideMoodTrackingFeatureApi()));
    HomeFragment_MembersInjector.injectProfileFeatureApi(instance, Preconditions.checkNotNullFromComponent(applicationProvider.provideProfileFeatureApi()));
    HomeFragment_MembersInjector.injectMeditationFeatureApi(instance, Preconditions.checkNotNullFromComponent(applicationProvider.provideMeditationFeatureApi()));
    HomeFragment_MembersInjector.injectInsightsFeatureApi(instance, Preconditions.checkNotNullFromComponent(applicationProvider.provideInsightsFeatureApi()));
    HomeFragment_MembersInjector.injectReflectionFeatureApi(instance, Preconditions.checkNotNullFromComponent(applicationProvider.provideReflectionFeatureApi()));
    HomeFragment_MembersInjector.injectFitnessFeatureApi(instance, Preconditions.checkNotNullFromComponent(applicationProvider.provideFitnessFeatureApi()));
    HomeFragment_MembersInjector.injectStoreFeatureApi(instance, Preconditions.checkNotNullFromComponent(applicationProvider.provideStoreFeatureApi()));
    HomeFragment_MembersInjector.injectServiceFeatureApi(instance, Preconditions.checkNotNullFromComponent(applicationProvider.provideServicesFeatureApi()));
    HomeFragment_MembersInjector.injectReviewManager(instance, Preconditions.checkNotNullFromComponent(applicationProvider.provideReviewManager()));
    return instance;
  }

  // Only the plain factory is injected, so this sheet can obtain only the six classes in
  // viewModelProviderMap, SosViewModel among them.
  private SosBottomSheetDialog injectSosBottomSheetDialog(SosBottomSheetDialog instance) {
    MVVMBottomSheet_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  // Besides the view-model factory, the sheet gets the fitness feature API, fetched and
  // null-checked on every injection.
  private WeightBottomSheet injectWeightBottomSheet(WeightBottomSheet instance) {
    MVVMBottomSheet_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    WeightBottomSheet_MembersInjector.injectFitnessFeatureApi(instance, Preconditions.checkNotNullFromComponent(applicationProvider.provideFitnessFeatureApi()));
    return instance;
  }

  // Only the plain factory is set, which serves OverallViewModel through the provider built from
  // the fitness and connectivity interactors.
  private OverallBottomSheet injectOverallBottomSheet(OverallBottomSheet instance) {
    MVVMBottomSheet_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  // Gets the same two factories as HomeFragment but no feature APIs, so it resolves
  // HomeCalendarViewModel through the plain map.
  private HomeCalendarFragment injectHomeCalendarFragment(HomeCalendarFragment instance) {
    MVVMFragment_MembersInjector.injectAbstractViewModelFactory(instance, injectingSavedStateViewModelFactoryProvider.get());
    MVVMFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  // FocusFragment uses the same fragment injector as HomeCalendarFragment, so it also receives the
  // shared saved-state factory alongside its own plain factory.
  private FocusFragment injectFocusFragment(FocusFragment instance) {
    MVVMFragment_MembersInjector.injectAbstractViewModelFactory(instance, injectingSavedStateViewModelFactoryProvider.get());
    MVVMFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  // Uses the dialog-fragment injector; TutorialCompletedDialogViewModel in the map depends only on
  // the analytics interactor.
  private TutorialCompletedDialog injectTutorialCompletedDialog(TutorialCompletedDialog instance) {
    MVVMDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  // Each provider class below stores the ApplicationProvider and looks its interactor up again on
  // every get(), throwing if the lookup returns null.
  private static final class RecommendationInteractorProvider implements Provider<RecommendationInteractor> {
    private final ApplicationProvider applicationProvider;

    RecommendationInteractorProvider(ApplicationProvider applicationProvider) {
      this.applicationProvider = applicationProvider;
    }

    @Override
    public RecommendationInteractor get() {
      // A null from provideRecommendationInteractor throws here, inside whichever view-model
      // creation asked for it.
      return Preconditions.checkNotNullFromComponent(applicationProvider.provideRecommendationInteractor());
    }
  }

  private static final class AnalyticsInteractorProvider implements Provider<AnalyticsInteractor> {
    private final ApplicationProvider applicationProvider;

    AnalyticsInteractorProvider(ApplicationProvider applicationProvider) {
      this.applicationProvider = applicationProvider;
    }

    @Override
    public AnalyticsInteractor get() {
      // Shared by the HomeViewModel and TutorialCompletedDialogViewModel factories, each of which
      // calls get() independently.
      return Preconditions.checkNotNullFromComponent(applicationProvider.provideAnalyticsInteractor());
    }
  }

  private static final class GeneralPreferencesInteractorProvider implements Provider<GeneralPreferencesInteractor> {
    private final ApplicationProvider applicationProvider;

    GeneralPreferencesInteractorProvider(ApplicationProvider applicationProvider) {
      this.applicationProvider = applicationProvider;
    }

    @Override
    public GeneralPreferencesInteractor get() {
      return Preconditions.checkNotNullFromComponent(applicationProvider.provideGeneralPreferencesInteractor());
    }
  }

  private static final class AuthInteractorProvider implements Provider<AuthInteractor> {
    private final ApplicationProvider applicationProvider;

    AuthInteractorProvider(ApplicationProvider applicationProvider) {
      this.applicationProvider = applicationProvider;
    }

    @Override
    public AuthInteractor get() {
      return Preconditions.checkNotNullFromComponent(applicationProvider.provideAuthInteractor());
    }
  }

  private static final class StoreInteractorProvider implements Provider<StoreInteractor> {
    private final ApplicationProvider applicationProvider;

    StoreInteractorProvider(ApplicationProvider applicationProvider) {
      this.applicationProvider = applicationProvider;
    }

    @Override
    public StoreInteractor get() {
      return Preconditions.checkNotNullFromComponent(applicationProvider.provideStoreInteractor());
    }
  }

  private static final class InAppReviewInteractorProvider implements Provider<InAppReviewInteractor> {
    private final ApplicationProvider applicationProvider;

    InAppReviewInteractorProvider(ApplicationProvider applicationProvider) {
      this.applicationProvider = applicationProvider;
    }

    @Override
    public InAppReviewInteractor get() {
      return Preconditions.checkNotNullFromComponent(applicationProvider.provideInAppReviewInteractor());
    }
  }

  private static final class ConnectivityInteractorProvider implements Provider<ConnectivityInteractor> {
    private final ApplicationProvider applicationProvider;

    ConnectivityInteractorProvider(ApplicationProvider applicationProvider) {
      this.applicationProvider = applicationProvider;
    }

    @Override
    public ConnectivityInteractor get() {
      // Used by both the HomeViewModel and OverallViewModel factories.
      return Preconditions.checkNotNullFromComponent(applicationProvider.provideConnectivityInteractor());
    }
  }

  private static final class FitnessInteractorProvider implements Provider<FitnessInteractor> {
    private final ApplicationProvider applicationProvider;

    FitnessInteractorProvider(ApplicationProvider applicationProvider) {
      this.applicationProvider = applicationProvider;
    }

    @Override
    public FitnessInteractor get() {
      // Created in initialize only after the saved-state chain, since nothing before
      // OverallViewModel needs it.
      return Preconditions.checkNotNullFromComponent(applicationProvider.provideFitnessInteractor());
    }
  }

  // The only way to construct the component, since its constructor is private.
  public static final class Builder {
    private ApplicationProvider applicationProvider;

    private Builder() {
    }

    public Builder applicationProvider(ApplicationProvider applicationProvider) {
      // Rejects null at once, so a null argument fails here and not later in build().
      this.applicationProvider = Preconditions.checkNotNull(applicationProvider);
      return this;
    }

    public HomeComponent build() {
      // Throws if applicationProvider was never set, because every provider created in initialize
      // depends on it.
      Preconditions.checkBuilderRequirement(applicationProvider, ApplicationProvider.class);
      return new DaggerHomeComponent(applicationProvider);
    }
  }
}

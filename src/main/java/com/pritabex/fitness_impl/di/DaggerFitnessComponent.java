/*
 * Connects the fitness feature's fragments and its time-selector bottom sheet to their
 * dependencies, all of which come from one ApplicationProvider. The constructor runs initialize
 * once, which builds a graph of providers: small adapters that ask the ApplicationProvider for an
 * interactor on every get(), per-ViewModel factories that take those adapters, and a memoized
 * saved-state ViewModel factory. Each inject call then hands the target two view-model factories,
 * and a few targets also get extra services read straight from the ApplicationProvider. The
 * provider fields are this instance's only state. Instances are made only through builder(), which
 * requires a non-null ApplicationProvider.
 */
package com.pritabex.fitness_impl.di;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.pritabex.core_di.ApplicationProvider;
import com.pritabex.domain_api.interactor.AnalyticsInteractor;
import com.pritabex.domain_api.interactor.ConnectivityInteractor;
import com.pritabex.domain_api.interactor.EntityManagerInteractor;
import com.pritabex.domain_api.interactor.FitnessInteractor;
import com.pritabex.domain_api.interactor.RecommendationInteractor;
import com.pritabex.domain_api.interactor.RemoteConfigsInteractor;
import com.pritabex.domain_api.interactor.StoreInteractor;
import com.pritabex.feature_core.ui.AssistedSavedStateViewModelFactory;
import com.pritabex.feature_core.ui.InjectingSavedStateViewModelFactory;
import com.pritabex.feature_core.ui.InjectingSavedStateViewModelFactory_Factory;
import com.pritabex.feature_core.ui.MVVMBottomSheet_MembersInjector;
import com.pritabex.feature_core.ui.MVVMFragment_MembersInjector;
import com.pritabex.feature_core.ui.ViewModelFactory;
import com.pritabex.fitness_impl.ui.profile.ProfileCalendarFragment;
import com.pritabex.fitness_impl.ui.profile.ProfileCalendarViewModel;
import com.pritabex.fitness_impl.ui.profile.ProfileCalendarViewModel_Factory;
import com.pritabex.fitness_impl.ui.profile.ProfileFragment;
import com.pritabex.fitness_impl.ui.profile.ProfileFragment_MembersInjector;
import com.pritabex.fitness_impl.ui.profile.ProfileViewModel;
import com.pritabex.fitness_impl.ui.profile.ProfileViewModel_Factory;
import com.pritabex.fitness_impl.ui.profile.ProfileViewModel_Factory_Impl;
import com.pritabex.fitness_impl.ui.profile.TimeSelectorBottomSheet;
import com.pritabex.fitness_impl.ui.profile.TimeSelectorViewModel;
import com.pritabex.fitness_impl.ui.profile.TimeSelectorViewModel_Factory;
import com.pritabex.fitness_impl.ui.settings.ActivityFragment;
import com.pritabex.fitness_impl.ui.settings.AgePickerFragment;
import com.pritabex.fitness_impl.ui.settings.GoalFragment;
import com.pritabex.fitness_impl.ui.settings.GroupFragment;
import com.pritabex.fitness_impl.ui.settings.HeightFragment;
import com.pritabex.fitness_impl.ui.settings.HeightPickerFragment;
import com.pritabex.fitness_impl.ui.settings.MediaFragment;
import com.pritabex.fitness_impl.ui.settings.MediaFragment_MembersInjector;
import com.pritabex.fitness_impl.ui.settings.MediaViewModel;
import com.pritabex.fitness_impl.ui.settings.MediaViewModel_Factory;
import com.pritabex.fitness_impl.ui.settings.WeightFragment;
import com.pritabex.fitness_impl.ui.settings.WeightPickerFragment;
import com.pritabex.fitness_impl.ui.settings.WorkoutSettingsManagerFragment;
import com.pritabex.fitness_impl.ui.settings.viewmodel.ActivitySettingsViewModel;
import com.pritabex.fitness_impl.ui.settings.viewmodel.ActivitySettingsViewModel_Factory;
import com.pritabex.fitness_impl.ui.settings.viewmodel.AgePickerViewModel;
import com.pritabex.fitness_impl.ui.settings.viewmodel.AgePickerViewModel_Factory;
import com.pritabex.fitness_impl.ui.settings.viewmodel.GoalSettingsViewModel;
import com.pritabex.fitness_impl.ui.settings.viewmodel.GoalSettingsViewModel_Factory;
import com.pritabex.fitness_impl.ui.settings.viewmodel.GroupSettingsViewModel;
import com.pritabex.fitness_impl.ui.settings.viewmodel.GroupSettingsViewModel_Factory;
import com.pritabex.fitness_impl.ui.settings.viewmodel.HeightPickerViewModel;
import com.pritabex.fitness_impl.ui.settings.viewmodel.HeightPickerViewModel_Factory;
import com.pritabex.fitness_impl.ui.settings.viewmodel.HeightSettingsViewModel;
import com.pritabex.fitness_impl.ui.settings.viewmodel.HeightSettingsViewModel_Factory;
import com.pritabex.fitness_impl.ui.settings.viewmodel.WeightPickerViewModel;
import com.pritabex.fitness_impl.ui.settings.viewmodel.WeightPickerViewModel_Factory;
import com.pritabex.fitness_impl.ui.settings.viewmodel.WeightSettingsViewModel;
import com.pritabex.fitness_impl.ui.settings.viewmodel.WeightSettingsViewModel_Factory;
import com.pritabex.fitness_impl.ui.settings.viewmodel.WorkoutSettingsViewModel;
import com.pritabex.fitness_impl.ui.settings.viewmodel.WorkoutSettingsViewModel_Factory;
import com.pritabex.fitness_impl.ui.summary.SummaryFragment;
import com.pritabex.fitness_impl.ui.summary.SummaryViewModel;
import com.pritabex.fitness_impl.ui.summary.SummaryViewModel_Factory;
import com.pritabex.fitness_impl.ui.workout.FeedbackFragment;
import com.pritabex.fitness_impl.ui.workout.PauseFragment;
import com.pritabex.fitness_impl.ui.workout.RepExerciseFragment;
import com.pritabex.fitness_impl.ui.workout.RestFragment;
import com.pritabex.fitness_impl.ui.workout.TimeExerciseFragment;
import com.pritabex.fitness_impl.ui.workout.WorkoutManagerFragment;
import com.pritabex.fitness_impl.ui.workout.WorkoutMediaFragment;
import com.pritabex.fitness_impl.ui.workout.WorkoutMediaFragment_MembersInjector;
import com.pritabex.fitness_impl.ui.workout.WorkoutViewModel;
import com.pritabex.fitness_impl.ui.workout.WorkoutViewModel_Factory;

import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.util.Map;

import javax.inject.Provider;

/**
 * The unchecked and rawtypes warnings come from the raw Provider casts used when filling the two
 * class-keyed maps below.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerFitnessComponent implements FitnessComponent {
  private final DaggerFitnessComponent fitnessComponent = this;

  // None of the interactor provider fields cache anything; each get() calls the
  // ApplicationProvider again, so whether callers share one interactor instance depends on what
  // that provider returns.
  private Provider<FitnessInteractor> provideFitnessInteractorProvider;

  private Provider<RecommendationInteractor> provideRecommendationInteractorProvider;

  private Provider<StoreInteractor> provideStoreInteractorProvider;

  private Provider<RemoteConfigsInteractor> provideRemoteConfigsInteractorProvider;

  private Provider<AnalyticsInteractor> provideAnalyticsInteractorProvider;

  // Held as the concrete factory type rather than a Provider, because initialize passes it to
  // ProfileViewModel_Factory_Impl.create, which wraps it into the assisted
  // ProfileViewModel.Factory.
  private ProfileViewModel_Factory profileViewModelProvider;

  // Supplies the assisted ProfileViewModel.Factory and is the only value in the assisted map
  // below; ProfileViewModel is deliberately absent from the plain ViewModel map.
  private Provider<ProfileViewModel.Factory> factoryProvider;

  // Class-keyed map of assisted factories used by the saved-state ViewModel factory; it holds one
  // entry, ProfileViewModel, matching the expected size of 1 passed to its builder.
  private Provider<Map<Class<? extends ViewModel>, Provider<AssistedSavedStateViewModelFactory<? extends ViewModel>>>> mapOfClassOfAndProviderOfAssistedSavedStateViewModelFactoryOfProvider;

  // Wrapped in SingleCheck so the first get() builds the InjectingSavedStateViewModelFactory and
  // later calls reuse it, which means every fragment injected by this component gets the same
  // instance.
  private Provider<InjectingSavedStateViewModelFactory> injectingSavedStateViewModelFactoryProvider;

  private Provider<EntityManagerInteractor> provideEntityManagerInteractorProvider;

  // The ViewModel provider fields are not wrapped in SingleCheck, so each get() goes back to its
  // factory; only the saved-state factory above is memoized.
  private Provider<WorkoutViewModel> workoutViewModelProvider;

  private Provider<ConnectivityInteractor> provideConnectivityInteractorProvider;

  private Provider<SummaryViewModel> summaryViewModelProvider;

  private Provider<ProfileCalendarViewModel> profileCalendarViewModelProvider;

  private Provider<GoalSettingsViewModel> goalSettingsViewModelProvider;

  private Provider<GroupSettingsViewModel> groupSettingsViewModelProvider;

  private Provider<ActivitySettingsViewModel> activitySettingsViewModelProvider;

  private Provider<WeightPickerViewModel> weightPickerViewModelProvider;

  private Provider<HeightPickerViewModel> heightPickerViewModelProvider;

  private Provider<AgePickerViewModel> agePickerViewModelProvider;

  // Kept so that the inject methods can fetch the store API, simple cache and services API
  // directly; those values are not part of the provider graph built in initialize.
  private final ApplicationProvider applicationProvider;

  // The field must be assigned before initialize runs, and initialize must finish before any
  // inject call, because the inject methods read fields that both of them set.
  private DaggerFitnessComponent(ApplicationProvider applicationProviderParam) {
    this.applicationProvider = applicationProviderParam;
    initialize(applicationProviderParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  // Builds a fresh immutable map of 14 entries on each call, matching the expected size passed to
  // the builder. View models without dependencies use their factory's create() inline, while those
  // with dependencies use the fields built in initialize. Guava's builder rejects a duplicate key
  // at build(), so adding a class twice fails with an exception when a screen is injected, not
  // when the component is built.
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
    // The raw Provider casts let providers of concrete ViewModel subtypes go into a map typed as
    // Provider<ViewModel>.
    return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builderWithExpectedSize(14).put(WorkoutViewModel.class, (Provider) workoutViewModelProvider).put(SummaryViewModel.class, (Provider) summaryViewModelProvider).put(TimeSelectorViewModel.class, (Provider) TimeSelectorViewModel_Factory.create()).put(ProfileCalendarViewModel.class, (Provider) profileCalendarViewModelProvider).put(WorkoutSettingsViewModel.class, (Provider) WorkoutSettingsViewModel_Factory.create()).put(WeightSettingsViewModel.class, (Provider) WeightSettingsViewModel_Factory.create()).put(HeightSettingsViewModel.class, (Provider) HeightSettingsViewModel_Factory.create()).put(GoalSettingsViewModel.class, (Provider) goalSettingsViewModelProvider).put(GroupSettingsViewModel.class, (Provider) groupSettingsViewModelProvider).put(ActivitySettingsViewModel.class, (Provider) activitySettingsViewModelProvider).put(WeightPickerViewModel.class, (Provider) weightPickerViewModelProvider).put(HeightPickerViewModel.class, (Provider) heightPickerViewModelProvider).put(AgePickerViewModel.class, (Provider) agePickerViewModelProvider).put(MediaViewModel.class, (Provider) MediaViewModel_Factory.create()).build();
  }

  // A new ViewModelFactory and map are created for every injected screen, but the providers inside
  // them are the shared fields, so no new dependency graph is built.
  private ViewModelFactory viewModelFactory() {
    return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  // Order matters: each factory takes the provider references as they stand at its create call, so
  // a provider used as an argument must be assigned on an earlier line or the factory would keep a
  // null. Interactor adapters come first, then the ProfileViewModel chain that feeds the assisted
  // map and the SingleCheck, and then the remaining view models.
  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationProvider applicationProviderParam) {
    this.provideFitnessInteractorProvider = new FitnessInteractorProvider(applicationProviderParam);
    this.provideRecommendationInteractorProvider = new RecommendationInteractorProvider(applicationProviderParam);
    this.provideStoreInteractorProvider = new StoreInteractorProvider(applicationProviderParam);
    this.provideRemoteConfigsInteractorProvider = new RemoteConfigsInteractorProvider(applicationProviderParam);
    this.provideAnalyticsInteractorProvider = new AnalyticsInteractorProvider(applicationProviderParam);
    // ProfileViewModel is the widest consumer, taking five interactors: fitness, recommendation,
    // store, remote configs and analytics.
    this.profileViewModelProvider = ProfileViewModel_Factory.create(provideFitnessInteractorProvider, provideRecommendationInteractorProvider, provideStoreInteractorProvider, provideRemoteConfigsInteractorProvider, provideAnalyticsInteractorProvider);
    this.factoryProvider = ProfileViewModel_Factory_Impl.create(profileViewModelProvider);
    this.mapOfClassOfAndProviderOfAssistedSavedStateViewModelFactoryOfProvider = MapProviderFactory.<Class<? extends ViewModel>, AssistedSavedStateViewModelFactory<? extends ViewModel>>builder(1).put(ProfileViewModel.class, (Provider) factoryProvider).build();
    // The map provider is built before this line, so the saved-state factory sees the full
    // assisted map on its first get().
    this.injectingSavedStateViewModelFactoryProvider = SingleCheck.provider(InjectingSavedStateViewModelFactory_Factory.create(mapOfClassOfAndProviderOfAssistedSavedStateViewModelFactoryOfProvider));
    // The entity manager adapter is created only here, right before WorkoutViewModel, which is its
    // only user in this component.
    this.provideEntityManagerInteractorProvider = new EntityManagerInteractorProvider(applicationProviderParam);
    this.workoutViewModelProvider = WorkoutViewModel_Factory.create(provideFitnessInteractorProvider, provideAnalyticsInteractorProvider, provideEntityManagerInteractorProvider);
    // Likewise, the connectivity adapter is created only for SummaryViewModel.
    this.provideConnectivityInteractorProvider = new ConnectivityInteractorProvider(applicationProviderParam);
    this.summaryViewModelProvider = SummaryViewModel_Factory.create(provideFitnessInteractorProvider, provideConnectivityInteractorProvider);
    // ProfileCalendarViewModel depends only on the recommendation interactor.
    this.profileCalendarViewModelProvider = ProfileCalendarViewModel_Factory.create(provideRecommendationInteractorProvider);
    // The goal, group and activity settings view models and the three picker view models each take
    // only the fitness interactor.
    this.goalSettingsViewModelProvider = GoalSettingsViewModel_Factory.create(provideFitnessInteractorProvider);
    this.groupSettingsViewModelProvider = GroupSettingsViewModel_Factory.create(provideFitnessInteractorProvider);
    this.activitySettingsViewModelProvider = ActivitySettingsViewModel_Factory.create(provideFitnessInteractorProvider);
    this.weightPickerViewModelProvider = WeightPickerViewModel_Factory.create(provideFitnessInteractorProvider);
    this.heightPickerViewModelProvider = HeightPickerViewModel_Factory.create(provideFitnessInteractorProvider);
    this.agePickerViewModelProvider = AgePickerViewModel_Factory.create(provideFitnessInteractorProvider);
  }

  // Each public inject method hands the target to a private helper that returns the same instance;
  // that return value is discarded here.
  @Override
  public void inject(ProfileFragment profileFragment) {
    injectProfileFragment(profileFragment);
  }

  @Override
  public void inject(ProfileCalendarFragment profileCalendarFragment) {
    injectProfileCalendarFragment(profileCalendarFragment);
  }

  @Override
  public void inject(TimeSelectorBottomSheet timeSelectorBottomSheet) {
    injectTimeSelectorBottomSheet(timeSelectorBottomSheet);
  }

  @Override
  public void inject(WorkoutManagerFragment superFragment) {
    injectWorkoutManagerFragment(superFragment);
  }

  @Override
  public void inject(SummaryFragment summaryFragment) {
    injectSummaryFragment(summaryFragment);
  }

  @Override
  public void inject(FeedbackFragment feedbackFragment) {
    injectFeedbackFragment(feedbackFragment);
  }

  @Override
  public void inject(RestFragment restFragment) {
    injectRestFragment(restFragment);
  }

  @Override
  public void inject(RepExerciseFragment repExerciseFragment) {
    injectRepExerciseFragment(repExerciseFragment);
  }

  @Override
  public void inject(TimeExerciseFragment timeExerciseFragment) {
    injectTimeExerciseFragment(timeExerciseFragment);
  }

  @Override
  public void inject(WorkoutMediaFragment workoutMediaFragment) {
    injectWorkoutMediaFragment(workoutMediaFragment);
  }

  @Override
  public void inject(PauseFragment pauseFragment) {
    injectPauseFragment(pauseFragment);
  }

  @Override
  public void inject(WorkoutSettingsManagerFragment workoutSettingsManagerFragment) {
    injectWorkoutSettingsManagerFragment(workoutSettingsManagerFragment);
  }

  @Override
  public void inject(WeightFragment weightFragment) {
    injectWeightFragment(weightFragment);
  }

  @Override
  public void inject(HeightFragment heightFragment) {
    injectHeightFragment(heightFragment);
  }

  @Override
  public void inject(GoalFragment goalFragment) {
    injectGoalFragment(goalFragment);
  }

  @Override
  public void inject(GroupFragment groupFragment) {
    injectGroupFragment(groupFragment);
  }

  @Override
  public void inject(ActivityFragment superFragment) {
    injectActivityFragment(superFragment);
  }

  @Override
  public void inject(MediaFragment superFragment) {
    injectMediaFragment(superFragment);
  }

  @Override
  public void inject(WeightPickerFragment superFragment) {
    injectWeightPickerFragment(superFragment);
  }

  @Override
  public void inject(HeightPickerFragment superFragment) {
    injectHeightPickerFragment(superFragment);
  }

  @Override
  public void inject(AgePickerFragment superFragment) {
    injectAgePickerFragment(superFragment);
  }

  // Sets fields in a fixed order: the memoized saved-state factory, then a new ViewModelFactory,
  // then the store feature API. If the ApplicationProvider returns null, checkNotNullFromComponent
  // throws, and the fields already set stay set on the fragment.
  private ProfileFragment injectProfileFragment(ProfileFragment instance) {
    MVVMFragment_MembersInjector.injectAbstractViewModelFactory(instance, injectingSavedStateViewModelFactoryProvider.get());
    MVVMFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    ProfileFragment_MembersInjector.injectStoreFeatureApi(instance, Preconditions.checkNotNullFromComponent(applicationProvider.provideStoreFeatureApi()));
    return instance;
  }

  // Gets only the two view-model factories that nearly every screen here receives, with no extra
  // services.
  private ProfileCalendarFragment injectProfileCalendarFragment(ProfileCalendarFragment instance) {
    MVVMFragment_MembersInjector.injectAbstractViewModelFactory(instance, injectingSavedStateViewModelFactoryProvider.get());
    MVVMFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  // The bottom sheet uses the MVVMBottomSheet injector and gets only the plain ViewModelFactory,
  // not the saved-state factory that the fragments receive.
  private TimeSelectorBottomSheet injectTimeSelectorBottomSheet(TimeSelectorBottomSheet instance) {
    MVVMBottomSheet_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  // Uses the same two-factory pattern; its first call into
  // injectingSavedStateViewModelFactoryProvider.get() may be the one that creates the shared
  // instance.
  private WorkoutManagerFragment injectWorkoutManagerFragment(WorkoutManagerFragment instance) {
    MVVMFragment_MembersInjector.injectAbstractViewModelFactory(instance, injectingSavedStateViewModelFactoryProvider.get());
    MVVMFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  // The ViewModelFactory given here resolves SummaryViewModel through summaryViewModelProvider, so
  // the fitness and connectivity interactors are fetched when that view model is created, not at
  // injection.
  private SummaryFragment injectSummaryFragment(SummaryFragment instance) {
    MVVMFragment_MembersInjector.injectAbstractViewModelFactory(instance, injectingSavedStateViewModelFactoryProvider.get());
    MVVMFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  // Uses the same two factories as the other workout screens, with no extra fields.
  private FeedbackFragment injectFeedbackFragment(FeedbackFragment instance) {
    MVVMFragment_MembersInjector.injectAbstractViewModelFactory(instance, injectingSavedStateViewModelFactoryProvider.get());
    MVVMFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  // Same two-factory pattern as the other workout screens.
  private RestFragment injectRestFragment(RestFragment instance) {
    MVVMFragment_MembersInjector.injectAbstractViewModelFactory(instance, injectingSavedStateViewModelFactoryProvider.get());
    MVVMFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  // Same two-factory pattern as the other workout screens.
  private RepExerciseFragment injectRepExerciseFragment(RepExerciseFragment instance) {
    MVVMFragment_MembersInjector.injectAbstractViewModelFactory(instance, injectingSavedStateViewModelFactoryProvider.get());
    MVVMFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  // Same two-factory pattern as the other workout screens.
  private TimeExerciseFragment injectTimeExerciseFragment(TimeExerciseFragment instance) {
    MVVMFragment_MembersInjector.injectAbstractViewModelFactory(instance, injectingSavedStateViewModelFactoryProvider.get());
    MVVMFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  // Besides the two factories, this fragment gets the simple cache and the services feature API,
  // both read from the ApplicationProvider on every injection and checked for null at that point.
  private WorkoutMediaFragment injectWorkoutMediaFragment(WorkoutMediaFragment instance) {
    MVVMFragment_MembersInjector.injectAbstractViewModelFactory(instance, injectingSavedStateViewModelFactoryProvider.get());
    MVVMFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    WorkoutMediaFragment_MembersInjector.injectSimpleCache(instance, Preconditions.checkNotNullFromComponent(applicationProvider.provideSimpleCache()));
    WorkoutMediaFragment_MembersInjector.injectServicesFeatureApi(instance, Preconditions.checkNotNullFromComponent(applicationProvider.provideServicesFeatureApi()));
    return instance;
  }

  // Same two-factory pattern as the other workout screens.
  private PauseFragment injectPauseFragment(PauseFragment instance) {
    MVVMFragment_MembersInjector.injectAbstractViewModelFactory(instance, injectingSavedStateViewModelFactoryProvider.get());
    MVVMFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  // The settings screens from here down receive the same pair of factories; only the media screen
  // adds services.
  private WorkoutSettingsManagerFragment injectWorkoutSettingsManagerFragment(
      WorkoutSettingsManagerFragment instance) {
    MVVMFragment_MembersInjector.injectAbstractViewModelFactory(instance, injectingSavedStateViewModelFactoryProvider.get());
    MVVMFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  // Same two-factory pattern; the weight settings view model it may ask for has no dependencies,
  // so its factory is created inline in the map.
  private WeightFragment injectWeightFragment(WeightFragment instance) {
    MVVMFragment_MembersInjector.injectAbstractViewModelFactory(instance, injectingSavedStateViewModelFactoryProvider.get());
    MVVMFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  // Same two-factory pattern; its height settings view model is likewise built without
  // dependencies.
  private HeightFragment injectHeightFragment(HeightFragment instance) {
    MVVMFragment_MembersInjector.injectAbstractViewModelFactory(instance, injectingSavedStateViewModelFactoryProvider.get());
    MVVMFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  // Same two-factory pattern; GoalSettingsViewModel in the map draws on the fitness interactor.
  private GoalFragment injectGoalFragment(GoalFragment instance) {
    MVVMFragment_MembersInjector.injectAbstractViewModelFactory(instance, injectingSavedStateViewModelFactoryProvider.get());
    MVVMFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  // Same two-factory pattern; GroupSettingsViewModel in the map draws on the fitness interactor.
  private GroupFragment injectGroupFragment(GroupFragment instance) {
    MVVMFragment_MembersInjector.injectAbstractViewModelFactory(instance, injectingSavedStateViewModelFactoryProvider.get());
    MVVMFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  // Same two-factory pattern; ActivitySettingsViewModel in the map draws on the fitness
  // interactor.
  private ActivityFragment injectActivityFragment(ActivityFragment instance) {
    MVVMFragment_MembersInjector.injectAbstractViewModelFactory(instance, injectingSavedStateViewModelFactoryProvider.get());
    MVVMFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  // Mirrors the workout media fragment: the two factories plus the simple cache and the services
  // feature API, each checked for null when fetched.
  private MediaFragment injectMediaFragment(MediaFragment instance) {
    MVVMFragment_MembersInjector.injectAbstractViewModelFactory(instance, injectingSavedStateViewModelFactoryProvider.get());
    MVVMFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    MediaFragment_MembersInjector.injectSimpleCache(instance, Preconditions.checkNotNullFromComponent(applicationProvider.provideSimpleCache()));
    MediaFragment_MembersInjector.injectServicesFeatureApi(instance, Preconditions.checkNotNullFromComponent(applicationProvider.provideServicesFeatureApi()));
    return instance;
  }

  // Same two-factory pattern as the other picker screens.
  private WeightPickerFragment injectWeightPickerFragment(WeightPickerFragment instance) {
    MVVMFragment_MembersInjector.injectAbstractViewModelFactory(instance, injectingSavedStateViewModelFactoryProvider.get());
    MVVMFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  // Same two-factory pattern as the other picker screens.
  private HeightPickerFragment injectHeightPickerFragment(HeightPickerFragment instance) {
    MVVMFragment_MembersInjector.injectAbstractViewModelFactory(instance, injectingSavedStateViewModelFactoryProvider.get());
    MVVMFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  // Same two-factory pattern; like the other pickers it is the last of the settings screens wired
  // here.
  private AgePickerFragment injectAgePickerFragment(AgePickerFragment instance) {
    MVVMFragment_MembersInjector.injectAbstractViewModelFactory(instance, injectingSavedStateViewModelFactoryProvider.get());
    MVVMFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  // The only way to construct the component. Each build() returns a new component with its own
  // provider graph and its own memoized saved-state factory, so screens injected by different
  // components do not share it.
  public static final class Builder {
    private ApplicationProvider applicationProvider;

    private Builder() {
    }

    /**
     * Rejects null right away instead of at build(); calling it again replaces the earlier value.
     */
    public Builder applicationProvider(ApplicationProvider applicationProvider) {
      this.applicationProvider = Preconditions.checkNotNull(applicationProvider);
      return this;
    }

    /**
     * Throws if applicationProvider was never set, so a component always holds a non-null
     * ApplicationProvider.
     */
    public FitnessComponent build() {
      Preconditions.checkBuilderRequirement(applicationProvider, ApplicationProvider.class);
      return new DaggerFitnessComponent(applicationProvider);
    }
  }

  // Adapts one ApplicationProvider method to the Provider interface. It is a static nested class,
  // so it holds no reference to the component. A null interactor fails at get() time, which
  // happens when a view model is created rather than when the component is built.
  private static final class FitnessInteractorProvider implements Provider<FitnessInteractor> {
    private final ApplicationProvider applicationProvider;

    FitnessInteractorProvider(ApplicationProvider applicationProvider) {
      this.applicationProvider = applicationProvider;
    }

    @Override
    public FitnessInteractor get() {
      return Preconditions.checkNotNullFromComponent(applicationProvider.provideFitnessInteractor());
    }
  }

  // Same adapter pattern as FitnessInteractorProvider; used by ProfileViewModel and
  // ProfileCalendarViewModel.
  private static final class RecommendationInteractorProvider implements Provider<RecommendationInteractor> {
    private final ApplicationProvider applicationProvider;

    RecommendationInteractorProvider(ApplicationProvider applicationProvider) {
      this.applicationProvider = applicationProvider;
    }

    @Override
    public RecommendationInteractor get() {
      return Preconditions.checkNotNullFromComponent(applicationProvider.provideRecommendationInteractor());
    }
  }

  // Same adapter pattern; used only by ProfileViewModel.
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

  // Same adapter pattern; used only by ProfileViewModel.
  private static final class RemoteConfigsInteractorProvider implements Provider<RemoteConfigsInteractor> {
    private final ApplicationProvider applicationProvider;

    RemoteConfigsInteractorProvider(ApplicationProvider applicationProvider) {
      this.applicationProvider = applicationProvider;
    }

    @Override
    public RemoteConfigsInteractor get() {
      return Preconditions.checkNotNullFromComponent(applicationProvider.provideRemoteConfigsInteractor());
    }
  }

  // Same adapter pattern; used by ProfileViewModel and WorkoutViewModel.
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

  // Same adapter pattern; used only by WorkoutViewModel.
  private static final class EntityManagerInteractorProvider implements Provider<EntityManagerInteractor> {
    private final ApplicationProvider applicationProvider;

    EntityManagerInteractorProvider(ApplicationProvider applicationProvider) {
      this.applicationProvider = applicationProvider;
    }

    @Override
    public EntityManagerInteractor get() {
      return Preconditions.checkNotNullFromComponent(applicationProvider.provideEntityManagerInteractor());
    }
  }

  // Same adapter pattern; used only by SummaryViewModel.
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

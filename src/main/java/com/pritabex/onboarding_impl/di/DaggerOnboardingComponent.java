/*
 * Builds and hands out the dependencies of the onboarding screens, taking every outside object
 * from one ApplicationProvider. The Builder checks that the provider was set, and the constructor
 * then runs initialize, which chains providers: five interactor adapters feed a factory for
 * OnboardingV2ViewModel and one for OnboardingViewModel. The first factory sits, as an assisted
 * factory, in a class-keyed map behind a shared saved-state factory. Each inject overload gives
 * its fragment both view-model factories, and some fragments also get feature APIs or a cache read
 * from ApplicationProvider at that moment. The provider fields are set once during construction
 * and only read after that.
 */
package com.pritabex.onboarding_impl.di;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.pritabex.core_di.ApplicationProvider;
import com.pritabex.domain_api.interactor.AnalyticsInteractor;
import com.pritabex.domain_api.interactor.AuthInteractor;
import com.pritabex.domain_api.interactor.FitnessInteractor;
import com.pritabex.domain_api.interactor.GeneralPreferencesInteractor;
import com.pritabex.domain_api.interactor.RemoteConfigsInteractor;
import com.pritabex.feature_core.ui.AssistedSavedStateViewModelFactory;
import com.pritabex.feature_core.ui.InjectingSavedStateViewModelFactory;
import com.pritabex.feature_core.ui.InjectingSavedStateViewModelFactory_Factory;
import com.pritabex.feature_core.ui.MVVMFragment_MembersInjector;
import com.pritabex.feature_core.ui.ViewModelFactory;
import com.pritabex.onboarding_impl.ui.v1.OnboardingFragment;
import com.pritabex.onboarding_impl.ui.v1.OnboardingViewModel;
import com.pritabex.onboarding_impl.ui.v1.OnboardingViewModel_Factory;
import com.pritabex.onboarding_impl.ui.v2.MediaFragment;
import com.pritabex.onboarding_impl.ui.v2.MediaFragment_MembersInjector;
import com.pritabex.onboarding_impl.ui.v2.OnboardingV2Fragment;
import com.pritabex.onboarding_impl.ui.v2.OnboardingV2Fragment_MembersInjector;
import com.pritabex.onboarding_impl.ui.v2.OnboardingV2ViewModel;
import com.pritabex.onboarding_impl.ui.v2.OnboardingV2ViewModel_Factory;
import com.pritabex.onboarding_impl.ui.v2.OnboardingV2ViewModel_Factory_Impl;
import com.pritabex.onboarding_impl.ui.v2.slides.loading.LoadingFragment;
import com.pritabex.onboarding_impl.ui.v2.slides.paywall.SubscriptionOfferFragment;
import com.pritabex.onboarding_impl.ui.v2.slides.pickers.AgeFragment;
import com.pritabex.onboarding_impl.ui.v2.slides.pickers.AgeFragment_MembersInjector;
import com.pritabex.onboarding_impl.ui.v2.slides.pickers.HeightFragment;
import com.pritabex.onboarding_impl.ui.v2.slides.pickers.HeightFragment_MembersInjector;
import com.pritabex.onboarding_impl.ui.v2.slides.pickers.LifestyleFragment;
import com.pritabex.onboarding_impl.ui.v2.slides.pickers.TargetGroupsFragment;
import com.pritabex.onboarding_impl.ui.v2.slides.pickers.WeightFragment;
import com.pritabex.onboarding_impl.ui.v2.slides.pickers.WeightFragment_MembersInjector;
import com.pritabex.onboarding_impl.ui.v2.slides.pickers.WeightGoalFragment;
import com.pritabex.onboarding_impl.ui.v2.slides.pickers.WeightGoalFragment_MembersInjector;
import com.pritabex.onboarding_impl.ui.v2.slides.question.MultiSelectFragment;
import com.pritabex.onboarding_impl.ui.v2.slides.question.SingleSelectFragment;
import com.pritabex.onboarding_impl.ui.v2.slides.question.SingleSelectWithSubtitleFragment;
import com.pritabex.onboarding_impl.ui.v2.slides.start.StartFragment;
import com.pritabex.onboarding_impl.ui.v2.slides.start.StartFragment_MembersInjector;
import com.pritabex.onboarding_impl.ui.v2.slides.story.FailInfoFragment;
import com.pritabex.onboarding_impl.ui.v2.slides.story.GraphFragment;
import com.pritabex.onboarding_impl.ui.v2.slides.story.SuccessInfoFragment;

import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.util.Map;

import javax.inject.Provider;

/**
 * Implements OnboardingComponent for the onboarding fragments, and it can only be made through
 * Builder because the constructor is private. One instance keeps one shared saved-state factory,
 * so fragments injected by the same component share it.
 */
public final class DaggerOnboardingComponent implements OnboardingComponent {
  private final DaggerOnboardingComponent onboardingComponent = this;

  /**
   * Kept beyond initialize because several inject methods ask it directly for feature APIs and the
   * cache each time a fragment is injected, rather than going through a provider field.
   */
  private final ApplicationProvider applicationProvider;

  /**
   * These five interactor providers hold no cache. Every get() goes back to ApplicationProvider,
   * so whether the same interactor comes back each time depends wholly on that provider.
   */
  private Provider<GeneralPreferencesInteractor> provideGeneralPreferencesInteractorProvider;

  private Provider<AnalyticsInteractor> provideAnalyticsInteractorProvider;

  private Provider<AuthInteractor> provideAuthInteractorProvider;

  private Provider<FitnessInteractor> provideFitnessInteractorProvider;

  private Provider<RemoteConfigsInteractor> provideRemoteConfigsInteractorProvider;

  /**
   * Held as the concrete factory type because initialize hands it to
   * OnboardingV2ViewModel_Factory_Impl.create, which wraps it as factoryProvider.
   */
  private OnboardingV2ViewModel_Factory onboardingV2ViewModelProvider;

  /**
   * Supplies the OnboardingV2ViewModel.Factory that is put in the map under
   * OnboardingV2ViewModel.class.
   */
  private Provider<OnboardingV2ViewModel.Factory> factoryProvider;

  /**
   * Has exactly one entry, OnboardingV2ViewModel, so the saved-state factory built from it can
   * find no other view-model class here.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<AssistedSavedStateViewModelFactory<? extends ViewModel>>>> mapOfClassOfAndProviderOfAssistedSavedStateViewModelFactoryOfProvider;

  /**
   * Wrapped in SingleCheck in initialize, so every fragment injected by this component gets the
   * same InjectingSavedStateViewModelFactory once it exists.
   */
  private Provider<InjectingSavedStateViewModelFactory> injectingSavedStateViewModelFactoryProvider;

  /**
   * Not wrapped in SingleCheck, so this component caches nothing it returns. Each get() goes
   * straight to OnboardingViewModel_Factory.
   */
  private Provider<OnboardingViewModel> onboardingViewModelProvider;

  /**
   * initialize must finish here, before any inject call, because every inject method reads the
   * provider fields it sets. Until then those fields are null.
   */
  private DaggerOnboardingComponent(ApplicationProvider applicationProvider) {
    this.applicationProvider = applicationProvider;
    initialize(applicationProvider);
  }

  /**
   * The only public way to get an instance. The caller must set applicationProvider before calling
   * build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The raw Provider cast is needed because a Provider<OnboardingViewModel> is not a
   * Provider<ViewModel> under Java generics. The unchecked warning it causes is suppressed here.
   */
  @SuppressWarnings("unchecked")
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
    // ImmutableMap makes the returned map read-only. It holds one key, so a ViewModelFactory built
    // from it can only resolve OnboardingViewModel, while all calls share the same
    // onboardingViewModelProvider.
    return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(OnboardingViewModel.class, (Provider) onboardingViewModelProvider);
  }

  /**
   * Makes a new ViewModelFactory on every call, so each injected fragment gets its own factory
   * object. Unlike the saved-state factory, this one is never cached.
   */
  private ViewModelFactory viewModelFactory() {
    return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  /**
   * Order matters: each create call takes the provider fields as they are at that moment. If the
   * interactor providers were assigned after the factories that take them, those factories would
   * hold null and fail on first use.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationProvider applicationProvider) {
    this.provideGeneralPreferencesInteractorProvider = new GeneralPreferencesInteractorProvider(applicationProvider);
    this.provideAnalyticsInteractorProvider = new AnalyticsInteractorProvider(applicationProvider);
    this.provideAuthInteractorProvider = new AuthInteractorProvider(applicationProvider);
    this.provideFitnessInteractorProvider = new FitnessInteractorProvider(applicationProvider);
    this.provideRemoteConfigsInteractorProvider = new RemoteConfigsInteractorProvider(applicationProvider);
    // The five interactor providers are passed in the order OnboardingV2ViewModel_Factory.create
    // declares them. All five are needed, where OnboardingViewModel below takes only two.
    this.onboardingV2ViewModelProvider = OnboardingV2ViewModel_Factory.create(provideGeneralPreferencesInteractorProvider, provideAnalyticsInteractorProvider, provideAuthInteractorProvider, provideFitnessInteractorProvider, provideRemoteConfigsInteractorProvider);
    // Turns the plain factory into the assisted OnboardingV2ViewModel.Factory that the map stores.
    // It must come after onboardingV2ViewModelProvider is set.
    this.factoryProvider = OnboardingV2ViewModel_Factory_Impl.create(onboardingV2ViewModelProvider);
    // builder(1) sizes the map for its single entry. The raw cast is needed for the same generics
    // reason as in mapOfClassOfAndProviderOfViewModel.
    this.mapOfClassOfAndProviderOfAssistedSavedStateViewModelFactoryOfProvider = MapProviderFactory.<Class<? extends ViewModel>, AssistedSavedStateViewModelFactory<? extends ViewModel>>builder(1).put(OnboardingV2ViewModel.class, (Provider) factoryProvider).build();
    // SingleCheck keeps the first instance that get() creates and returns it on every later call.
    // Without it, each inject would build a separate saved-state factory.
    this.injectingSavedStateViewModelFactoryProvider = SingleCheck.provider(InjectingSavedStateViewModelFactory_Factory.create(mapOfClassOfAndProviderOfAssistedSavedStateViewModelFactoryOfProvider));
    // Shares the preferences and analytics providers with the V2 factory, so both view models read
    // those interactors from the same ApplicationProvider.
    this.onboardingViewModelProvider = OnboardingViewModel_Factory.create(provideGeneralPreferencesInteractorProvider, provideAnalyticsInteractorProvider);
  }

  /**
   * Each inject overload is chosen at compile time by the declared type of its argument and passes
   * the call to the matching private method. That method's return value is dropped.
   */
  @Override
  public void inject(OnboardingFragment fragment) {
    injectOnboardingFragment(fragment);
  }

  @Override
  public void inject(OnboardingV2Fragment fragment) {
    injectOnboardingV2Fragment(fragment);
  }

  @Override
  public void inject(MediaFragment fragment) {
    injectMediaFragment(fragment);
  }

  @Override
  public void inject(FailInfoFragment fragment) {
    injectFailInfoFragment(fragment);
  }

  @Override
  public void inject(MultiSelectFragment fragment) {
    injectMultiSelectFragment(fragment);
  }

  @Override
  public void inject(SingleSelectFragment fragment) {
    injectSingleSelectFragment(fragment);
  }

  @Override
  public void inject(GraphFragment fragment) {
    injectGraphFragment(fragment);
  }

  @Override
  public void inject(LoadingFragment fragment) {
    injectLoadingFragment(fragment);
  }

  @Override
  public void inject(StartFragment fragment) {
    injectStartFragment(fragment);
  }

  @Override
  public void inject(SingleSelectWithSubtitleFragment fragment) {
    injectSingleSelectWithSubtitleFragment(fragment);
  }

  @Override
  public void inject(SubscriptionOfferFragment fragment) {
    injectSubscriptionOfferFragment(fragment);
  }

  @Override
  public void inject(SuccessInfoFragment fragment) {
    injectSuccessInfoFragment(fragment);
  }

  @Override
  public void inject(WeightFragment fragment) {
    injectWeightFragment(fragment);
  }

  @Override
  public void inject(WeightGoalFragment fragment) {
    injectWeightGoalFragment(fragment);
  }

  @Override
  public void inject(HeightFragment fragment) {
    injectHeightFragment(fragment);
  }

  @Override
  public void inject(AgeFragment fragment) {
    injectAgeFragment(fragment);
  }

  @Override
  public void inject(TargetGroupsFragment fragment) {
    injectTargetGroupsFragment(fragment);
  }

  @Override
  public void inject(LifestyleFragment fragment) {
    injectLifestyleFragment(fragment);
  }

  /**
   * Every private inject method starts with the same two MVVMFragment fields: the shared
   * saved-state factory from the SingleCheck provider, and a new ViewModelFactory.
   */
  private OnboardingFragment injectOnboardingFragment(OnboardingFragment instance) {
    MVVMFragment_MembersInjector.injectAbstractViewModelFactory(instance, injectingSavedStateViewModelFactoryProvider.get());
    MVVMFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  private OnboardingV2Fragment injectOnboardingV2Fragment(OnboardingV2Fragment instance) {
    MVVMFragment_MembersInjector.injectAbstractViewModelFactory(instance, injectingSavedStateViewModelFactoryProvider.get());
    MVVMFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    // checkNotNullFromComponent throws if ApplicationProvider returns null. Injection then fails
    // right here, not later when the fragment first uses the field.
    OnboardingV2Fragment_MembersInjector.injectStoreFeatureApi(instance, Preconditions.checkNotNullFromComponent(applicationProvider.provideStoreFeatureApi()));
    return instance;
  }

  private MediaFragment injectMediaFragment(MediaFragment instance) {
    MVVMFragment_MembersInjector.injectAbstractViewModelFactory(instance, injectingSavedStateViewModelFactoryProvider.get());
    MVVMFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    // MediaFragment is the only fragment here that takes two extra values, the cache and the
    // services feature API, and each is null-checked on its own.
    MediaFragment_MembersInjector.injectSimpleCache(instance, Preconditions.checkNotNullFromComponent(applicationProvider.provideSimpleCache()));
    MediaFragment_MembersInjector.injectServicesFeatureApi(instance, Preconditions.checkNotNullFromComponent(applicationProvider.provideServicesFeatureApi()));
    return instance;
  }

  private FailInfoFragment injectFailInfoFragment(FailInfoFragment instance) {
    MVVMFragment_MembersInjector.injectAbstractViewModelFactory(instance, injectingSavedStateViewModelFactoryProvider.get());
    MVVMFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  private MultiSelectFragment injectMultiSelectFragment(MultiSelectFragment instance) {
    MVVMFragment_MembersInjector.injectAbstractViewModelFactory(instance, injectingSavedStateViewModelFactoryProvider.get());
    MVVMFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  private SingleSelectFragment injectSingleSelectFragment(SingleSelectFragment instance) {
    MVVMFragment_MembersInjector.injectAbstractViewModelFactory(instance, injectingSavedStateViewModelFactoryProvider.get());
    MVVMFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  private GraphFragment injectGraphFragment(GraphFragment instance) {
    MVVMFragment_MembersInjector.injectAbstractViewModelFactory(instance, injectingSavedStateViewModelFactoryProvider.get());
    MVVMFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  private LoadingFragment injectLoadingFragment(LoadingFragment instance) {
    MVVMFragment_MembersInjector.injectAbstractViewModelFactory(instance, injectingSavedStateViewModelFactoryProvider.get());
    MVVMFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  private StartFragment injectStartFragment(StartFragment instance) {
    MVVMFragment_MembersInjector.injectAbstractViewModelFactory(instance, injectingSavedStateViewModelFactoryProvider.get());
    MVVMFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    // The profile feature API is fetched fresh on each injection. StartFragment gets whatever
    // ApplicationProvider returns at that moment.
    StartFragment_MembersInjector.injectProfileFeatureApi(instance, Preconditions.checkNotNullFromComponent(applicationProvider.provideProfileFeatureApi()));
    return instance;
  }

  private SingleSelectWithSubtitleFragment injectSingleSelectWithSubtitleFragment(
      SingleSelectWithSubtitleFragment instance) {
    MVVMFragment_MembersInjector.injectAbstractViewModelFactory(instance, injectingSavedStateViewModelFactoryProvider.get());
    MVVMFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  private SubscriptionOfferFragment injectSubscriptionOfferFragment(SubscriptionOfferFragment instance) {
    MVVMFragment_MembersInjector.injectAbstractViewModelFactory(instance, injectingSavedStateViewModelFactoryProvider.get());
    MVVMFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  private SuccessInfoFragment injectSuccessInfoFragment(SuccessInfoFragment instance) {
    MVVMFragment_MembersInjector.injectAbstractViewModelFactory(instance, injectingSavedStateViewModelFactoryProvider.get());
    MVVMFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  private WeightFragment injectWeightFragment(WeightFragment instance) {
    MVVMFragment_MembersInjector.injectAbstractViewModelFactory(instance, injectingSavedStateViewModelFactoryProvider.get());
    MVVMFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    // The four picker fragments (weight, weight goal, height and age) each take the fitness
    // feature API this same way. It is read again from ApplicationProvider on every injection.
    WeightFragment_MembersInjector.injectFitnessFeatureApi(instance, Preconditions.checkNotNullFromComponent(applicationProvider.provideFitnessFeatureApi()));
    return instance;
  }

  private WeightGoalFragment injectWeightGoalFragment(WeightGoalFragment instance) {
    MVVMFragment_MembersInjector.injectAbstractViewModelFactory(instance, injectingSavedStateViewModelFactoryProvider.get());
    MVVMFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    WeightGoalFragment_MembersInjector.injectFitnessFeatureApi(instance, Preconditions.checkNotNullFromComponent(applicationProvider.provideFitnessFeatureApi()));
    return instance;
  }

  private HeightFragment injectHeightFragment(HeightFragment instance) {
    MVVMFragment_MembersInjector.injectAbstractViewModelFactory(instance, injectingSavedStateViewModelFactoryProvider.get());
    MVVMFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    HeightFragment_MembersInjector.injectFitnessFeatureApi(instance, Preconditions.checkNotNullFromComponent(applicationProvider.provideFitnessFeatureApi()));
    return instance;
  }

  private AgeFragment injectAgeFragment(AgeFragment instance) {
    MVVMFragment_MembersInjector.injectAbstractViewModelFactory(instance, injectingSavedStateViewModelFactoryProvider.get());
    MVVMFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    AgeFragment_MembersInjector.injectFitnessFeatureApi(instance, Preconditions.checkNotNullFromComponent(applicationProvider.provideFitnessFeatureApi()));
    return instance;
  }

  /**
   * Like the other fragments with no extra fields, this one gets only the two view-model
   * factories.
   */
  private TargetGroupsFragment injectTargetGroupsFragment(TargetGroupsFragment instance) {
    MVVMFragment_MembersInjector.injectAbstractViewModelFactory(instance, injectingSavedStateViewModelFactoryProvider.get());
    MVVMFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  private LifestyleFragment injectLifestyleFragment(LifestyleFragment instance) {
    MVVMFragment_MembersInjector.injectAbstractViewModelFactory(instance, injectingSavedStateViewModelFactoryProvider.get());
    MVVMFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  /**
   * Holds the single required input until build. Calling applicationProvider again replaces the
   * earlier value.
   */
  public static final class Builder {
    private ApplicationProvider applicationProvider;

    private Builder() {
    }

    public Builder applicationProvider(ApplicationProvider applicationProvider) {
      // Rejects null at once, so a null provider never reaches the component's constructor.
      this.applicationProvider = Preconditions.checkNotNull(applicationProvider);
      return this;
    }

    public OnboardingComponent build() {
      // Throws if applicationProvider was never set, so a component is never built with a missing
      // provider.
      Preconditions.checkBuilderRequirement(applicationProvider, ApplicationProvider.class);
      return new DaggerOnboardingComponent(applicationProvider);
    }
  }

  /**
   * Adapts one ApplicationProvider method to a javax.inject Provider so the view-model factories
   * can take it. Each get() calls through and null-checks the result, throwing if it is null.
   */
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

  /**
   * Same adapter, for analytics. Both view-model factories read from it.
   */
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

  /**
   * Same adapter, for auth. Only the OnboardingV2ViewModel factory uses it.
   */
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

  /**
   * Same adapter, for the fitness interactor. It is separate from the fitness feature API that the
   * picker fragments receive directly.
   */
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

  /**
   * Same adapter, for remote configs. Only the OnboardingV2ViewModel factory uses it.
   */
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
}

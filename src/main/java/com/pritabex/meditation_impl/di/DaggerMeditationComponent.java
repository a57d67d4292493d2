/*
 * Builds the meditation feature's object graph from one ApplicationProvider and fills the
 * injectable fields of the course, lesson and player fragments. Builder.build checks that the
 * provider was set and calls the private constructor, whose initialize step wires every Provider
 * field once. Each inject call then gives the fragment the shared
 * InjectingSavedStateViewModelFactory and a new ViewModelFactory that maps each view model class
 * to its provider. Interactors and the fragment-only services are fetched from ApplicationProvider
 * at the moment they are needed, and a null result is rejected with a NullPointerException.
 */
package com.pritabex.meditation_impl.di;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.pritabex.core_di.ApplicationProvider;
import com.pritabex.domain_api.interactor.AnalyticsInteractor;
import com.pritabex.domain_api.interactor.ConnectivityInteractor;
import com.pritabex.domain_api.interactor.EntityManagerInteractor;
import com.pritabex.domain_api.interactor.MeditationInteractor;
import com.pritabex.domain_api.interactor.StoreInteractor;
import com.pritabex.feature_core.ui.InjectingSavedStateViewModelFactory;
import com.pritabex.feature_core.ui.InjectingSavedStateViewModelFactory_Factory;
import com.pritabex.feature_core.ui.MVVMFragment_MembersInjector;
import com.pritabex.feature_core.ui.ViewModelFactory;
import com.pritabex.meditation_impl.ui.course.MeditationCourseFragment;
import com.pritabex.meditation_impl.ui.course.MeditationCourseFragment_MembersInjector;
import com.pritabex.meditation_impl.ui.course.MeditationCourseViewModel;
import com.pritabex.meditation_impl.ui.course.MeditationCourseViewModel_Factory;
import com.pritabex.meditation_impl.ui.lesson.MeditationLessonFragment;
import com.pritabex.meditation_impl.ui.lesson.MeditationLessonViewModel;
import com.pritabex.meditation_impl.ui.lesson.MeditationLessonViewModel_Factory;
import com.pritabex.meditation_impl.ui.player.MeditationPlayerFragment;
import com.pritabex.meditation_impl.ui.player.MeditationPlayerFragment_MembersInjector;
import com.pritabex.meditation_impl.ui.player.MeditationPlayerViewModel;
import com.pritabex.meditation_impl.ui.player.MeditationPlayerViewModel_Factory;

import dagger.internal.MapFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMeditationComponent implements MeditationComponent {
  private final DaggerMeditationComponent meditationComponent = this;

  // Wrapped by SingleCheck in initialize, so the first get creates the factory and every later
  // inject on this component reuses that same instance.
  private Provider<InjectingSavedStateViewModelFactory> injectingSavedStateViewModelFactoryProvider;

  // The interactor providers keep no cached value: every get calls back into ApplicationProvider,
  // so whatever that method returns (shared or new) is what each view model receives.
  private Provider<MeditationInteractor> provideMeditationInteractorProvider;

  private Provider<AnalyticsInteractor> provideAnalyticsInteractorProvider;

  private Provider<StoreInteractor> provideStoreInteractorProvider;

  private Provider<ConnectivityInteractor> provideConnectivityInteractorProvider;

  // The view model providers are plain factories, so each get constructs a new view model from
  // freshly fetched interactors.
  private Provider<MeditationCourseViewModel> meditationCourseViewModelProvider;

  private Provider<MeditationLessonViewModel> meditationLessonViewModelProvider;

  private Provider<EntityManagerInteractor> provideEntityManagerInteractorProvider;

  private Provider<MeditationPlayerViewModel> meditationPlayerViewModelProvider;

  // Kept for the dependencies that are read directly inside the inject methods (store feature API,
  // simple cache, services feature API) rather than through a Provider field.
  private final ApplicationProvider applicationProvider;

  // Private, so only Builder.build can create a component, and only after it has confirmed that
  // applicationProvider is non-null.
  private DaggerMeditationComponent(ApplicationProvider applicationProvider) {
    this.applicationProvider = applicationProvider;
    initialize(applicationProvider);
  }

  public static Builder builder() {
    return new Builder();
  }

  // The raw (Provider) casts are needed because a Provider of a subtype is not a
  // Provider<ViewModel> under Java generics. ImmutableMap.of throws IllegalArgumentException on a
  // repeated key, so adding a view model class twice fails the first time this map is built.
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
    return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(MeditationCourseViewModel.class, (Provider) meditationCourseViewModelProvider, MeditationLessonViewModel.class, (Provider) meditationLessonViewModelProvider, MeditationPlayerViewModel.class, (Provider) meditationPlayerViewModelProvider);
  }

  // Called once per inject, so each fragment gets its own ViewModelFactory, but all of them share
  // the same underlying view model providers.
  private ViewModelFactory viewModelFactory() {
    return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  // Assignment order matters: each view model factory stores the interactor provider references it
  // is given, so those fields must be set first. Moving the entity manager line below the player
  // line would hand MeditationPlayerViewModel_Factory a null provider, which would only fail later
  // with a NullPointerException on get.
  private void initialize(final ApplicationProvider applicationProvider) {
    // Built over an empty map provider, so this component registers no entries with the
    // saved-state factory itself.
    this.injectingSavedStateViewModelFactoryProvider = SingleCheck.provider(InjectingSavedStateViewModelFactory_Factory.create(MapFactory.emptyMapProvider()));
    this.provideMeditationInteractorProvider = new com_pritabex_core_di_ApplicationProvider_provideMeditationInteractor(applicationProvider);
    this.provideAnalyticsInteractorProvider = new com_pritabex_core_di_ApplicationProvider_provideAnalyticsInteractor(applicationProvider);
    this.provideStoreInteractorProvider = new com_pritabex_core_di_ApplicationProvider_provideStoreInteractor(applicationProvider);
    this.provideConnectivityInteractorProvider = new com_pritabex_core_di_ApplicationProvider_provideConnectivityInteractor(applicationProvider);
    this.meditationCourseViewModelProvider = MeditationCourseViewModel_Factory.create(provideMeditationInteractorProvider, provideAnalyticsInteractorProvider, provideStoreInteractorProvider, provideConnectivityInteractorProvider);
    this.meditationLessonViewModelProvider = MeditationLessonViewModel_Factory.create(provideMeditationInteractorProvider, provideConnectivityInteractorProvider, provideAnalyticsInteractorProvider);
    this.provideEntityManagerInteractorProvider = new com_pritabex_core_di_ApplicationProvider_provideEntityManagerInteractor(applicationProvider);
    this.meditationPlayerViewModelProvider = MeditationPlayerViewModel_Factory.create(provideMeditationInteractorProvider, provideAnalyticsInteractorProvider, provideEntityManagerInteractorProvider);
  }

  @Override
  public void inject(MeditationCourseFragment meditationFragment) {
    injectMeditationCourseFragment(meditationFragment);
  }

  @Override
  public void inject(MeditationLessonFragment meditationFragment) {
    injectMeditationLessonFragment(meditationFragment);
  }

  @Override
  public void inject(MeditationPlayerFragment playerFragment) {
    injectMeditationPlayerFragment(playerFragment);
  }

  // Fills the two base-class factory fields first and then the course-specific field. The store
  // feature API is fetched at inject time, and a null result throws before the method returns.
  private MeditationCourseFragment injectMeditationCourseFragment(MeditationCourseFragment instance) {
    MVVMFragment_MembersInjector.injectAbstractViewModelFactory(instance, injectingSavedStateViewModelFactoryProvider.get());
    MVVMFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    MeditationCourseFragment_MembersInjector.injectStoreFeatureApi(instance, Preconditions.checkNotNullFromComponent(applicationProvider.provideStoreFeatureApi()));
    return instance;
  }

  // The lesson fragment needs only the two base-class factories.
  private MeditationLessonFragment injectMeditationLessonFragment(MeditationLessonFragment instance) {
    MVVMFragment_MembersInjector.injectAbstractViewModelFactory(instance, injectingSavedStateViewModelFactoryProvider.get());
    MVVMFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  // The simple cache and the services feature API are taken from ApplicationProvider on every
  // inject, so each injected player fragment receives whatever that provider returns at that
  // moment.
  private MeditationPlayerFragment injectMeditationPlayerFragment(MeditationPlayerFragment instance) {
    MVVMFragment_MembersInjector.injectAbstractViewModelFactory(instance, injectingSavedStateViewModelFactoryProvider.get());
    MVVMFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    MeditationPlayerFragment_MembersInjector.injectSimpleCache(instance, Preconditions.checkNotNullFromComponent(applicationProvider.provideSimpleCache()));
    MeditationPlayerFragment_MembersInjector.injectServicesFeatureApi(instance, Preconditions.checkNotNullFromComponent(applicationProvider.provideServicesFeatureApi()));
    return instance;
  }

  // Adapts one ApplicationProvider method to the Provider interface. The four classes that follow
  // work the same way for their own interactor.
  private static final class com_pritabex_core_di_ApplicationProvider_provideMeditationInteractor implements Provider<MeditationInteractor> {
    private final ApplicationProvider applicationProvider;

    com_pritabex_core_di_ApplicationProvider_provideMeditationInteractor(
        ApplicationProvider applicationProvider) {
      this.applicationProvider = applicationProvider;
    }

    @Override
    public MeditationInteractor get() {
      return Preconditions.checkNotNullFromComponent(applicationProvider.provideMeditationInteractor());
    }
  }

  private static final class com_pritabex_core_di_ApplicationProvider_provideAnalyticsInteractor implements Provider<AnalyticsInteractor> {
    private final ApplicationProvider applicationProvider;

    com_pritabex_core_di_ApplicationProvider_provideAnalyticsInteractor(
        ApplicationProvider applicationProvider) {
      this.applicationProvider = applicationProvider;
    }

    @Override
    public AnalyticsInteractor get() {
      return Preconditions.checkNotNullFromComponent(applicationProvider.provideAnalyticsInteractor());
    }
  }

  private static final class com_pritabex_core_di_ApplicationProvider_provideStoreInteractor implements Provider<StoreInteractor> {
    private final ApplicationProvider applicationProvider;

    com_pritabex_core_di_ApplicationProvider_provideStoreInteractor(
        ApplicationProvider applicationProvider) {
      this.applicationProvider = applicationProvider;
    }

    @Override
    public StoreInteractor get() {
      return Preconditions.checkNotNullFromComponent(applicationProvider.provideStoreInteractor());
    }
  }

  private static final class com_pritabex_core_di_ApplicationProvider_provideConnectivityInteractor implements Provider<ConnectivityInteractor> {
    private final ApplicationProvider applicationProvider;

    com_pritabex_core_di_ApplicationProvider_provideConnectivityInteractor(
        ApplicationProvider applicationProvider) {
      this.applicationProvider = applicationProvider;
    }

    @Override
    public ConnectivityInteractor get() {
      return Preconditions.checkNotNullFromComponent(applicationProvider.provideConnectivityInteractor());
    }
  }

  private static final class com_pritabex_core_di_ApplicationProvider_provideEntityManagerInteractor implements Provider<EntityManagerInteractor> {
    private final ApplicationProvider applicationProvider;

    com_pritabex_core_di_ApplicationProvider_provideEntityManagerInteractor(
        ApplicationProvider applicationProvider) {
      this.applicationProvider = applicationProvider;
    }

    @Override
    public EntityManagerInteractor get() {
      return Preconditions.checkNotNullFromComponent(applicationProvider.provideEntityManagerInteractor());
    }
  }

  // Collects the single required dependency before the component is built.
  public static final class Builder {
    private ApplicationProvider applicationProvider;

    private Builder() {
    }

    public Builder applicationProvider(ApplicationProvider applicationProvider) {
      // Rejects null immediately, so a missing value is reported at the call that passed it.
      this.applicationProvider = Preconditions.checkNotNull(applicationProvider);
      return this;
    }

    public MeditationComponent build() {
      // Throws IllegalStateException if applicationProvider was never called, before any provider
      // is wired.
      Preconditions.checkBuilderRequirement(applicationProvider, ApplicationProvider.class);
      return new DaggerMeditationComponent(applicationProvider);
    }
  }
}

/*
 * Wires the reflection feature's fragments to their dependencies from a single
 * ApplicationProvider. Builder takes that provider, build() hands it to the constructor, and
 * initialize() sets up one provider per interactor and per view model before any inject call can
 * run. Interactor providers ask the ApplicationProvider again on every get and reject null
 * results; view model providers are built on top of them and gathered into a class-keyed map that
 * backs a ViewModelFactory. Every inject overload gives its fragment the shared saved-state
 * factory plus a newly built ViewModelFactory, and a few fragments also get extra objects from the
 * ApplicationProvider.
 */
package com.pritabex.reflection_impl.di;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.pritabex.core_di.ApplicationProvider;
import com.pritabex.domain_api.interactor.AnalyticsInteractor;
import com.pritabex.domain_api.interactor.ConnectivityInteractor;
import com.pritabex.domain_api.interactor.EntityManagerInteractor;
import com.pritabex.domain_api.interactor.ReflectionInteractor;
import com.pritabex.domain_api.interactor.StoreInteractor;
import com.pritabex.feature_core.ui.InjectingSavedStateViewModelFactory;
import com.pritabex.feature_core.ui.InjectingSavedStateViewModelFactory_Factory;
import com.pritabex.feature_core.ui.MVVMFragment_MembersInjector;
import com.pritabex.feature_core.ui.ViewModelFactory;
import com.pritabex.reflection_impl.ui.article.ArticleFragment;
import com.pritabex.reflection_impl.ui.article.ArticleViewModule;
import com.pritabex.reflection_impl.ui.article.ArticleViewModule_Factory;
import com.pritabex.reflection_impl.ui.course.AllCoursesFragment;
import com.pritabex.reflection_impl.ui.course.CourseSelectorFragment;
import com.pritabex.reflection_impl.ui.course.ReflectionCourseFragment;
import com.pritabex.reflection_impl.ui.course.ReflectionCourseFragment_MembersInjector;
import com.pritabex.reflection_impl.ui.course.ReflectionCourseViewModel;
import com.pritabex.reflection_impl.ui.course.ReflectionCourseViewModel_Factory;
import com.pritabex.reflection_impl.ui.lesson.AddReflectionFragment;
import com.pritabex.reflection_impl.ui.lesson.AudioContentFragment;
import com.pritabex.reflection_impl.ui.lesson.AudioContentFragment_MembersInjector;
import com.pritabex.reflection_impl.ui.lesson.InstructionContentFragment;
import com.pritabex.reflection_impl.ui.lesson.LessonManagerFragment;
import com.pritabex.reflection_impl.ui.lesson.LessonPreviewFragment;
import com.pritabex.reflection_impl.ui.lesson.LessonPreviewViewModel;
import com.pritabex.reflection_impl.ui.lesson.LessonPreviewViewModel_Factory;
import com.pritabex.reflection_impl.ui.lesson.LessonViewModel;
import com.pritabex.reflection_impl.ui.lesson.LessonViewModel_Factory;
import com.pritabex.reflection_impl.ui.reflection.ReflectionFragment;
import com.pritabex.reflection_impl.ui.reflection.ReflectionViewModel;
import com.pritabex.reflection_impl.ui.reflection.ReflectionViewModel_Factory;

import dagger.internal.MapFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.util.Map;

import javax.inject.Provider;

/**
 * Implements ReflectionComponent by holding the ApplicationProvider and the provider fields below;
 * none of this state changes after the constructor returns.
 */
@SuppressWarnings("all")
public final class DaggerReflectionComponent implements ReflectionComponent {
  /**
   * Kept after construction because some inject methods pull feature APIs and the cache straight
   * from it, not only through the provider fields.
   */
  private final ApplicationProvider applicationProvider;

  private final DaggerReflectionComponent reflectionComponent = this;

  /**
   * All provider fields are assigned only in initialize(), so they hold null until the constructor
   * has finished.
   */
  private Provider<ReflectionInteractor> provideReflectionInteractorProvider;

  private Provider<StoreInteractor> provideStoreInteractorProvider;

  private Provider<AnalyticsInteractor> provideAnalyticsInteractorProvider;

  private Provider<ConnectivityInteractor> provideConnectivityInteractorProvider;

  private Provider<ReflectionCourseViewModel> reflectionCourseViewModelProvider;

  /**
   * Wrapped in SingleCheck, which keeps the first created value, so every injected fragment
   * receives the same InjectingSavedStateViewModelFactory.
   */
  private Provider<InjectingSavedStateViewModelFactory>
      injectingSavedStateViewModelFactoryProvider;

  private Provider<ReflectionViewModel> reflectionViewModelProvider;

  private Provider<EntityManagerInteractor> provideEntityManagerInteractorProvider;

  private Provider<LessonViewModel> lessonViewModelProvider;

  private Provider<ArticleViewModule> articleViewModuleProvider;

  private Provider<LessonPreviewViewModel> lessonPreviewViewModelProvider;

  /**
   * Private, so an instance can only come from Builder.build(). The ApplicationProvider is stored
   * before initialize() runs.
   */
  private DaggerReflectionComponent(ApplicationProvider applicationProviderParam) {
    this.applicationProvider = applicationProviderParam;
    initialize(applicationProviderParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Maps each of the five view model classes to its provider. The raw (Provider) casts let the
   * typed providers sit under Provider<ViewModel>. ImmutableMap.of rejects duplicate keys, so each
   * view model class may appear only once. A new view model needs a new field, a line in
   * initialize() and a key/value pair here.
   */
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
    return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(ReflectionCourseViewModel.class, (Provider) reflectionCourseViewModelProvider, ReflectionViewModel.class, (Provider) reflectionViewModelProvider, LessonViewModel.class, (Provider) lessonViewModelProvider, ArticleViewModule.class, (Provider) articleViewModuleProvider, LessonPreviewViewModel.class, (Provider) lessonPreviewViewModelProvider);
  }

  /**
   * Builds a new map and a new ViewModelFactory on every call, so each injected fragment gets its
   * own factory instance over the same shared provider fields.
   */
  private ViewModelFactory viewModelFactory() {
    return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  /**
   * Order matters. Each _Factory.create call receives the current value of the provider fields
   * passed to it, so those fields must already be set. For example, if the EntityManagerInteractor
   * line were moved below the LessonViewModel line, lessonViewModelProvider would receive null in
   * place of that provider.
   */
  private void initialize(final ApplicationProvider applicationProviderParam) {
    // The empty map means this saved-state factory is given no view model entries by this
    // component.
    this.injectingSavedStateViewModelFactoryProvider = SingleCheck.provider(InjectingSavedStateViewModelFactory_Factory.create(MapFactory.emptyMapProvider()));
    // Each of these wrappers only keeps the ApplicationProvider; nothing is fetched from it until
    // get() is called.
    this.provideReflectionInteractorProvider = new ReflectionInteractorProvider(applicationProviderParam);
    this.provideStoreInteractorProvider = new StoreInteractorProvider(applicationProviderParam);
    this.provideAnalyticsInteractorProvider = new AnalyticsInteractorProvider(applicationProviderParam);
    this.provideConnectivityInteractorProvider = new ConnectivityInteractorProvider(applicationProviderParam);
    // Arguments are passed in the order reflection, store, analytics, connectivity, and must match
    // the parameter order of the factory's create method.
    this.reflectionCourseViewModelProvider = ReflectionCourseViewModel_Factory.create(provideReflectionInteractorProvider, provideStoreInteractorProvider, provideAnalyticsInteractorProvider, provideConnectivityInteractorProvider);
    this.reflectionViewModelProvider = ReflectionViewModel_Factory.create(provideReflectionInteractorProvider, provideConnectivityInteractorProvider);
    // Set here, after the two view models that do not use it but before the lesson and article
    // view models that do.
    this.provideEntityManagerInteractorProvider = new EntityManagerInteractorProvider(applicationProviderParam);
    this.lessonViewModelProvider = LessonViewModel_Factory.create(provideReflectionInteractorProvider, provideAnalyticsInteractorProvider, provideEntityManagerInteractorProvider);
    this.articleViewModuleProvider = ArticleViewModule_Factory.create(provideReflectionInteractorProvider, provideEntityManagerInteractorProvider, provideAnalyticsInteractorProvider, provideConnectivityInteractorProvider);
    this.lessonPreviewViewModelProvider = LessonPreviewViewModel_Factory.create(provideReflectionInteractorProvider);
  }

  /**
   * Each inject overload hands the fragment to a private helper and discards the instance it
   * returns.
   */
  @Override
  public void inject(ReflectionCourseFragment reflectionCourseFragmentParam) {
    injectReflectionCourseFragment(reflectionCourseFragmentParam);
  }

  @Override
  public void inject(AllCoursesFragment allCoursesFragmentParam) {
    injectAllCoursesFragment(allCoursesFragmentParam);
  }

  @Override
  public void inject(CourseSelectorFragment courseSelectorFragmentParam) {
    injectCourseSelectorFragment(courseSelectorFragmentParam);
  }

  @Override
  public void inject(AddReflectionFragment addReflectionFragmentParam) {
    injectAddReflectionFragment(addReflectionFragmentParam);
  }

  @Override
  public void inject(InstructionContentFragment instructionContentFragmentParam) {
    injectInstructionContentFragment(instructionContentFragmentParam);
  }

  @Override
  public void inject(AudioContentFragment audioContentFragmentParam) {
    injectAudioContentFragment(audioContentFragmentParam);
  }

  @Override
  public void inject(LessonManagerFragment lessonManagerFragment) {
    injectLessonManagerFragment(lessonManagerFragment);
  }

  @Override
  public void inject(ReflectionFragment reflectionFragment) {
    injectReflectionFragment(reflectionFragment);
  }

  @Override
  public void inject(ArticleFragment articleFragmentParam) {
    injectArticleFragment(articleFragmentParam);
  }

  @Override
  public void inject(LessonPreviewFragment lessonPreviewFragmentParam) {
    injectLessonPreviewFragment(lessonPreviewFragmentParam);
  }

  /**
   * The base MVVMFragment fields are set first, then the store feature API is fetched afresh from
   * the ApplicationProvider. checkNotNullFromComponent throws a NullPointerException if that call
   * returns null.
   */
  private ReflectionCourseFragment injectReflectionCourseFragment(
      ReflectionCourseFragment instance) {
    MVVMFragment_MembersInjector.injectAbstractViewModelFactory(instance, injectingSavedStateViewModelFactoryProvider.get());
    MVVMFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    ReflectionCourseFragment_MembersInjector.injectStoreFeatureApi(instance, Preconditions.checkNotNullFromComponent(applicationProvider.provideStoreFeatureApi()));
    return instance;
  }

  /**
   * Sets only the two MVVMFragment factories: the shared saved-state factory and a newly built
   * ViewModelFactory.
   */
  private AllCoursesFragment injectAllCoursesFragment(AllCoursesFragment instance) {
    MVVMFragment_MembersInjector.injectAbstractViewModelFactory(instance, injectingSavedStateViewModelFactoryProvider.get());
    MVVMFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  private CourseSelectorFragment injectCourseSelectorFragment(CourseSelectorFragment instance) {
    MVVMFragment_MembersInjector.injectAbstractViewModelFactory(instance, injectingSavedStateViewModelFactoryProvider.get());
    MVVMFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  private AddReflectionFragment injectAddReflectionFragment(AddReflectionFragment instance) {
    MVVMFragment_MembersInjector.injectAbstractViewModelFactory(instance, injectingSavedStateViewModelFactoryProvider.get());
    MVVMFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  private InstructionContentFragment injectInstructionContentFragment(
      InstructionContentFragment instance) {
    MVVMFragment_MembersInjector.injectAbstractViewModelFactory(instance, injectingSavedStateViewModelFactoryProvider.get());
    MVVMFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  /**
   * Besides the two MVVMFragment factories, this injection fetches the simple cache and the
   * services feature API from the ApplicationProvider on every call. Each one goes through the
   * same null check, so a missing value fails the injection instead of leaving the field null.
   */
  private AudioContentFragment injectAudioContentFragment(AudioContentFragment instance) {
    MVVMFragment_MembersInjector.injectAbstractViewModelFactory(instance, injectingSavedStateViewModelFactoryProvider.get());
    MVVMFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    AudioContentFragment_MembersInjector.injectSimpleCache(instance, Preconditions.checkNotNullFromComponent(applicationProvider.provideSimpleCache()));
    AudioContentFragment_MembersInjector.injectServicesFeatureApi(instance, Preconditions.checkNotNullFromComponent(applicationProvider.provideServicesFeatureApi()));
    return instance;
  }

  /**
   * Sets only the shared saved-state factory and a fresh ViewModelFactory.
   */
  private LessonManagerFragment injectLessonManagerFragment(LessonManagerFragment instance) {
    MVVMFragment_MembersInjector.injectAbstractViewModelFactory(instance, injectingSavedStateViewModelFactoryProvider.get());
    MVVMFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  /**
   * Injects the same two factory fields as the other MVVMFragment-based screens.
   */
  private ReflectionFragment injectReflectionFragment(ReflectionFragment instance) {
    MVVMFragment_MembersInjector.injectAbstractViewModelFactory(instance, injectingSavedStateViewModelFactoryProvider.get());
    MVVMFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  /**
   * Sets the two factory fields; the article view model is reached through the ViewModelFactory
   * map under the ArticleViewModule key.
   */
  private ArticleFragment injectArticleFragment(ArticleFragment instance) {
    MVVMFragment_MembersInjector.injectAbstractViewModelFactory(instance, injectingSavedStateViewModelFactoryProvider.get());
    MVVMFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  /**
   * Sets the two factory fields; the LessonPreviewViewModel provider in the map depends only on
   * the reflection interactor.
   */
  private LessonPreviewFragment injectLessonPreviewFragment(LessonPreviewFragment instance) {
    MVVMFragment_MembersInjector.injectAbstractViewModelFactory(instance, injectingSavedStateViewModelFactoryProvider.get());
    MVVMFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  /**
   * Static and holding only the ApplicationProvider, so it keeps no reference to the component. It
   * stores no result, so whether repeated get calls return the same object is up to
   * provideEntityManagerInteractor.
   */
  private static final class EntityManagerInteractorProvider implements Provider<EntityManagerInteractor> {
    private final ApplicationProvider applicationProvider;

    EntityManagerInteractorProvider(ApplicationProvider applicationProvider) {
      this.applicationProvider = applicationProvider;
    }

    @Override
    public EntityManagerInteractor get() {
      // A null from the ApplicationProvider ends in a NullPointerException here, not in a null
      // dependency inside a view model.
      return Preconditions.checkNotNullFromComponent(applicationProvider.provideEntityManagerInteractor());
    }
  }

  /**
   * Same pattern as the other interactor wrappers: no caching, and each get repeats the
   * ApplicationProvider call with a null check.
   */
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

  /**
   * Fetches the analytics interactor on each get. It is passed to the course, lesson and article
   * view model factories.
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
   * Used only by the ReflectionCourseViewModel factory; each get asks the ApplicationProvider
   * again.
   */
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

  /**
   * Passed to all five view model factories, so a null here would break every screen that resolves
   * a view model.
   */
  private static final class ReflectionInteractorProvider implements Provider<ReflectionInteractor> {
    private final ApplicationProvider applicationProvider;

    ReflectionInteractorProvider(ApplicationProvider applicationProvider) {
      this.applicationProvider = applicationProvider;
    }

    @Override
    public ReflectionInteractor get() {
      return Preconditions.checkNotNullFromComponent(applicationProvider.provideReflectionInteractor());
    }
  }

  /**
   * Collects the single required dependency. Calling applicationProvider(...) again replaces the
   * earlier value.
   */
  public static final class Builder {
    private ApplicationProvider applicationProvider;

    private Builder() {
    }

    public Builder applicationProvider(ApplicationProvider appProvider) {
      // Rejects null at once, so build() only fails in the case where the setter was never called.
      this.applicationProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    public ReflectionComponent build() {
      // Throws an IllegalStateException naming ApplicationProvider if applicationProvider(...) was
      // never called. Each build() call creates a separate component with its own provider fields.
      Preconditions.checkBuilderRequirement(applicationProvider, ApplicationProvider.class);
      return new DaggerReflectionComponent(applicationProvider);
    }
  }
}

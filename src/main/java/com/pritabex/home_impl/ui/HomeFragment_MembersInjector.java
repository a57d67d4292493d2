/*
 * Fills the injectable fields of a HomeFragment from eleven providers. injectMembers first passes
 * the two view model factories to the MVVMFragment_MembersInjector setters. It then assigns eight
 * feature APIs and the review manager through the static inject methods below. Each provider is
 * queried once per injectMembers call, in a fixed order, and each result is written straight into
 * a field of the fragment without a null check. The static setters can also be called on their own
 * to set a single field.
 */
package com.pritabex.home_impl.ui;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.play.core.review.ReviewManager;
import com.pritabex.feature_core.ui.InjectingSavedStateViewModelFactory;
import com.pritabex.feature_core.ui.MVVMFragment_MembersInjector;
import com.pritabex.fitness.FitnessFeatureApi;
import com.pritabex.insights.InsightsFeatureApi;
import com.pritabex.meditation.MeditationFeatureApi;
import com.pritabex.mood_tracking.MoodTrackingFeatureApi;
import com.pritabex.profile.ProfileFeatureApi;
import com.pritabex.reflection.ReflectionFeatureApi;
import com.pritabex.services.ServicesFeatureApi;
import com.pritabex.store.StoreFeatureApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  /**
   * This provider and the next one feed the view model factory setters of
   * MVVMFragment_MembersInjector rather than fields assigned in this class.
   */
  private final Provider<InjectingSavedStateViewModelFactory> abstractViewModelFactoryProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * The eight feature API providers map one to one onto the inject methods below. The services API
   * field is named serviceFeatureApi, so its provider and setter use that spelling.
   */
  private final Provider<MoodTrackingFeatureApi> moodTrackingFeatureApiProvider;

  private final Provider<ProfileFeatureApi> profileFeatureApiProvider;

  private final Provider<MeditationFeatureApi> meditationFeatureApiProvider;

  private final Provider<InsightsFeatureApi> insightsFeatureApiProvider;

  private final Provider<ReflectionFeatureApi> reflectionFeatureApiProvider;

  private final Provider<FitnessFeatureApi> fitnessFeatureApiProvider;

  private final Provider<StoreFeatureApi> storeFeatureApiProvider;

  private final Provider<ServicesFeatureApi> serviceFeatureApiProvider;

  /**
   * The ReviewManager is injected in the same way as the feature APIs, through injectReviewManager
   * as the last step.
   */
  private final Provider<ReviewManager> reviewManagerProvider;

  /**
   * The constructor only stores the providers and resolves nothing. Building the injector
   * therefore creates none of the dependencies; they are created when injectMembers runs.
   */
  public HomeFragment_MembersInjector(
      Provider<InjectingSavedStateViewModelFactory> abstractViewModelFactoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MoodTrackingFeatureApi> moodTrackingFeatureApiProvider,
      Provider<ProfileFeatureApi> profileFeatureApiProvider,
      Provider<MeditationFeatureApi> meditationFeatureApiProvider,
      Provider<InsightsFeatureApi> insightsFeatureApiProvider,
      Provider<ReflectionFeatureApi> reflectionFeatureApiProvider,
      Provider<FitnessFeatureApi> fitnessFeatureApiProvider,
      Provider<StoreFeatureApi> storeFeatureApiProvider,
      Provider<ServicesFeatureApi> serviceFeatureApiProvider,
      Provider<ReviewManager> reviewManagerProvider) {
    this.abstractViewModelFactoryProvider = abstractViewModelFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.moodTrackingFeatureApiProvider = moodTrackingFeatureApiProvider;
    this.profileFeatureApiProvider = profileFeatureApiProvider;
    this.meditationFeatureApiProvider = meditationFeatureApiProvider;
    this.insightsFeatureApiProvider = insightsFeatureApiProvider;
    this.reflectionFeatureApiProvider = reflectionFeatureApiProvider;
    this.fitnessFeatureApiProvider = fitnessFeatureApiProvider;
    this.storeFeatureApiProvider = storeFeatureApiProvider;
    this.serviceFeatureApiProvider = serviceFeatureApiProvider;
    this.reviewManagerProvider = reviewManagerProvider;
  }

  /**
   * Static entry point that returns the interface type. It forwards every provider to the
   * constructor in the same order.
   */
  public static MembersInjector<HomeFragment> create(
      Provider<InjectingSavedStateViewModelFactory> abstractViewModelFactoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MoodTrackingFeatureApi> moodTrackingFeatureApiProvider,
      Provider<ProfileFeatureApi> profileFeatureApiProvider,
      Provider<MeditationFeatureApi> meditationFeatureApiProvider,
      Provider<InsightsFeatureApi> insightsFeatureApiProvider,
      Provider<ReflectionFeatureApi> reflectionFeatureApiProvider,
      Provider<FitnessFeatureApi> fitnessFeatureApiProvider,
      Provider<StoreFeatureApi> storeFeatureApiProvider,
      Provider<ServicesFeatureApi> serviceFeatureApiProvider,
      Provider<ReviewManager> reviewManagerProvider) {
    return new HomeFragment_MembersInjector(abstractViewModelFactoryProvider, viewModelFactoryProvider, moodTrackingFeatureApiProvider, profileFeatureApiProvider, meditationFeatureApiProvider, insightsFeatureApiProvider, reflectionFeatureApiProvider, fitnessFeatureApiProvider, storeFeatureApiProvider, serviceFeatureApiProvider, reviewManagerProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // The MVVMFragment setters run before the fragment's own fields are set, so both view model
    // factories are in place before any feature API is assigned.
    MVVMFragment_MembersInjector.injectAbstractViewModelFactory(instance, abstractViewModelFactoryProvider.get());
    MVVMFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Each get() happens here and not in the constructor. A provider that makes a new object per
    // call therefore gives each injected fragment its own instance.
    injectMoodTrackingFeatureApi(instance, moodTrackingFeatureApiProvider.get());
    injectProfileFeatureApi(instance, profileFeatureApiProvider.get());
    injectMeditationFeatureApi(instance, meditationFeatureApiProvider.get());
    injectInsightsFeatureApi(instance, insightsFeatureApiProvider.get());
    injectReflectionFeatureApi(instance, reflectionFeatureApiProvider.get());
    injectFitnessFeatureApi(instance, fitnessFeatureApiProvider.get());
    injectStoreFeatureApi(instance, storeFeatureApiProvider.get());
    injectServiceFeatureApi(instance, serviceFeatureApiProvider.get());
    injectReviewManager(instance, reviewManagerProvider.get());
  }

  /**
   * Assigns the field directly, which only compiles while moodTrackingFeatureApi is not private in
   * HomeFragment. The same holds for every setter below.
   */
  public static void injectMoodTrackingFeatureApi(HomeFragment instance,
      MoodTrackingFeatureApi moodTrackingFeatureApi) {
    instance.moodTrackingFeatureApi = moodTrackingFeatureApi;
  }

  public static void injectProfileFeatureApi(HomeFragment instance,
      ProfileFeatureApi profileFeatureApi) {
    instance.profileFeatureApi = profileFeatureApi;
  }

  public static void injectMeditationFeatureApi(HomeFragment instance,
      MeditationFeatureApi meditationFeatureApi) {
    instance.meditationFeatureApi = meditationFeatureApi;
  }

  public static void injectInsightsFeatureApi(HomeFragment instance,
      InsightsFeatureApi insightsFeatureApi) {
    instance.insightsFeatureApi = insightsFeatureApi;
  }

  public static void injectReflectionFeatureApi(HomeFragment instance,
      ReflectionFeatureApi reflectionFeatureApi) {
    instance.reflectionFeatureApi = reflectionFeatureApi;
  }

  public static void injectFitnessFeatureApi(HomeFragment instance,
      FitnessFeatureApi fitnessFeatureApi) {
    instance.fitnessFeatureApi = fitnessFeatureApi;
  }

  public static void injectStoreFeatureApi(HomeFragment instance,
      StoreFeatureApi storeFeatureApi) {
    instance.storeFeatureApi = storeFeatureApi;
  }

  public static void injectServiceFeatureApi(HomeFragment instance,
      ServicesFeatureApi serviceFeatureApi) {
    instance.serviceFeatureApi = serviceFeatureApi;
  }

  /**
   * Last field written by injectMembers. Like the others, it stores whatever the provider
   * returned, null included.
   */
  public static void injectReviewManager(HomeFragment instance, ReviewManager reviewManager) {
    instance.reviewManager = reviewManager;
  }
}

/*
 * Builds the profile feature's object graph from an ApplicationProvider and uses it to inject a
 * ProfileFragment with two view-model factories. Builder requires a provider before build, and the
 * constructor wires all providers once through initialize. inject then gives the fragment a shared
 * InjectingSavedStateViewModelFactory and a ViewModelFactory whose map holds only
 * ProfileViewModel. The AuthInteractor is not fetched at build time: every new ProfileViewModel
 * pulls one from the ApplicationProvider through AuthInteractorProvider.
 */
package com.pritabex.profile_impl.di;

import androidx.lifecycle.ViewModel;

import com.pritabex.core_di.ApplicationProvider;
import com.pritabex.domain_api.interactor.AuthInteractor;
import com.pritabex.feature_core.ui.InjectingSavedStateViewModelFactory;
import com.pritabex.feature_core.ui.InjectingSavedStateViewModelFactory_Factory;
import com.pritabex.feature_core.ui.MVVMFragment_MembersInjector;
import com.pritabex.feature_core.ui.ViewModelFactory;
import com.pritabex.profile_impl.ui.ProfileFragment;
import com.pritabex.profile_impl.ui.ProfileViewModel;
import com.pritabex.profile_impl.ui.ProfileViewModel_Factory;

import dagger.internal.MapFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerProfileComponent implements ProfileComponent {
  private final DaggerProfileComponent profileComponent;

  /**
   * Wrapped in SingleCheck, so after the first get every injection receives the same factory
   * instance.
   */
  private Provider<InjectingSavedStateViewModelFactory>
      injectingSavedStateViewModelFactoryProvider;

  private Provider<ProfileViewModel> profileViewModelProvider;

  private Provider<AuthInteractor> provideAuthInteractorProvider;

  private DaggerProfileComponent(final ApplicationProvider applicationProvider) {
    this.profileComponent = this;
    initialize(applicationProvider);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The map has exactly one entry, so ViewModelFactory can only find a provider for
   * ProfileViewModel. The raw cast lets Provider<ProfileViewModel> stand in as
   * Provider<ViewModel>.
   */
  private Map<Class<? extends ViewModel>, Provider<ViewModel>>
      mapOfClassOfAndProviderOfViewModel() {
    return Collections
        .<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(ProfileViewModel.class, (Provider) profileViewModelProvider);
  }

  /**
   * A new ViewModelFactory is built per call, but all of them share the one
   * profileViewModelProvider.
   */
  private ViewModelFactory viewModelFactory() {
    return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationProvider applicationProvider) {
    this.injectingSavedStateViewModelFactoryProvider = SingleCheck.provider(InjectingSavedStateViewModelFactory_Factory.create(MapFactory.emptyMapProvider()));
    this.provideAuthInteractorProvider = new AuthInteractorProvider(applicationProvider);
    this.profileViewModelProvider = ProfileViewModel_Factory.create(provideAuthInteractorProvider);
  }

  @Override
  public void inject(ProfileFragment param) {
    injectProfileFragment(param);
  }

  /**
   * Fills both factory fields that MVVMFragment declares: the saved-state factory is the cached
   * instance, the ViewModelFactory is fresh for this fragment.
   */
  private ProfileFragment injectProfileFragment(ProfileFragment instance) {
    MVVMFragment_MembersInjector.injectAbstractViewModelFactory(instance, injectingSavedStateViewModelFactoryProvider.get());
    MVVMFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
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

  public static final class Builder {
    private ApplicationProvider applicationProvider;

    private Builder() {
    }

    /**
     * Rejects null here, so an explicit null never reaches build.
     */
    public Builder applicationProvider(ApplicationProvider applicationProvider) {
      this.applicationProvider = Preconditions.checkNotNull(applicationProvider);
      return this;
    }

    /**
     * Throws if applicationProvider was never called on this builder.
     */
    public ProfileComponent build() {
      Preconditions.checkBuilderRequirement(applicationProvider, ApplicationProvider.class);
      return new DaggerProfileComponent(applicationProvider);
    }
  }
}

/*
 * Adapts ProfileViewModel_Factory to the ProfileViewModel.Factory interface by forwarding each
 * create call, with its SavedStateHandle, to the delegate's get.
 */
package com.pritabex.fitness_impl.ui.profile;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Assisted Factory implementation class for {@link com.pritabex.fitness_impl.ui.profile.ProfileViewModel}
 */
public final class ProfileViewModel_Factory_Impl implements ProfileViewModel.Factory {
  private final ProfileViewModel_Factory delegateFactory;

  ProfileViewModel_Factory_Impl(ProfileViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ProfileViewModel create(SavedStateHandle savedStateHandle) {
    return delegateFactory.get(savedStateHandle);
  }

  /**
   * InstanceFactory returns this one adapter from every get, while each create call on that
   * adapter still builds a new view model.
   */
  public static Provider<ProfileViewModel.Factory> create(
      ProfileViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ProfileViewModel_Factory_Impl(delegateFactory));
  }
}

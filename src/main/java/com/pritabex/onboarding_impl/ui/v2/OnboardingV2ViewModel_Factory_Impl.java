/*
 * Adapts OnboardingV2ViewModel_Factory to the OnboardingV2ViewModel.Factory interface.
 * create(handle) forwards to the delegate's get(handle), and the static create wraps one adapter
 * object in a provider for injection.
 */
package com.pritabex.onboarding_impl.ui.v2;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class OnboardingV2ViewModel_Factory_Impl implements OnboardingV2ViewModel.Factory {
  private final OnboardingV2ViewModel_Factory delegateFactory;

  OnboardingV2ViewModel_Factory_Impl(OnboardingV2ViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public OnboardingV2ViewModel create(SavedStateHandle savedStateHandle) {
    return delegateFactory.get(savedStateHandle);
  }

  public static Provider<OnboardingV2ViewModel.Factory> create(
      OnboardingV2ViewModel_Factory delegateFactory) {
    // InstanceFactory returns the same adapter object on every get(). Each create(handle) call on
    // that adapter still builds a new view model.
    return InstanceFactory.create(new OnboardingV2ViewModel_Factory_Impl(delegateFactory));
  }
}

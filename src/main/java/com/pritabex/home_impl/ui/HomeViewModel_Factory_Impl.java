/*
 * Adapts a delegate factory to the HomeViewModel.Factory interface. create takes the
 * SavedStateHandle supplied at call time and hands it to the delegate's get, which builds the view
 * model. The static create wraps one adapter in a provider that returns that same instance on
 * every get.
 */
package com.pritabex.home_impl.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Assisted Factory implementation class for {@link com.pritabex.home_impl.ui.HomeViewModel}
 */
public final class HomeViewModel_Factory_Impl implements HomeViewModel.Factory {
  private final HomeViewModel_Factory delegateFactory;

  HomeViewModel_Factory_Impl(HomeViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public HomeViewModel create(SavedStateHandle savedStateHandle) {
    return delegateFactory.get(savedStateHandle);
  }

  public static Provider<HomeViewModel.Factory> create(HomeViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new HomeViewModel_Factory_Impl(delegateFactory));
  }
}

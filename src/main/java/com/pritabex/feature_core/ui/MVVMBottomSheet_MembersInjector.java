/*
 * Fills the viewModelFactory field of an MVVMBottomSheet with a ViewModelProvider.Factory from the
 * stored provider. injectMembers reads the provider once per call and writes the field through a
 * static helper, so the field must be reachable from this package.
 */
package com.pritabex.feature_core.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MVVMBottomSheet_MembersInjector<VM extends ViewModel, VB extends ViewBinding> implements MembersInjector<MVVMBottomSheet<VM, VB>> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MVVMBottomSheet_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static <VM extends ViewModel, VB extends ViewBinding> MembersInjector<MVVMBottomSheet<VM, VB>> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MVVMBottomSheet_MembersInjector<VM, VB>(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MVVMBottomSheet<VM, VB> instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field with no null check, and a second call replaces the earlier factory. Code that
   * already holds a factory can set it here without a provider.
   */
  public static <VM extends ViewModel, VB extends ViewBinding> void injectViewModelFactory(
      MVVMBottomSheet<VM, VB> instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

/*
 * Sets the viewModelFactory field of an MVVMDialogFragment to a ViewModelProvider.Factory taken
 * from the stored provider. The field is assigned directly, so it must be visible to this class in
 * the same package. The dialog must be injected before anything reads that field.
 */
package com.pritabex.feature_core.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MVVMDialogFragment_MembersInjector<VM extends ViewModel, VB extends ViewBinding> implements MembersInjector<MVVMDialogFragment<VM, VB>> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MVVMDialogFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static <VM extends ViewModel, VB extends ViewBinding> MembersInjector<MVVMDialogFragment<VM, VB>> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MVVMDialogFragment_MembersInjector<VM, VB>(viewModelFactoryProvider);
  }

  /**
   * Takes a factory from the provider on every call. Injecting the same dialog twice overwrites
   * the field with the second value.
   */
  @Override
  public void injectMembers(MVVMDialogFragment<VM, VB> instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static <VM extends ViewModel, VB extends ViewBinding> void injectViewModelFactory(
      MVVMDialogFragment<VM, VB> instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

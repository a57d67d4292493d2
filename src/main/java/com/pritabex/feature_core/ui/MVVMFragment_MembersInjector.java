/*
 * Fills two fields of an MVVMFragment: abstractViewModelFactory gets an
 * InjectingSavedStateViewModelFactory, and viewModelFactory gets a plain
 * ViewModelProvider.Factory. Each comes from its own stored provider. injectMembers resolves both
 * on every call and writes them through static helpers that assign the fields directly.
 */
package com.pritabex.feature_core.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MVVMFragment_MembersInjector<VM extends ViewModel, VB extends ViewBinding> implements MembersInjector<MVVMFragment<VM, VB>> {
  /**
   * Unlike the other field, this one is typed as the concrete InjectingSavedStateViewModelFactory,
   * so the fragment receives that class rather than any ViewModelProvider.Factory.
   */
  private final Provider<InjectingSavedStateViewModelFactory> abstractViewModelFactoryProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MVVMFragment_MembersInjector(
      Provider<InjectingSavedStateViewModelFactory> abstractViewModelFactoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.abstractViewModelFactoryProvider = abstractViewModelFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static <VM extends ViewModel, VB extends ViewBinding> MembersInjector<MVVMFragment<VM, VB>> create(
      Provider<InjectingSavedStateViewModelFactory> abstractViewModelFactoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MVVMFragment_MembersInjector<VM, VB>(abstractViewModelFactoryProvider, viewModelFactoryProvider);
  }

  /**
   * Sets the abstract factory first and the plain one second. The two writes are independent, so
   * if the second provider throws, the first field is already set.
   */
  @Override
  public void injectMembers(MVVMFragment<VM, VB> instance) {
    injectAbstractViewModelFactory(instance, abstractViewModelFactoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static <VM extends ViewModel, VB extends ViewBinding> void injectAbstractViewModelFactory(
      MVVMFragment<VM, VB> instance, InjectingSavedStateViewModelFactory abstractViewModelFactory) {
    instance.abstractViewModelFactory = abstractViewModelFactory;
  }

  public static <VM extends ViewModel, VB extends ViewBinding> void injectViewModelFactory(
      MVVMFragment<VM, VB> instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

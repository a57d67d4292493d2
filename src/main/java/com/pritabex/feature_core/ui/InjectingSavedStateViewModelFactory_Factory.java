/*
 * Supplies InjectingSavedStateViewModelFactory to Dagger, handing it a map from ViewModel classes
 * to providers of assisted saved-state factories. The map is taken from its provider only when
 * get() runs. Each map value is itself a provider, so the assisted factories behind it are not
 * created here.
 */
package com.pritabex.feature_core.ui;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class InjectingSavedStateViewModelFactory_Factory implements Factory<InjectingSavedStateViewModelFactory> {
  /**
   * Keys are ViewModel classes and values are providers of AssistedSavedStateViewModelFactory. The
   * wildcards do not tie a key's type to its value's type.
   */
  private final Provider<Map<Class<? extends ViewModel>, Provider<AssistedSavedStateViewModelFactory<? extends ViewModel>>>> assistedFactoryProvidersProvider;

  public InjectingSavedStateViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<AssistedSavedStateViewModelFactory<? extends ViewModel>>>> assistedFactoryProvidersProvider) {
    this.assistedFactoryProvidersProvider = assistedFactoryProvidersProvider;
  }

  @Override
  public InjectingSavedStateViewModelFactory get() {
    return newInstance(assistedFactoryProvidersProvider.get());
  }

  public static InjectingSavedStateViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<AssistedSavedStateViewModelFactory<? extends ViewModel>>>> assistedFactoryProvidersProvider) {
    return new InjectingSavedStateViewModelFactory_Factory(assistedFactoryProvidersProvider);
  }

  public static InjectingSavedStateViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<AssistedSavedStateViewModelFactory<? extends ViewModel>>> assistedFactoryProviders) {
    return new InjectingSavedStateViewModelFactory(assistedFactoryProviders);
  }
}

/*
 * Builds the persistence component from a single ContextProvider and serves the auth and general
 * preference storages from it. Builder.contextProvider must be called before build, which rejects
 * a missing value and passes it to the private constructor. initialize then wires small adapter
 * providers, which pull SharedPreferences and Context from the ContextProvider, into the two
 * storage factories. Both storages are wrapped in DoubleCheck, so each is created on its first
 * request and the same instance is returned for the life of this component.
 */
package com.pritabex.persistence.preference.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.pritabex.core_di.provider.ContextProvider;
import com.pritabex.persistence.preference.storage.AuthPreferenceStorageImpl;
import com.pritabex.persistence.preference.storage.AuthPreferenceStorageImpl_Factory;
import com.pritabex.persistence.preference.storage.GeneralPreferenceStorageImpl;
import com.pritabex.persistence.preference.storage.GeneralPreferenceStorageImpl_Factory;
import com.pritabex.persistence_api.AuthPreferenceStorage;
import com.pritabex.persistence_api.GeneralPreferenceStorage;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPersistenceComponent implements PersistenceComponent {

  private final DaggerPersistenceComponent persistenceComponent = this;

  private Provider<Context> provideContextProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<AuthPreferenceStorageImpl> authPreferenceStorageImplProvider;

  private Provider<GeneralPreferenceStorageImpl> generalPreferenceStorageImplProvider;

  private DaggerPersistenceComponent(ContextProvider contextProviderParam) {

    initialize(contextProviderParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ContextProvider contextProviderParam) {
    // The adapters call the ContextProvider only inside get, so SharedPreferences is fetched when
    // the auth storage is first built, not here.
    this.provideSharedPreferencesProvider = new ProvideSharedPreferencesProvider(contextProviderParam);
    this.authPreferenceStorageImplProvider = DoubleCheck.provider(AuthPreferenceStorageImpl_Factory.create(provideSharedPreferencesProvider));
    this.provideContextProvider = new ProvideContextProvider(contextProviderParam);
    // Each storage depends on a different input: auth storage needs SharedPreferences, general
    // storage needs a Context.
    this.generalPreferenceStorageImplProvider = DoubleCheck.provider(GeneralPreferenceStorageImpl_Factory.create(provideContextProvider));
  }

  @Override
  public AuthPreferenceStorage provideAuthPreferencesStorage() {
    return authPreferenceStorageImplProvider.get();
  }

  @Override
  public GeneralPreferenceStorage provideGeneralPreferencesStorage() {
    return generalPreferenceStorageImplProvider.get();
  }

  public static final class Builder {
    private ContextProvider contextProviderParam;

    private Builder() {
    }

    public Builder contextProvider(ContextProvider contextProviderParam) {
      // A null argument is rejected here, at the call, not later at build time.
      this.contextProviderParam = Preconditions.checkNotNull(contextProviderParam);
      return this;
    }

    public PersistenceComponent build() {
      // Throws IllegalStateException if contextProvider was never called on this builder.
      Preconditions.checkBuilderRequirement(contextProviderParam, ContextProvider.class);
      return new DaggerPersistenceComponent(contextProviderParam);
    }
  }

  private static final class ProvideContextProvider implements Provider<Context> {
    private final ContextProvider contextProviderParam;

    ProvideContextProvider(ContextProvider contextProviderParam) {
      this.contextProviderParam = contextProviderParam;
    }

    @Override
    public Context get() {
      // Throws if the dependency's provideContext returns null, because this binding is treated as
      // non-null.
      return Preconditions.checkNotNullFromComponent(contextProviderParam.provideContext());
    }
  }

  private static final class ProvideSharedPreferencesProvider implements Provider<SharedPreferences> {
    private final ContextProvider contextProviderParam;

    ProvideSharedPreferencesProvider(ContextProvider contextProviderParam) {
      this.contextProviderParam = contextProviderParam;
    }

    @Override
    public SharedPreferences get() {
      // The same non-null check applies to provideSharedPreferences.
      return Preconditions.checkNotNullFromComponent(contextProviderParam.provideSharedPreferences());
    }
  }
}

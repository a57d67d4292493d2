/*
 * Implements ContextComponent by holding one Provider per binding and answering each interface
 * method from it. The Builder takes the Context. Initialize wraps the Context in an instance
 * provider, and wraps each module binding in DoubleCheck around a SwitchingProvider, whose numeric
 * id picks the ContextModule method to call. DoubleCheck keeps the first result, so repeated
 * provide calls return one object per component instance. The SimpleCache case pulls the evictor
 * and database provider through their own cached providers, so it shares those instances with
 * every other caller.
 */
package com.pritabex.wellness.di.component;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.exoplayer2.database.ExoDatabaseProvider;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.play.core.review.ReviewManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Built from the application Context. Every binding is created on first request and then reused
 * for the life of this component instance.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerContextComponent implements ContextComponent {
  // Self-reference passed to each SwitchingProvider, so a provider's get reads this component's
  // fields when it runs, not values copied during initialize.
  private final DaggerContextComponent contextComponent = this;

  private Provider<Context> contextProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<ReviewManager> provideReviewManagerProvider;

  private Provider<ExoDatabaseProvider> provideExoDatabaseProvider;

  private Provider<LeastRecentlyUsedCacheEvictor> provideLeastRecentlyUsedCacheEvictorProvider;

  private Provider<SimpleCache> provideSimpleCacheProvider;

  // Private; instances come only from Builder.build, after the Context has been checked.
  private DaggerContextComponent(Context contextParam) {

    initialize(contextParam);
  }

  public static ContextComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Context contextParam) {
    // InstanceFactory exposes the given Context as a Provider whose get returns that same object
    // each time.
    this.contextProvider = InstanceFactory.create(contextParam);
    // Each DoubleCheck calls its inner provider once and caches the result, which gives the
    // @ApplicationScope one-per-component rule; the number passed selects the matching case in
    // SwitchingProvider.get.
    this.provideSharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(contextComponent, 0));
    this.provideReviewManagerProvider = DoubleCheck.provider(new SwitchingProvider<ReviewManager>(contextComponent, 1));
    this.provideExoDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<ExoDatabaseProvider>(contextComponent, 2));
    this.provideLeastRecentlyUsedCacheEvictorProvider = DoubleCheck.provider(new SwitchingProvider<LeastRecentlyUsedCacheEvictor>(contextComponent, 3));
    // Created last, but the order does not matter: its case reads the evictor and database
    // providers only when get first runs, by which time initialize has set every field.
    this.provideSimpleCacheProvider = DoubleCheck.provider(new SwitchingProvider<SimpleCache>(contextComponent, 4));
  }

  @Override
  public Context provideContext() {
    return contextProvider.get();
  }

  @Override
  public ReviewManager provideReviewManager() {
    return provideReviewManagerProvider.get();
  }

  @Override
  public SharedPreferences provideSharedPreferences() {
    return provideSharedPreferencesProvider.get();
  }

  @Override
  public ExoDatabaseProvider provideExoDatabaseProvider() {
    return provideExoDatabaseProvider.get();
  }

  @Override
  public LeastRecentlyUsedCacheEvictor provideLeastRecentlyUsedCacheEvictor() {
    return provideLeastRecentlyUsedCacheEvictorProvider.get();
  }

  @Override
  public SimpleCache provideSimpleCache() {
    return provideSimpleCacheProvider.get();
  }

  private static final class Builder implements ContextComponent.Builder {
    private Context context;

    @Override
    public Builder context(Context context) {
      // A null Context is rejected here with NullPointerException, before build is reached.
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public ContextComponent build() {
      // Throws IllegalStateException if context was never called on this builder.
      Preconditions.checkBuilderRequirement(context, Context.class);
      return new DaggerContextComponent(context);
    }
  }

  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerContextComponent contextComponent;

    private final int id;

    SwitchingProvider(DaggerContextComponent contextComponent, int id) {
      this.contextComponent = contextComponent;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Ids 0 to 4 match the order in which initialize creates the providers.
      switch (id) {
        case 0: // android.content.SharedPreferences
        // checkNotNullFromProvides throws if a @Provides method returns null, so DoubleCheck never
        // caches a null.
        return (T) Preconditions.checkNotNullFromProvides(ContextModule.INSTANCE.provideSharedPreferences(contextComponent.contextProvider.get()));

        case 1: // com.google.android.play.core.review.ReviewManager
        return (T) Preconditions.checkNotNullFromProvides(ContextModule.INSTANCE.provideReviewManager(contextComponent.contextProvider.get()));

        case 2: // com.google.android.exoplayer2.database.ExoDatabaseProvider
        return (T) Preconditions.checkNotNullFromProvides(ContextModule.INSTANCE.provideExoDatabaseProvider(contextComponent.contextProvider.get()));

        case 3: // com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
        return (T) Preconditions.checkNotNullFromProvides(ContextModule.INSTANCE.provideLeastRecentlyUsedCacheEvictor());

        case 4: // com.google.android.exoplayer2.upstream.cache.SimpleCache
        // Both dependencies come through the component's cached providers, so the cache and any
        // caller of provideLeastRecentlyUsedCacheEvictor or provideExoDatabaseProvider share one
        // evictor and one database provider.
        return (T) Preconditions.checkNotNullFromProvides(ContextModule.INSTANCE.provideSimpleCache(contextComponent.contextProvider.get(), contextComponent.provideLeastRecentlyUsedCacheEvictorProvider.get(), contextComponent.provideExoDatabaseProvider.get()));

        // Reached only for an id outside 0 to 4, and initialize passes none.
        default: throw new AssertionError(id);
      }
    }
  }
}

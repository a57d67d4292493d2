/*
 * Provides the objects that need only the application Context: shared preferences, the Play in-app
 * review manager, and the three parts of the ExoPlayer media cache. Each method is
 * @ApplicationScope, so the component builds each object once. provideSimpleCache receives the
 * evictor and database provider from the same graph, so the cache uses those single instances. The
 * cache lives in the media folder under the app's cache directory.
 */
package com.pritabex.wellness.di.component

import android.content.Context
import android.content.SharedPreferences
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.pritabex.core_di.ApplicationScope
import dagger.Module
import dagger.Provides
import java.io.File

@Module
object ContextModule {

    private const val MEDIA_CACHE_DIR = "media"

    /**
     * 200 × 1024 × 1024 = 209,715,200 bytes, 200 MiB; the L suffix makes it a Long for the
     * evictor's constructor.
     */
    private const val MEDIA_CACHE_SIZE = 200L * 1024 * 1024

    /**
     * The file name is the package name plus _preferences, the same name Android uses for default
     * shared preferences, so both reach one file.
     */
    @Provides
    @ApplicationScope
    fun provideSharedPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences("${context.packageName}_preferences", Context.MODE_PRIVATE)

    @Provides
    @ApplicationScope
    fun provideReviewManager(context: Context): ReviewManager = ReviewManagerFactory.create(context)

    @Provides
    @ApplicationScope
    fun provideExoDatabaseProvider(context: Context): ExoDatabaseProvider = ExoDatabaseProvider(context)

    @Provides
    @ApplicationScope
    fun provideLeastRecentlyUsedCacheEvictor(): LeastRecentlyUsedCacheEvictor =
        LeastRecentlyUsedCacheEvictor(MEDIA_CACHE_SIZE)

    /**
     * One SimpleCache per directory: every player and the download service share this one.
     */
    @Provides
    @ApplicationScope
    fun provideSimpleCache(
        context: Context,
        evictor: LeastRecentlyUsedCacheEvictor,
        databaseProvider: ExoDatabaseProvider
    ): SimpleCache = SimpleCache(File(context.cacheDir, MEDIA_CACHE_DIR), evictor, databaseProvider)
}

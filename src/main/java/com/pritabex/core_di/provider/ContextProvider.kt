/*
 * Declares accessors for the application Context, a Play review manager, SharedPreferences and the
 * ExoPlayer cache parts, where a SimpleCache is built from a directory, an evictor and a database
 * provider.
 */
package com.pritabex.core_di.provider

import android.content.Context
import android.content.SharedPreferences
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.play.core.review.ReviewManager

interface ContextProvider {
    fun provideContext(): Context
    fun provideReviewManager(): ReviewManager
    fun provideSharedPreferences(): SharedPreferences
    fun provideExoDatabaseProvider(): ExoDatabaseProvider
    fun provideLeastRecentlyUsedCacheEvictor(): LeastRecentlyUsedCacheEvictor
    /**
     * ExoPlayer permits only one SimpleCache per cache folder, so implementations should hand out
     * a single shared instance.
     */
    fun provideSimpleCache(): SimpleCache
}

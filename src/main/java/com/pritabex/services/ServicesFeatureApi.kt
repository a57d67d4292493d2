/*
 * Declares the feature contract for caching media paths and clearing that cache.
 */
package com.pritabex.services

import android.content.Context

interface ServicesFeatureApi {

    fun cacheMedia(context: Context, pathList: List<String>, workKey: String? = null)

    fun removeVideoCache(context: Context)
}

/*
 * Translates the feature API into commands sent to MediaDownloadService.
 */
package com.pritabex.services_impl

import android.content.Context
import android.net.Uri

import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.offline.DownloadService
import com.pritabex.services.ServicesFeatureApi

import javax.inject.Inject

class ServicesFeatureApiImpl @Inject constructor() : ServicesFeatureApi {

    override fun cacheMedia(context: Context, pathList: List<String>, workKey: String?) {
        // distinct drops repeated paths within one call; each path serves as both download id and
        // URI, so the same path sent again later maps to the same download entry.
        pathList.distinct().forEach { path ->

            val downloadRequest =
                DownloadRequest.Builder(path, Uri.parse(path)).build()

            DownloadService.sendAddDownload(
                context,
                MediaDownloadService::class.java,
                downloadRequest,
                false
            )
        }
    }

    override fun removeVideoCache(context: Context) {
        // Asks the service to remove every download, which also drops their cached data.
        DownloadService.sendRemoveAllDownloads(
            context,
            MediaDownloadService::class.java, false
        )
    }
}

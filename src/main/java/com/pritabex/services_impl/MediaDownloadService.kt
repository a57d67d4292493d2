/*
 * Runs ExoPlayer downloads of media into an injected SimpleCache as an Android service. onCreate
 * fills the injected fields before the base class asks getDownloadManager for a manager. That
 * manager uses an HTTP source chain, a three-thread executor and a logging listener.
 * PlatformScheduler lets the system restart the service for pending downloads, and
 * getForegroundNotification renders progress for the given download list.
 */
package com.pritabex.services_impl

import android.app.Notification

import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.offline.DownloadService
import com.google.android.exoplayer2.scheduler.PlatformScheduler
import com.google.android.exoplayer2.ui.DownloadNotificationHelper
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.pritabex.services_impl.di.getInjector

import java.util.concurrent.Executors

import javax.inject.Inject

import timber.log.Timber

class MediaDownloadService : DownloadService(0) {

    @Inject
    lateinit var databaseProvider: ExoDatabaseProvider

    @Inject
    lateinit var downloadCache: SimpleCache

    private lateinit var httpDataSourceFactory: HttpDataSource.Factory
    private lateinit var defaultDataSourceFactory: DefaultDataSourceFactory

    fun injectDependencies() {
        getInjector().inject(this)
    }

    /**
     * Injection must come before super.onCreate, because the base DownloadService calls
     * getDownloadManager from there and that reads databaseProvider and downloadCache; reversing
     * the order would throw on the uninitialized lateinit fields.
     */
    override fun onCreate() {
        injectDependencies()
        super.onCreate()
    }


    override fun getDownloadManager(): DownloadManager {
        // Cross-protocol redirects let an http URL that redirects to https, or the reverse, still
        // download.
        httpDataSourceFactory = DefaultHttpDataSource.Factory()
            .setAllowCrossProtocolRedirects(true)

        defaultDataSourceFactory = DefaultDataSourceFactory(this, httpDataSourceFactory)

        val downloadExecutor = Executors.newFixedThreadPool(3)
        val manager =
            DownloadManager(
                applicationContext,
                databaseProvider,
                downloadCache,
                defaultDataSourceFactory,
                downloadExecutor
            )
        manager.apply {
            requirements = requirements
            // Three parallel downloads match the three threads of downloadExecutor.
            maxParallelDownloads = 3
            addListener(object : DownloadManager.Listener {
                override fun onDownloadChanged(
                    downloadManager: DownloadManager,
                    download: Download,
                    finalException: Exception?
                ) {
                    // Logs every state or progress change, for example a request URI with
                    // percentDownloaded 42.5.
                    Timber.d("Download: ${download.request.uri} - ${download.percentDownloaded}")
                }
            })
        }

        return manager
    }

    /**
     * JOB_ID identifies the JobScheduler job that restarts this service when download requirements
     * are met again.
     */
    override fun getScheduler() = PlatformScheduler(applicationContext, JOB_ID)

    override fun getForegroundNotification(downloads: MutableList<Download>): Notification {

        val builder = DownloadNotificationHelper(
            applicationContext,
            CHANNEL_ID
        )
        // Null content intent and message leave only the icon and the progress of the given
        // downloads.
        return builder.buildProgressNotification(
            applicationContext, R.drawable.exo_notification_small_icon, null, null, downloads
        )
    }

    companion object {

        private const val JOB_ID = 100
        private const val CHANNEL_ID = "media_download_channel"

    }
}

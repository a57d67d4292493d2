/*
 * Dagger component that injects the upload worker and the download service, taking its external
 * bindings from ApplicationProvider.
 */
package com.pritabex.services_impl.di

import com.pritabex.core_di.ApplicationProvider
import com.pritabex.services_impl.MediaDownloadService
import com.pritabex.services_impl.worker.UploadInitialIdsWorker

import dagger.Component

@Component(
    modules = [ServicesModule::class],
    dependencies = [ApplicationProvider::class]
)
interface ServicesComponent {

    fun inject(worker: UploadInitialIdsWorker)

    fun inject(service: MediaDownloadService)

    companion object {
        // Each call builds a fresh component bound to the given provider; no instance is shared
        // between callers.
        fun create(applicationProvider: ApplicationProvider): ServicesComponent {
            return DaggerServicesComponent.builder()
                .applicationProvider(applicationProvider)
                .build()
        }
    }
}

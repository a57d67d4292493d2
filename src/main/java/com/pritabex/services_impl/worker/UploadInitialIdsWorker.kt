/*
 * Background job that reports the OneSignal player id and then the Qonversion id through
 * InitInteractor. doWork runs on the IO dispatcher, injects the interactors, then polls each id in
 * turn. Each poll makes up to 20 tries with a 3 s wait after every missing value, so each step can
 * wait 60 s. The job returns success even if an id never appears.
 */
package com.pritabex.services_impl.worker

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.pritabex.domain_api.interactor.InitInteractor
import com.pritabex.domain_api.interactor.StoreInteractor
import com.pritabex.services_impl.di.getInjector
import com.onesignal.OneSignal

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

import timber.log.Timber

class UploadInitialIdsWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {

    @Inject
    lateinit var initInteractor: InitInteractor

    @Inject
    lateinit var storeInteractor: StoreInteractor

    override suspend fun doWork(): Result =
        withContext(Dispatchers.IO) {
            Timber.tag("-->IdPosting.OneSignal").d("Task started!")

            injectIfNeeded()

            //send oneSignalId
            uploadOneSignalId()

            //send qonversionId
            uploadQonversionId()

            return@withContext Result.success()
        }

    private fun injectIfNeeded() {
        // Only initInteractor is checked, because one inject call fills both interactor fields.
        if (!::initInteractor.isInitialized) {
            getInjector().inject(this)
        }
    }

    private suspend fun uploadOneSignalId() {
        var attempts = 0
        do {
            // A null device state and a null userId both count as a missing id.
            val oneSignalId = OneSignal.getDeviceState()?.userId
            Timber.tag("-->IdPosting.OneSignal").d("Try to send id - $oneSignalId")
            if (oneSignalId == null) {
                Timber.tag("-->IdPosting.OneSignal").d("Wait 3000 ms")
                attempts++
                delay(3000L)
            } else {
                initInteractor.updateOneSignalPlayerId(oneSignalId)
            }
        } while (oneSignalId == null && attempts < 20)
    }

    private suspend fun uploadQonversionId() {
        var attempts = 0
        do {
            val qonversionId = storeInteractor.qonversionId
            Timber.tag("-->IdPosting.Qonversion").d("Try to send id - $qonversionId")
            // An empty string, not null, marks the Qonversion id as not yet available, with the
            // same 20-try limit.
            if (qonversionId.isEmpty()) {
                Timber.tag("-->IdPosting.Qonversion").d("Wait 3000 ms")
                attempts++
                delay(3000L)
            } else {
                initInteractor.updateQonversionId(qonversionId)
            }
        } while (qonversionId.isEmpty() && attempts < 20)
    }
}

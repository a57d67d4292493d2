/*
 * Routes analytics events to one of three injected managers, each method passing the event name
 * and its key-value pairs on to one backend. Google and Amplitude events are sent on the caller's
 * thread. Internal events go through a suspend function on the IO dispatcher and accept nullable
 * values of any type.
 */
package com.pritabex.repository.repository

import com.pritabex.core_di.ApplicationScope
import com.pritabex.network_api.analytics.AmplitudeAnalyticManager
import com.pritabex.network_api.analytics.GoogleAnalyticManager
import com.pritabex.network_api.analytics.InternalPritaBexAnalyticManager
import com.pritabex.repository_api.AnalyticsRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@ApplicationScope
class AnalyticsRepositoryImpl @Inject constructor(
    private val googleAnalyticManager: GoogleAnalyticManager,
    private val amplitudeAnalyticManager: AmplitudeAnalyticManager,
    private val internalPritaBexAnalyticManager: InternalPritaBexAnalyticManager
) : AnalyticsRepository {

    override fun sendGoogleEvent(name: String, vararg parameter: Pair<String, String>) {
        googleAnalyticManager.sendEvent(name, *parameter)
    }

    override fun sendAmplitudeEvent(name: String, vararg parameter: Pair<String, String>) {
        amplitudeAnalyticManager.sendEvent(name, *parameter)
    }

    override suspend fun sendInternalEvent(name: String, vararg parameter: Pair<String, Any?>) {
        // Moves the send onto Dispatchers.IO so that a main-thread caller is not blocked. The
        // caller suspends until the manager returns.
        withContext(Dispatchers.IO) {
            internalPritaBexAnalyticManager.sendEvent(name, *parameter)
        }
    }
}

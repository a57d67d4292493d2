/*
 * Routes analytics events to the repository. Names in a fixed list go only through
 * sendAmplitudeEvent, all others through sendEvent, and internal events pass straight through.
 */
package com.pritabex.domain.interactor

import com.pritabex.domain_api.interactor.AnalyticsInteractor
import com.pritabex.repository_api.AnalyticsRepository
import javax.inject.Inject

internal class AnalyticsInteractorImpl @Inject constructor(
    private val analyticsRepository: AnalyticsRepository
) : AnalyticsInteractor {

    /**
     * The match is exact and case-sensitive. For example, "session_start" goes to
     * sendAmplitudeEvent, while "content_committed" goes to sendEvent.
     */
    override fun sendEvent(name: String, vararg parameter: Pair<String, String>) =
        if (ONLY_AMPLITUDE_EVENTS.contains(name)) {
            analyticsRepository.sendAmplitudeEvent(name, *parameter)
        } else {
            analyticsRepository.sendEvent(name, *parameter)
        }

    override suspend fun sendInternalEvent(name: String, vararg parameter: Pair<String, Any?>) =
        analyticsRepository.sendInternalEvent(name, *parameter)

    companion object {
        // Events that go to Amplitude only
        private val ONLY_AMPLITUDE_EVENTS = listOf("session_start")
    }
}

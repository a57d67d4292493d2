package com.pritabex.repository_api

/**
 * Analytics repository.
 */
interface AnalyticsRepository {
    /**
     * Sends [name] with parameters ([parameter]) to both Google and Amplitude analytics services.
     */
    fun sendEvent(name: String, vararg parameter: Pair<String, String>) {
        // Google is sent before Amplitude, so if sendGoogleEvent throws, Amplitude gets nothing.
        // The spread passes the pairs on individually, not as a single array.
        sendGoogleEvent(name, *parameter)
        sendAmplitudeEvent(name, *parameter)
    }

    /**
     * Sends [name] with parameters ([parameter]) to _Google_ analytics service only.
     */
    fun sendGoogleEvent(name: String, vararg parameter: Pair<String, String>)

    /**
     * Sends [name] with parameters ([parameter]) to _Amplitude_ analytics service only.
     */
    fun sendAmplitudeEvent(name: String, vararg parameter: Pair<String, String>)

    /**
     * Sends [name] with parameters ([parameter]) as __internal event__.
     */
    suspend fun sendInternalEvent(name: String, vararg parameter: Pair<String, Any?>)
}

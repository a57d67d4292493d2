/*
 * Forwards analytics events to Amplitude and turns the vararg key/value pairs into a JSONObject of
 * event properties.
 */
package com.pritabex.network.analytics

import android.app.Application
import android.content.Context

import com.amplitude.api.Amplitude
import com.amplitude.api.AmplitudeClient
import com.pritabex.core_di.ApplicationScope
import com.pritabex.network_api.analytics.AmplitudeAnalyticManager

import javax.inject.Inject

import kotlin.Pair

import org.json.JSONException
import org.json.JSONObject

@ApplicationScope
class AmplitudeAnalyticManagerImpl @Inject constructor(
    context: Context
) : AmplitudeAnalyticManager {

    private val client: AmplitudeClient
    init {
        // The injected Context is cast to Application for foreground tracking, so it must be the
        // application context or construction fails with a ClassCastException.
        client = Amplitude.getInstance().initialize(context, "AMPLITUDE_API_KEY_PLACEHOLDER")
                .enableForegroundTracking(context as Application)
    }

    override fun sendEvent(name: String, vararg parameter: Pair<String, Any?>) {
        super.sendEvent(name, *parameter)
        if (parameter.isEmpty()) {
            client.logEvent(name)
        } else {
            // If a put throws, for example on a NaN Double, the pairs added before it stay and the
            // event is still logged with them. A null value leaves no key, because JSONObject.put
            // removes the mapping for null.
            val jsonParams = JSONObject()
            try {
                parameter.forEach { value ->
                    jsonParams.put(value.first, value.second)
                }
            } catch (e: JSONException) {
                System.err.println("Invalid JSON")
                e.printStackTrace()
            }
            client.logEvent(name, jsonParams)
        }
    }
}

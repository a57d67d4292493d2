/*
 * Sends events to Firebase Analytics and passes only String-valued parameters in the Bundle.
 */
package com.pritabex.network.analytics

import android.content.Context
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics
import com.pritabex.core_di.ApplicationScope
import com.pritabex.network_api.analytics.GoogleAnalyticManager

import javax.inject.Inject

import kotlin.Pair

@ApplicationScope
class GoogleAnalyticManagerImpl @Inject constructor(
    context: Context
) : GoogleAnalyticManager {
    private val client = FirebaseAnalytics.getInstance(context)

    override fun sendEvent(name: String, vararg parameter: Pair<String, Any?>) {
        super.sendEvent(name, *parameter)
        val params = Bundle().apply {
            // Values that are not Strings are dropped. With the pairs ("screen", "home") and
            // ("count", 3), only screen reaches Firebase, and with no pairs the event is logged
            // with an empty Bundle.
            parameter.forEach {
                if (it.second is String) {
                    putString(it.first, it.second as String)
                }
            }
        }
        client.logEvent(name, params)
    }
}

/*
 * Defines the analytics event contract, whose default implementation only writes a debug log.
 */
package com.pritabex.network_api.analytics

import timber.log.Timber

interface AnalyticManager {
    fun sendEvent(name: String, vararg parameter: Pair<String, *>) {
        // javaClass resolves to the implementing object's class, so each implementation logs under
        // its own tag, and each pair prints as "[key - value]".
        Timber.tag("analytic_events_${javaClass.simpleName}")
            .d("name : $name param : ${parameter.map { "[${it.first} - ${it.second}]" }}")
    }
}

/*
 * Posts events to EventService as a JSON string with a type field and a data object holding every
 * parameter.
 */
package com.pritabex.network.analytics

import com.pritabex.core_di.ApplicationScope
import com.pritabex.network_api.analytics.InternalPritaBexAnalyticManager
import com.pritabex.network_api.service.EventService

import javax.inject.Inject

import kotlin.Pair

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import org.json.JSONObject

@ApplicationScope
class InternalPritaBexAnalyticManagerImpl @Inject constructor(
    private val eventService: EventService
) : InternalPritaBexAnalyticManager {

    /**
     * SupervisorJob keeps one failed send from cancelling the scope, and the IO dispatcher runs
     * the service call.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun sendEvent(name: String, vararg parameter: Pair<String, Any?>) {
        super.sendEvent(name, *parameter)
        val event = JSONObject()
        event.put("type", name)
        val data = JSONObject()
        parameter.forEach {
            data.put(it.first, it.second)
        }
        event.put("data", data)
        // Sent in the background; the calling thread does not wait for the event service.
        scope.launch {
            // Any exception from the service is caught and dropped, so a failed send is lost and
            // not retried.
            try {
                eventService.sendEvent(event.toString())
            } catch (e: Exception) {
            }
        }
    }
}

/*
 * Carries one nullable body state plus a list of muscle-pain names.
 */
package com.pritabex.network_api.model.response.bodytracker

data class BodyTrackerPost(
    val body_state: String?,
    val muscle_pain: List<String>
)

/*
 * Pairs two lists of selectable options, body states and muscle pains, each entry being a
 * BodyTrackerItem.
 */
package com.pritabex.network_api.model.response.bodytracker

data class BodyTrackerResponse(
    val body_state: List<BodyTrackerItem>,
    val muscle_pain: List<BodyTrackerItem>
)

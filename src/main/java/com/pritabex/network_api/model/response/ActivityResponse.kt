/*
 * Immutable record pairing an activity's numeric id and name with a selection flag.
 */
package com.pritabex.network_api.model.response

data class ActivityResponse(
    val activity_id: Long,
    val name: String,
    val is_selected: Boolean
)

/*
 * Holds one named option and whether it is currently selected.
 */
package com.pritabex.network_api.model.response.bodytracker

data class BodyTrackerItem(
    val name: String,
    val is_selected: Boolean
)

/*
 * A single date string paired with a flag telling whether events exist on it.
 */
package com.pritabex.network_api.model.response

data class Date(
    val date: String,
    val events_exist: Boolean
)

/*
 * One event record in which only id may be null and every other string is required.
 */
package com.pritabex.network_api.model.response

data class Event(
    val id: String?,
    val kind: String,
    val title: String,
    val subtitle: String,
    val modified_at: String
)

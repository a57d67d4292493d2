/*
 * Describes one routine entry, in which the id and both subtitles may be null.
 */
package com.pritabex.network_api.model.response

data class RoutineItem(
    val kind: String,
    val id: String?,
    val title: String,
    val icon: String,
    val first_subtitle: String?,
    val second_subtitle: String?,
    val status: String,
    val is_locked: Boolean = false
)

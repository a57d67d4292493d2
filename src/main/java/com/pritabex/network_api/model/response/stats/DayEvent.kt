/*
 * One activity or emotion entry; id and icon may be null.
 */
package com.pritabex.network_api.model.response.stats

data class DayEvent(
    val id: String?,
    val title: String,
    val kind: String,
    val icon: String?
)

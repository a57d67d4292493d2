/*
 * Holds a count paired with a free-text unit name.
 */
package com.pritabex.network_api.model

data class TimeValue(
    val unit_of_time: String,
    val value: Long
) {
    /**
     * Lists units, each carrying a lowercase unitName; unit_of_time stays a plain String with no
     * tie to this enum.
     */
    enum class TimeUnit(val unitName: String) {
        MILLISECONDS("milliseconds"),
        SECONDS("seconds"),
        MINUTES("minutes"),
        HOURS("hours"),
        DAYS("days"),
        WEEKS("weeks")
    }
}

/*
 * Day header row in the event log; its id defaults to the day string itself.
 */
package com.pritabex.entity

data class DayHeaderEventLog(
    val day: String,
    override val id: String = day
) : EventLogItem(EventLogItem.VIEW_TYPE_HEADER)

/*
 * Groups the event log entries shown under one day label.
 */
package com.pritabex.entity

data class EventLogDay(
    val day: String,
    val events: List<EventLogItem>
)

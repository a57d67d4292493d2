/*
 * Mood tracker event log entry with title, subtitle and modification time, tagged VIEW_TYPE_MOOD.
 */
package com.pritabex.entity

import java.time.LocalDateTime

data class MoodTrackerEventLog(
    override val id: String,
    val title: String,
    val modifiedAt: LocalDateTime,
    val subtitle: String
) : EventLogItem(EventLogItem.VIEW_TYPE_MOOD)

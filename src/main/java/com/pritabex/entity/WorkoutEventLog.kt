/*
 * A workout event-log entry tagged with the workout-summary view type, whose id overrides the
 * base's.
 */
package com.pritabex.entity

import java.time.LocalDateTime

data class WorkoutEventLog(
    override val id: String,
    val title: String,
    val modifiedAt: LocalDateTime,
    val subtitle: String
) : EventLogItem(EventLogItem.VIEW_TYPE_WORKOUT_SUMMARY)

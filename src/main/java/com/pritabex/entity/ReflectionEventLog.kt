/*
 * Reflection event log entry with title, subtitle and modification time, tagged
 * VIEW_TYPE_REFLECTION.
 */
package com.pritabex.entity

import java.time.LocalDateTime

data class ReflectionEventLog(
      override val id: String,
      val title: String,
      val modifiedAt: LocalDateTime,
      val subtitle: String
) : EventLogItem(EventLogItem.VIEW_TYPE_REFLECTION)

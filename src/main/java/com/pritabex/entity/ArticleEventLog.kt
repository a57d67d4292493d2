/*
 * Article entry for the event log, tagged with EventLogItem's article view type.
 */
package com.pritabex.entity

import java.time.LocalDateTime

data class ArticleEventLog(
    override val id: String,
    val title: String,
    val modifiedAt: LocalDateTime,
    val subtitle: String
) : EventLogItem(EventLogItem.VIEW_TYPE_ARTICLE)

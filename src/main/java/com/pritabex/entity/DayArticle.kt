/*
 * Article shown among the day's activities. It overrides every TodayActivity property it carries
 * and is tagged with the article view type.
 */
package com.pritabex.entity

data class DayArticle(
    override val id: String,
    override val dayTime: DayTime,
    override val status: Status,
    override val title: String,
    override val firstSubtitle: String,
    override val secondSubtitle: String,
    override val icon: String
) : TodayActivity(TodayActivity.VIEW_TYPE_ARTICLE)

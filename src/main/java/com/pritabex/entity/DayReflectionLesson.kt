/*
 * Holds one reflection lesson entry for a part of the day, built with the reflection view type
 * constant.
 */
package com.pritabex.entity

/**
 * Carries the shared fields plus an isLocked flag, like DayMeditationLesson.
 */
data class DayReflectionLesson(
    override val id: String,
    override val dayTime: DayTime,
    override val status: Status,
    override val title: String,
    override val firstSubtitle: String,
    override val secondSubtitle: String,
    override val icon: String,
    val isLocked: Boolean
) : TodayActivity(TodayActivity.VIEW_TYPE_REFLECTION_LESSON)

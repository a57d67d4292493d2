/*
 * Holds one meditation lesson entry for a part of the day, built with the lesson view type
 * constant.
 */
package com.pritabex.entity

/**
 * Same shared fields as a course entry, plus an isLocked flag.
 */
data class DayMeditationLesson(
    override val id: String,
    override val dayTime: DayTime,
    override val status: Status,
    override val title: String,
    override val firstSubtitle: String,
    override val secondSubtitle: String,
    override val icon: String,
    val isLocked: Boolean
) : TodayActivity(TodayActivity.VIEW_TYPE_MEDITATION_LESSON)

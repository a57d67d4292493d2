/*
 * Holds one meditation course entry for a part of the day, built with the course view type
 * constant for TodayActivity.
 */
package com.pritabex.entity

data class DayMeditationCourse(
    override val id: String,
    override val dayTime: DayTime,
    override val status: Status,
    override val title: String,
    override val firstSubtitle: String,
    override val secondSubtitle: String,
    override val icon: String
) : TodayActivity(TodayActivity.VIEW_TYPE_MEDITATION_COURSE)

/*
 * Holds one workout entry for a part of the day, built with the workout view type constant.
 */
package com.pritabex.entity

data class DayWorkout(
    override val id: String,
    override val dayTime: DayTime,
    override val status: Status,
    override val title: String,
    override val firstSubtitle: String,
    override val secondSubtitle: String,
    override val icon: String
) : TodayActivity(TodayActivity.VIEW_TYPE_WORKOUT)

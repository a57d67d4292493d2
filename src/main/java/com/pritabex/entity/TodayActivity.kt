/*
 * Sealed base for today's activity items, each passing a view id up and supplying the shared
 * display fields, so a when over subclasses can be exhaustive.
 */
package com.pritabex.entity

sealed class TodayActivity(val viewId: Int) {

    abstract val id: String
    abstract val title: String
    abstract val status: Status
    abstract val firstSubtitle: String
    abstract val secondSubtitle: String
    abstract val icon: String
    abstract val dayTime: DayTime

    /**
     * Candidate viewId values, numbered consecutively from 201 to 206.
     */
    companion object {
        const val VIEW_TYPE_HEADER = 201
        const val VIEW_TYPE_MEDITATION_LESSON = 202
        const val VIEW_TYPE_MEDITATION_COURSE = 203
        const val VIEW_TYPE_REFLECTION_LESSON = 204
        const val VIEW_TYPE_WORKOUT = 205
        const val VIEW_TYPE_ARTICLE = 206
    }
}

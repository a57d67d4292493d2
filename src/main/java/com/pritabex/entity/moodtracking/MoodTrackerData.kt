/*
 * Groups emotion and activity lists with a mood value that may be null.
 */
package com.pritabex.entity.moodtracking

data class MoodTrackerData(
    val emotions: List<Emotion>,
    val activities: List<Activity>,
    val mood: Int?
)

/*
 * Holds two lists of Long values for selected emotions and activities, plus one integer mood.
 */
package com.pritabex.network_api.model.request.moodtracker

data class SetMoodTrackerDataPost(
    val selected_emotions: List<Long>,
    val selected_activities: List<Long>,
    val selected_mood: Int,
)

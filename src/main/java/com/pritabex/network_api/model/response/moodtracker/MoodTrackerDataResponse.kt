/*
 * Groups mutable emotion and activity lists with a mood value that may be absent.
 */
package com.pritabex.network_api.model.response.moodtracker

import com.pritabex.network_api.model.response.ActivityResponse
import com.pritabex.network_api.model.response.EmotionResponse

/**
 * Mood is nullable, so callers must handle data with no mood.
 */
data class MoodTrackerDataResponse(
    val emotions: MutableList<EmotionResponse>,
    val activities: MutableList<ActivityResponse>,
    val mood: Mood?
)

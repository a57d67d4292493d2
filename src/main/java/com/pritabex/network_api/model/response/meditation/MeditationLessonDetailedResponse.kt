/*
 * Describes one lesson in detail, together with its parent meditation's id, name and icon and its
 * theory and practice audio.
 */
package com.pritabex.network_api.model.response.meditation

import com.pritabex.network_api.model.TimeValue
import com.pritabex.network_api.model.response.Author

/**
 * Lesson fields and description are required; author, meditation fields and both audio strings may
 * be null, but both start offsets may not.
 */
data class MeditationLessonDetailedResponse(
    val author: Author?,
    val description: String,
    val lesson_id: String,
    val lesson_name: String,
    val lesson_pic: String,
    val meditation_icon: String?,
    val meditation_id: String?,
    val meditation_name: String?,
    val theory_audio: String?,
    val practice_audio: String?,
    val theory_audio_start_at: TimeValue,
    val practice_audio_start_at: TimeValue
)

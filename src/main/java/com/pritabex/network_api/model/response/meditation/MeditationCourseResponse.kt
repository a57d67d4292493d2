/*
 * Describes one meditation course: text and image strings, its author, two TimeValue durations and
 * a premium flag, none nullable.
 */
package com.pritabex.network_api.model.response.meditation

import com.pritabex.network_api.model.TimeValue
import com.pritabex.network_api.model.response.Author

data class MeditationCourseResponse(
    val name: String,
    val description: String,
    val pic: String,
    val icon: String,
    val author: Author,
    val course_duration: TimeValue,
    val total_audio_duration: TimeValue,
    val is_premium: Boolean
)

/*
 * Timed exercise details: TimeValue duration, name and video, plus nullable description and audio
 * description.
 */
package com.pritabex.network_api.model.response.fitness

import com.pritabex.network_api.model.TimeValue

data class GetTimeExerciseResponse(
    val duration: TimeValue,
    val name: String,
    val description: String?,
    val audio_description: String?,
    val video: String
)

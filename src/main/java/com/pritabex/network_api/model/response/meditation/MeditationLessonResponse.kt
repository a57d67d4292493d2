/*
 * Holds a meditation lesson's lesson_id, seq_number, name and status, all non-nullable.
 */
package com.pritabex.network_api.model.response.meditation

data class MeditationLessonResponse(
    val lesson_id: String,
    val seq_number: Int,
    val name: String,
    val status: String
)

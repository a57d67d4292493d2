/*
 * Carries only the reflection_lesson_input_id reported for a completed lesson.
 */
package com.pritabex.network_api.model.response.reflection

data class CompletedLessonResponse(
    val reflection_lesson_input_id:String
)

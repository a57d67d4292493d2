/*
 * Carries one reflection lesson's saved input, with its reflection, lesson and timestamp fields
 * named in snake_case and no annotations.
 */
package com.pritabex.network_api.model.response.reflection

data class GetReflectionLessonInputResponse(
    val reflection_id: String,
    val reflection_name: String,
    val seq_number: Int,
    val lesson_id: String,
    val lesson_name: String,
    val lesson_icon: String,
    val input: String,
    val modified_at: String
)

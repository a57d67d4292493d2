/*
 * Immutable response model for one lesson, carrying a seq_number position and a status string.
 */
package com.pritabex.network_api.model.response.reflection

data class ReflectionLesson(
    val status: String,
    val seq_number: Int,
    val name: String,
    val lesson_id: String,
    val description: String,
    val pic: String,
    val icon: String
)

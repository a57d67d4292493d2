/*
 * Bundles one meditation course with its lesson list; neither is nullable.
 */
package com.pritabex.network_api.model.response.meditation

data class GetMeditationCourseResponse(
    val meditation: MeditationCourseResponse,
    val lessons: List<MeditationLessonResponse>
)

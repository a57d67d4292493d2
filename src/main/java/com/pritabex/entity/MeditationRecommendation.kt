/*
 * Recommends a meditation course with its image and completion percentage, tagged
 * VIEW_TYPE_MEDITATION.
 */
package com.pritabex.entity

data class MeditationRecommendation(
    val meditationCourseId: String,
    val name: String,
    val image: String,
    val progressOfCourseInPercentage: Int
) : Recommendation(Recommendation.VIEW_TYPE_MEDITATION)

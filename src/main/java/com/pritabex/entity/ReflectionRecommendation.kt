/*
 * Holds one course recommendation with a progress percentage, tagged with the reflection view
 * type.
 */
package com.pritabex.entity

data class ReflectionRecommendation(
    val courseId: String,
    val name: String,
    val image: String,
    val progressOfCourseInPercentage: Int
) : Recommendation(Recommendation.VIEW_TYPE_REFLECTION)

/*
 * Groups RecommendationItem entries into a single my_courses list.
 */
package com.pritabex.network_api.model.response

data class RecommendationsResponse(
    val my_courses: List<RecommendationItem>
)

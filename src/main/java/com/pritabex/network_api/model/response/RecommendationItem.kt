/*
 * Describes one course entry, with its completion percentage held as an Int.
 */
package com.pritabex.network_api.model.response

data class RecommendationItem(
    val kind: String,
    val id: String,
    val name: String,
    val icon: String,
    val percentage_of_course_completion: Int
)

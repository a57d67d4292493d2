/*
 * Holds two plain string lists, one positive and one negative.
 */
package com.pritabex.network_api.model.response.stats

data class PositiveNegativeActivitiesResponse(
    val positive: List<String>,
    val negative: List<String>
)

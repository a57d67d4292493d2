/*
 * Catalog entry among the recommendations, tagged with the catalog view type; id defaults to 1.
 */
package com.pritabex.entity

data class CatalogRecommendation(
    val id: Int = 1
) : Recommendation(Recommendation.VIEW_TYPE_CATALOG)

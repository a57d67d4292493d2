/*
 * A recommendation tagged with the SOS view type, whose id defaults to -2.
 */
package com.pritabex.entity

data class SosRecommendation(val id: Int = -2) :
    Recommendation(Recommendation.VIEW_TYPE_SOS)

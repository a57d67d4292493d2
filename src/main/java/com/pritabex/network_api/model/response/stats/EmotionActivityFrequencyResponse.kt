/*
 * Holds NamedAmount counts separately for activities and for emotions.
 */
package com.pritabex.network_api.model.response.stats

data class EmotionActivityFrequencyResponse(
    val activities: List<NamedAmount>,
    val emotions: List<NamedAmount>)

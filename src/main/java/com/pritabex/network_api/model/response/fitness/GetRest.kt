/*
 * Pairs a rest duration, held as a TimeValue, with video and exercise name strings.
 */
package com.pritabex.network_api.model.response.fitness

import com.pritabex.network_api.model.TimeValue

data class GetRest(
    val rest: TimeValue,
    val video: String,
    val exercise_name: String
)

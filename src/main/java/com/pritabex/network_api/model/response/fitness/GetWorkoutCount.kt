/*
 * Carries a single integer count of workouts and no other fields.
 */
package com.pritabex.network_api.model.response.fitness

data class GetWorkoutCount(
    val count: Int
)

/*
 * Bundles a workout id with a TimeSelector that offers possible workout durations.
 */
package com.pritabex.network_api.model.response.fitness

data class GetStartWorkout(
    val workout_time_selector: TimeSelector,
    val workout_id: String
)

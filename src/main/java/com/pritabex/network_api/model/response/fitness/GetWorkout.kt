/*
 * Wraps the list of Exercise entries that make up a workout.
 */
package com.pritabex.network_api.model.response.fitness

data class GetWorkout(
    val exercises: List<Exercise>
)

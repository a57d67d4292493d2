/*
 * Wraps a CompletedExercise with its type and its position in the exercise order.
 */
package com.pritabex.network_api.model.response.fitness

data class CompletedSummaryExercise(
    val type: String,
    val exercise_order: Int,
    val exercise: CompletedExercise
)

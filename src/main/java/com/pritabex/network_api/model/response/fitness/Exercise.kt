/*
 * Holds one exercise entry with mutable fields for its id, order and type.
 */
package com.pritabex.network_api.model.response.fitness

data class Exercise(
    var workout_exercise_id: String,
    var exercise_order: Int,
    var type: String
)

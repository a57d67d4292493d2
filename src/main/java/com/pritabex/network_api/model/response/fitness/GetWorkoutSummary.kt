/*
 * Summary of a finished workout: Trainer, trainer message, TimeValue duration and
 * CompletedSummaryExercise list.
 */
package com.pritabex.network_api.model.response.fitness

import com.pritabex.network_api.model.TimeValue

data class GetWorkoutSummary(
    val trainer: Trainer,
    val trainer_msg: String,
    val workout_duration: TimeValue,
    val exercises: List<CompletedSummaryExercise>
)

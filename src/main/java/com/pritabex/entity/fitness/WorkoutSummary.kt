/*
 * Groups a trainer, their message, a duration and summary exercises.
 */
package com.pritabex.entity.fitness

data class WorkoutSummary(
    val trainer: Trainer,
    val trainerMessage : String,
    val duration: Long,
    val exercises: List<WorkoutSummaryExercise>,
)

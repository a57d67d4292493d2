/*
 * Records a timed exercise's duration and its chosen difficulty feedback.
 */
package com.pritabex.entity.fitness

data class TimeSummaryExercise(
    val name: String,
    val duration: Long,
    val feedbackValue: WorkoutFeedbackValue,
) : WorkoutSummaryExercise()

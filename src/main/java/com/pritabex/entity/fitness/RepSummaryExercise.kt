/*
 * Records a repetition exercise's count and its chosen difficulty feedback.
 */
package com.pritabex.entity.fitness

data class RepSummaryExercise(
    val name: String,
    val reps: Int,
    val feedbackValue: WorkoutFeedbackValue,
) : WorkoutSummaryExercise()

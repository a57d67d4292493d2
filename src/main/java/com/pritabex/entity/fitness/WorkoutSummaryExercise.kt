/*
 * Declares a sealed base type, with an empty body, for summary exercise entries.
 */
package com.pritabex.entity.fitness

sealed class WorkoutSummaryExercise {
}

/*
 * Identifies a timed exercise, passing its string id to WorkoutExerciseId.
 */
package com.pritabex.entity.fitness

data class TimeExerciseId(override val id: String) : WorkoutExerciseId(id)

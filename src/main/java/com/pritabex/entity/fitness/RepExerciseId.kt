/*
 * Identifies a repetition exercise, passing its string id to WorkoutExerciseId.
 */
package com.pritabex.entity.fitness

data class RepExerciseId(override val id: String) : WorkoutExerciseId(id)

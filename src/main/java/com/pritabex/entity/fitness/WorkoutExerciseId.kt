/*
 * Sealed root for exercise ids; subclasses such as RepExerciseId override id.
 */
package com.pritabex.entity.fitness

sealed class WorkoutExerciseId(open val id: String)

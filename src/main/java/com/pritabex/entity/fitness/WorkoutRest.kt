/*
 * Bundles a rest length with a video string and an exercise name.
 */
package com.pritabex.entity.fitness

data class WorkoutRest(
    val rest: Long,
    val video: String,
    val exercise_name: String
)

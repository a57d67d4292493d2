/*
 * Bundles a fitness profile with its trainer, an optional trainer message and a test-workout flag.
 */
package com.pritabex.network_api.model.response.fitness

data class GetFitnessProfile(
    val profile: FitnessProfile,
    val trainer: Trainer,
    val trainer_msg: String?,
    val is_test_workout : Boolean
)

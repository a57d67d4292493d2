/*
 * Wraps one fitness goal string, which is allowed to be null.
 */
package com.pritabex.network_api.model.response.fitness.parameters

data class FitnessGoal(
    val fitness_goal: String?
)

/*
 * Wraps a single fitness goal string in a value type.
 */
package com.pritabex.entity.fitness.parameters

data class FitnessGoal(val fitnessGoal: String)

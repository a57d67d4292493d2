/*
 * Describes a fitness profile in which every field is nullable, so weight, height, goal, target
 * groups or lifestyle may each be absent.
 */
package com.pritabex.network_api.model.response.fitness

import com.pritabex.network_api.model.response.fitness.parameters.Height
import com.pritabex.network_api.model.response.fitness.parameters.Weight

data class FitnessProfile(
    val weight: Weight?,
    val height: Height?,
    val goal: String?,
    val target_groups: List<String>?,
    val lifestyle: String?
)

/*
 * Groups weight, height, goal, lifestyle, target groups, trainer, trainer message and a
 * test-workout flag; only weight, height, goal and lifestyle may be null.
 */
package com.pritabex.entity.fitness

import com.pritabex.entity.fitness.parameters.FitnessGoal
import com.pritabex.entity.fitness.parameters.Height
import com.pritabex.entity.fitness.parameters.Lifestyle
import com.pritabex.entity.fitness.parameters.Weight

data class FitnessProfile(
    val weight: Weight?,
    val height: Height?,
    val goal: FitnessGoal?,
    val targetGroups: List<String>,
    val lifestyle: Lifestyle?,
    val trainer: Trainer,
    val trainerMsg: String,
    val isTestWorkout: Boolean,
)

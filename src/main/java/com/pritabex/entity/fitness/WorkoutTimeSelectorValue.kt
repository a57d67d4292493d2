/*
 * Names the three time choices, each paired with a lowercase string.
 */
package com.pritabex.entity.fitness

enum class WorkoutTimeSelectorValue(val str: String) {
    EASY("easy"),
    NORMAL("normal"),
    RECOMMENDED("recommended")
}

/*
 * Difficulty feedback levels, each paired with a lowercase string in str.
 */
package com.pritabex.entity.fitness

enum class WorkoutFeedbackValue(val str: String) {
    EASY("easy"),
    NORMAL("normal"),
    HARD("hard"),
    FAILURE("failure");
}

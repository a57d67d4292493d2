/*
 * Names the two parts of the day, morning and evening, that activities use.
 */
package com.pritabex.entity

enum class DayTime {
    MORNING,
    EVENING
}

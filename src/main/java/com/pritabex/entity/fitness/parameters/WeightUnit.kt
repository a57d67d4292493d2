/*
 * Maps weight units to server strings, and fromString reverses that mapping.
 */
package com.pritabex.entity.fitness.parameters

enum class WeightUnit(val serverName: String) {
    KG("kg"),
    LB("lb");

    companion object {
        fun fromString(str: String): WeightUnit {
            // Matching is exact and case-sensitive, and unknown strings throw
            // IllegalStateException.
            return when (str) {
                "kg" -> KG
                "lb" -> LB
                else -> throw IllegalStateException("WeightUnit $str not supported ")
            }
        }
    }
}

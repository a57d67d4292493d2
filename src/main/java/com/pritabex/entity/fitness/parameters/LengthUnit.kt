/*
 * Maps length units to their server strings and parses those strings back.
 */
package com.pritabex.entity.fitness.parameters

enum class LengthUnit(val serverName: String) {
    CENTIMETER("cm"),
    INCH("inches");

    companion object {
        fun fromString(str: String): LengthUnit {
            // Matching is case-sensitive, so any other string throws IllegalStateException.
            return when (str) {
                "cm" -> CENTIMETER
                "inches" -> INCH
                else -> throw IllegalStateException("LengthUnit $str not supported ")
            }
        }
    }
}

package com.pritabex.entity.fitness.parameters

import java.util.Locale

enum class Lifestyle(val serverName: String) {
    SEDENTARY("sedentary"),
    MODERATE("moderate"),
    ACTIVE("active");

    companion object {
        fun fromString(str: String): Lifestyle {
            // Lowercased with the root locale before matching, so "ACTIVE" maps to ACTIVE.
            // Unknown strings throw IllegalStateException.
            return when (str.toLowerCase(Locale.ROOT)) {
                "sedentary" -> SEDENTARY
                "moderate" -> MODERATE
                "active" -> ACTIVE
                else -> throw IllegalStateException("Lifestyle $str not supported ")
            }
        }
    }
}

/*
 * Maps lesson status strings to enum constants by exact, case-sensitive match.
 */
package com.pritabex.entity

enum class LessonStatus(val status: String) {
      COMPLETED("completed"),
      UNAVAILABLE("unavailable"),
      CURRENT("current"),
      AVAILABLE("available");

      companion object {
            /**
             * Scans every constant; an unknown string throws IllegalStateException instead of
             * returning null.
             */
            fun ofStatus(status: String): LessonStatus {
                  return values().firstOrNull { it.status == status }
                        ?: throw IllegalStateException("No such status - $status")
            }
      }
}

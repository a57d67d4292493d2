/*
 * Parses status strings into three states, where the string "completed" maps to DONE.
 */
package com.pritabex.entity

enum class Status {
    NOT_STARTED,
    DONE,
    IN_PROGRESS;


    companion object {
        /**
         * Matching is exact and case-sensitive, so "Completed" or "done" throws
         * IllegalStateException.
         */
        fun fromString(status: String): Status {
            return when (status) {
                "not_started" -> NOT_STARTED
                "in_progress" -> IN_PROGRESS
                "completed" -> DONE
                else -> throw IllegalStateException("Unsupported status : $status")
            }
        }
    }

}

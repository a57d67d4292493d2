/*
 * Sealed base for event log entries: each subclass supplies an id and passes one companion code as
 * viewId.
 */
package com.pritabex.entity

sealed class EventLogItem(val viewId: Int) {

    abstract val id: String

    companion object {
        /**
         * Codes 101 to 108 differ from Recommendation's 301 to 304.
         */
        const val VIEW_TYPE_HEADER = 101
        const val VIEW_TYPE_NOTE = 102
        const val VIEW_TYPE_MEDITATION = 103
        const val VIEW_TYPE_MOOD = 104
        const val VIEW_TYPE_REFLECTION = 105
        const val VIEW_TYPE_WORKOUT_SUMMARY = 106
        const val VIEW_TYPE_ARTICLE = 107
        const val VIEW_TYPE_BODY = 108
    }
}

/*
 * Sealed base for stats entries; each subclass passes its own fixed viewId constant, so entries
 * can be told apart by viewId.
 */
package com.pritabex.entity.stats

sealed class Event(val viewId: Int) {
    abstract val title: String

    companion object {
        const val VIEW_TYPE_ACTIVITY = 101
        const val VIEW_TYPE_EMOTION = 102
        const val VIEW_TYPE_MEDITATION_LESSON = 103
        const val VIEW_TYPE_REFLECTION_LESSON = 104
    }
}

/*
 * Selectable emotion with a fixed id and name; only isSelected can change.
 */
package com.pritabex.entity.moodtracking

data class Emotion(
    val id: Long,
    val name: String,
    var isSelected: Boolean
)

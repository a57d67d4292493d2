/*
 * One named option in a body tracker list, together with whether it is selected.
 */
package com.pritabex.entity

data class BodyTrackerItem(
    val name: String,
    val isSelected: Boolean
)

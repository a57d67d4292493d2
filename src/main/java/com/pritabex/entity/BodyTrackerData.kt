/*
 * Keeps the body-state options and the muscle-pain options as two separate lists.
 */
package com.pritabex.entity

data class BodyTrackerData(
    val bodyState: List<BodyTrackerItem>,
    val musclePain: List<BodyTrackerItem>
)

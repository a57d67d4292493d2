/*
 * Sets all four corner radii of paint and gradient drawables from one value per corner, using each
 * value as both the x and y radius. Also turns a Boolean into 1 or 0.
 */
package com.pritabex.core_ui.util.extensions

import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.PaintDrawable

// Each corner takes an x and a y radius, ordered top-left, top-right, bottom-right, bottom-left.
fun PaintDrawable.setCornerRadii(
    topRight: Float,
    topLeft: Float,
    bottomRight: Float,
    bottomLeft: Float,
) {
    // The parameters list topRight before topLeft, but the array is filled in corner order. A call
    // with (1, 2, 3, 4) rounds top-left by 2 and top-right by 1.
    this.setCornerRadii(
        floatArrayOf(
            topLeft,
            topLeft,
            topRight,
            topRight,
            bottomRight,
            bottomRight,
            bottomLeft,
            bottomLeft
        )
    )
}

fun GradientDrawable.setCornerRadii(
    topRight: Float,
    topLeft: Float,
    bottomRight: Float,
    bottomLeft: Float,
) {
    // Uses the same parameter-to-corner mapping as the PaintDrawable overload above.
    this.setCornerRadii(
        floatArrayOf(
            topLeft,
            topLeft,
            topRight,
            topRight,
            bottomRight,
            bottomRight,
            bottomLeft,
            bottomLeft
        )
    )
}

fun Boolean.toInt() = if (this) 1 else 0

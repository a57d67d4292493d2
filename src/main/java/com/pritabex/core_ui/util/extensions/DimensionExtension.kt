/*
 * Converts dp values to pixels using the system display density. The property and dpOf forms all
 * call the same two functions, and only the Int form rounds.
 */
package com.pritabex.core_ui.util.extensions

import android.content.res.Resources
import kotlin.math.roundToInt

fun Int.dp(): Int {
    val density: Float = Resources.getSystem().displayMetrics.density
    // Rounds to the nearest pixel, so 1 at density 1.5 gives 2. Zero stays 0.
    return (this * density).roundToInt()
}

fun Float.dp(): Float {
    val density: Float = Resources.getSystem().displayMetrics.density
    return this * density
}

val Int.dp: Int
    get() = this.dp()

val Float.dp: Float
    get() = this.dp()

@JvmName("dpOf")
fun dp(value: Int): Int = value.dp()

@JvmName("dpOf")
fun dp(value: Float): Float = value.dp()

/*
 * Holds the settings for one divider: its color, line thickness, start and end insets, and the
 * view types it may join.
 */
package com.pritabex.core_ui.util.recycler.decorator

import android.graphics.Color
import androidx.annotation.ColorInt

class Gap(
    @ColorInt val color: Int = Color.TRANSPARENT,
    val height: Int = 0,
    val paddingStart: Int = 0,
    val paddingEnd: Int = 0,
    val viewTypeFamily: List<Int> = emptyList(),
)

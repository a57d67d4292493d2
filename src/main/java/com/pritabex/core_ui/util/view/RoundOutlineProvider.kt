/*
 * Supplies a view outline whose rounded corners depend on a RoundMode, so stacked rows can form
 * one block with rounded outer corners.
 */
package com.pritabex.core_ui.util.view

import android.graphics.Outline
import android.graphics.Rect
import android.view.View
import android.view.ViewOutlineProvider

class RoundOutlineProvider(var roundMode: RoundMode, private val cornerRadius: Float) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline)
    {
        // Uses the measured size, so the outline is only right after the view has been measured.
        val rect = Rect(0, 0, view.measuredWidth, view.measuredHeight)

        when(roundMode)
        {
            RoundMode.SINGLE -> outline.setRoundRect(rect, cornerRadius)
            // The rect is stretched cornerRadius past the bottom, so the bottom corners lie
            // outside the view and only the top ones show; END does the same above.
            RoundMode.START -> outline.setRoundRect(rect.left, rect.top, rect.right, (rect.bottom + cornerRadius).toInt(), cornerRadius)
            RoundMode.END -> outline.setRoundRect(rect.left, (rect.top - cornerRadius).toInt(), rect.right, rect.bottom, cornerRadius)
            RoundMode.MIDDLE -> outline.setRoundRect(rect, 0f)
        }
    }
}

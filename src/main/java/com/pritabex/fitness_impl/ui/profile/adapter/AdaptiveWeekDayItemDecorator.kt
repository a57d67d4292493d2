/*
 * Resizes each item so that all items together fill the list's inner width, adding no extra
 * spacing.
 */
package com.pritabex.fitness_impl.ui.profile.adapter

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.surfstudio.android.recycler.decorator.Decorator

/**
 * Shares the list's width equally among the week days, e.g. 7 days in 700px get 100px each.
 */
class AdaptiveWeekDayItemDecorator : Decorator.OffsetDecor {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        recyclerView: RecyclerView,
        state: RecyclerView.State
    ) {
        val itemCount = recyclerView.adapter?.itemCount ?: 0
        // Stops before dividing by zero when the adapter is absent or empty.
        if (itemCount == 0) return
        val width = recyclerView.measuredWidth - recyclerView.paddingLeft - recyclerView.paddingRight
        val layoutParams: ViewGroup.LayoutParams = view.layoutParams
        // Integer division drops the remainder: 7 items in 705px get 100px each, leaving 5px
        // unfilled.
        layoutParams.width = width / itemCount
        view.layoutParams = layoutParams
        outRect.set(0, 0, 0, 0)
    }
}

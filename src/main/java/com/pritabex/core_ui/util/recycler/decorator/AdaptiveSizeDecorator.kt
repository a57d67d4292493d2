/*
 * Sizes and spaces the items of a horizontal list so that fewer than four items still fill its
 * measured width, while four or more items each take a quarter. Each call to getItemOffsets works
 * out one quarter-width cell from the list width, the divider and the start/end offset. It sets
 * the item's layout width to either a widened width or that cell width. It then returns the
 * horizontal spacing for the item's position.
 */
package com.pritabex.core_ui.util.recycler.decorator

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.surfstudio.android.recycler.decorator.Decorator

class AdaptiveSizeDecorator(
    private val divider: Int = 0,
    private val startEndOffset: Int = 0
) : Decorator.OffsetDecor {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        recyclerView: RecyclerView,
        state: RecyclerView.State
    ) {
        val itemCount = recyclerView.adapter?.itemCount ?: 0
        val width = recyclerView.measuredWidth
        // Worked example with width 1000, divider 10 and startEndOffset 20: (1000 - 30 - 40) / 4 =
        // 232 after integer division.
        val defaultWidth = (width - divider * 3 - startEndOffset * 2) / 4
        // Widen the leading items when there are fewer than four of them
        val specialWidth = when (itemCount) {
            1 -> recyclerView.measuredWidth - startEndOffset * 2
            // With two items the first one takes three cells plus the two dividers between them,
            // 232 * 3 + 20 = 716, so that 716 + 10 + 232 + 40 = 998 fills the row.
            2 -> defaultWidth * 3 + divider * 2
            // With three items the first two split three cells and one divider, (696 + 10) / 2 =
            // 353 each, so that 353 * 2 + 232 + 20 + 40 = 998.
            3 -> (defaultWidth * 3 + divider) / 2
            else -> defaultWidth
        }
        val specialPositions = when (itemCount) {
            in 1..2 -> listOf(0)
            3 -> listOf(0, 1)
            else -> emptyList()
        }
        // The width is written back through layoutParams on every offset pass, so the item is
        // resized here rather than in the adapter.
        if (specialPositions.contains(recyclerView.getChildAdapterPosition(view))) {
            val layoutParams: ViewGroup.LayoutParams = view.layoutParams
            layoutParams.width = specialWidth
            view.layoutParams = layoutParams
        } else {
            val layoutParams: ViewGroup.LayoutParams = view.layoutParams
            layoutParams.width = defaultWidth
            view.layoutParams = layoutParams
        }
        when (recyclerView.getChildAdapterPosition(view)) {
            0 -> {
                // LEFT
                outRect.set(startEndOffset, 0, 0, 0)
            }
            (recyclerView.adapter?.itemCount ?: 0) - 1 -> {
                // RIGHT
                outRect.set(divider, 0, startEndOffset, 0)
            }
            else ->
                outRect.set(divider, 0, 0, 0)
        }
    }
}

/*
 * Returns the spacing around each item of a linear list, laid out either in a row or in a column.
 * The first item gets the start offset and the last item gets the end offset. Every item after the
 * first is separated from the one before it by the divider. Both sides across the list get the
 * border value.
 */
package com.pritabex.core_ui.util.recycler.decorator

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.surfstudio.android.recycler.decorator.Decorator

class MarginDividerDecorator(
    private val divider: Int = 0,
    private val startEndOffset: Int = 0,
    private val border: Int = 0,
    private val isHorizontal: Boolean = true
) : Decorator.OffsetDecor {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        recyclerView: RecyclerView,
        state: RecyclerView.State
    ) {
        if (isHorizontal) {
            // A lone item is both first and last, so it gets the start/end offset on both sides.
            if (recyclerView.adapter?.itemCount == 1) {
                outRect.set(startEndOffset, border, startEndOffset, border)
                return
            }
            // Example with divider 8, startEndOffset 16 and border 4 for three items: the left
            // offsets are 16, 8 and 8, and only the last item gets the right offset of 16.
            when (recyclerView.getChildAdapterPosition(view)) {
                0 -> {
                    // LEFT
                    outRect.set(startEndOffset, border, 0, border)
                }
                (recyclerView.adapter?.itemCount ?: 0) - 1 -> {
                    // RIGHT
                    outRect.set(divider, border, startEndOffset, border)
                }
                else ->
                    outRect.set(divider, border, 0, border)
            }
        } else {
            // A lone vertical item gets no top offset, only the end offset at its bottom.
            if (recyclerView.adapter?.itemCount == 1) {
                outRect.set(border, 0, border, startEndOffset)
                return
            }
            // In a column the divider sits above every item except the first, and startEndOffset
            // is added only below the last item.
            when (recyclerView.getChildAdapterPosition(view)) {
                0 -> {
                    // TOP
                    outRect.set(border, 0, border, 0)
                }
                (recyclerView.adapter?.itemCount ?: 0) - 1 -> {
                    // BOTTOM
                    outRect.set(border, divider, border, startEndOffset)
                }
                else ->
                    outRect.set(border, divider, border, 0)
            }
        }
    }
}

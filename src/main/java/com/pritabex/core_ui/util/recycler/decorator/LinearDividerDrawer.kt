/*
 * Draws a horizontal line along the bottom edge of an item when the item below it qualifies. The
 * line runs across the list width, inside the list padding and the Gap insets. It uses a paint
 * built once from the Gap.
 */
package com.pritabex.core_ui.util.recycler.decorator

import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.surfstudio.android.recycler.decorator.Decorator

class LinearDividerDrawer(private val gap: Gap) : Decorator.ViewHolderDecor {

    private val dividerPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        dividerPaint.color = gap.color
        dividerPaint.strokeWidth = gap.height.toFloat()
    }

    override fun draw(
        canvas: Canvas,
        view: View,
        recyclerView: RecyclerView,
        state: RecyclerView.State
    ) {
        val paddingStart = recyclerView.paddingLeft + gap.paddingStart
        // This is the x coordinate where the line ends, not a padding: the right inner edge minus
        // the end inset.
        val paddingEnd = recyclerView.width - recyclerView.paddingRight - gap.paddingEnd
        val viewHolder = recyclerView.getChildViewHolder(view)
        // This is null for the last item, and for a next item that is not laid out, so then no
        // line is drawn.
        val nextViewHolder =
            recyclerView.findViewHolderForAdapterPosition(viewHolder.absoluteAdapterPosition + 1)
        // With no family given, two neighbours of the same view type are joined. Otherwise both
        // types must be in the family, and a null next type never matches.
        val isPredicted = if (gap.viewTypeFamily.isEmpty()) {
            viewHolder.itemViewType == nextViewHolder?.itemViewType
        } else {
            gap.viewTypeFamily.contains(viewHolder.itemViewType) &&
                gap.viewTypeFamily.contains(nextViewHolder?.itemViewType)
        }
        if (isPredicted) {
            val startX = paddingStart.toFloat()
            // translationY is added so that the line moves with the item during animations.
            val startY = view.bottom + view.translationY

            val stopX = paddingEnd.toFloat()
            val stopY = view.bottom + view.translationY

            canvas.drawLine(startX, startY, stopX, stopY, dividerPaint)
        }
    }
}

/*
 * Makes groups of adjacent list items look like one rounded card. For each item it asks RoundMode
 * for a mode based on the items above and below it and the view-type family. It gives that mode to
 * the view's RoundOutlineProvider, which clips the view's content. It then strokes only the edges
 * that fit that mode, using a corner effect so that the path's corners are rounded.
 */
package com.pritabex.core_ui.util.recycler.decorator

import android.graphics.Canvas
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView
import com.pritabex.core_ui.util.view.RoundMode
import com.pritabex.core_ui.util.view.RoundOutlineProvider
import ru.surfstudio.android.recycler.decorator.Decorator

class RoundDecor(
    private val cornerRadius: Float,
    @ColorInt private val strokeColor: Int,
    private val strokeWidth: Int,
    private val viewTypeFamily: List<Int>,
) : Decorator.ViewHolderDecor {

    /**
     * CornerPathEffect rounds each joint of a stroked path with cornerRadius, so the corners of
     * the border match the clipped outline.
     */
    private val dividerPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = this@RoundDecor.strokeWidth.toFloat()
        color = strokeColor
        style = Paint.Style.STROKE
        pathEffect = CornerPathEffect(cornerRadius)
    }
    /**
     * One Path is shared by all the draw helpers, and each helper resets it before building its
     * edges.
     */
    private val path = Path()

    override fun draw(
        canvas: Canvas,
        view: View,
        recyclerView: RecyclerView,
        state: RecyclerView.State
    ) {
        val viewHolder = recyclerView.getChildViewHolder(view)

        // Either neighbour is null at the ends of the list or when it is not laid out, and
        // RoundMode receives these nulls as they are.
        val nextViewHolder =
            recyclerView.findViewHolderForAdapterPosition(viewHolder.absoluteAdapterPosition + 1)
        val previousViewHolder =
            recyclerView.findViewHolderForAdapterPosition(viewHolder.absoluteAdapterPosition - 1)
        // A zero radius skips both the outline clipping and the stroke.
        if (cornerRadius != 0f) {
            val mode = RoundMode.getModeFromViewHolders(
                previousViewHolder,
                nextViewHolder,
                viewTypeFamily
            )
            val provider = view.outlineProvider
            // A provider that is already installed is reused and only its mode is changed. Because
            // changing a field does not notify the view, invalidateOutline asks the view to
            // rebuild its outline.
            if (provider is RoundOutlineProvider) {
                provider.roundMode = mode
                view.invalidateOutline()
            } else {
                view.outlineProvider = RoundOutlineProvider(mode, cornerRadius)
                // clipToOutline makes the view clip its content to the rounded shape that the
                // provider returns.
                view.clipToOutline = true
            }

            when (mode) {
                RoundMode.START -> {
                    drawTopCorners(view, canvas)
                }
                RoundMode.END -> {
                    drawBottomCorners(view, canvas)
                }
                RoundMode.SINGLE -> {
                    drawTopBottomCorners(view, canvas)
                }
                RoundMode.MIDDLE -> {
                    drawNoCorners(view, canvas)
                }
                else -> {
                    //do nothing
                }
            }
        }
    }

    /**
     * Strokes the left, top and right edges and leaves the bottom open, so only the two top joints
     * are rounded for the first item of a group.
     */
    private fun drawTopCorners(view: View, canvas: Canvas) {
        path.reset()
        path.moveTo(view.left.toFloat(), view.bottom.toFloat())
        path.lineTo(view.left.toFloat(), view.top.toFloat())
        path.lineTo(view.right.toFloat(), view.top.toFloat())
        path.lineTo(view.right.toFloat(), view.bottom.toFloat())
        canvas.drawPath(path, dividerPaint)
    }

    /**
     * Strokes the left, bottom and right edges and leaves the top open, so the last item of a
     * group joins the one above it.
     */
    private fun drawBottomCorners(view: View, canvas: Canvas) {
        path.reset()
        path.moveTo(view.left.toFloat(), view.top.toFloat())
        path.lineTo(view.left.toFloat(), view.bottom.toFloat())
        path.lineTo(view.right.toFloat(), view.bottom.toFloat())
        path.lineTo(view.right.toFloat(), view.top.toFloat())
        canvas.drawPath(path, dividerPaint)
    }

    private fun drawTopBottomCorners(view: View, canvas: Canvas) {
        path.reset()
        path.moveTo(view.left.toFloat(), view.top.toFloat())
        path.lineTo(view.left.toFloat(), view.bottom.toFloat())
        path.lineTo(view.right.toFloat(), view.bottom.toFloat())
        path.lineTo(view.right.toFloat(), view.top.toFloat())
        // close() joins the right edge back to the start, so the single item is framed on all four
        // sides.
        path.close()
        canvas.drawPath(path, dividerPaint)
    }

    /**
     * Two separate moveTo segments draw only the side edges, with no joints to round, so middle
     * items continue the card's sides.
     */
    private fun drawNoCorners(view: View, canvas: Canvas) {
        path.reset()
        path.moveTo(view.left.toFloat(), view.bottom.toFloat())
        path.lineTo(view.left.toFloat(), view.top.toFloat())
        path.moveTo(view.right.toFloat(), view.top.toFloat())
        path.lineTo(view.right.toFloat(), view.bottom.toFloat())
        canvas.drawPath(path, dividerPaint)
    }
}

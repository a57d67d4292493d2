/*
 * Draws dashed connector lines between the icons of neighbouring visible RecyclerView rows. On
 * each draw pass it rebuilds a list of points, one for each child that has an iv_icon, pairing the
 * icon's top-centre position with a LineState. drawLine then joins each consecutive pair. A pair
 * is skipped if either side is NONE, drawn in strokeColor when both sides are DONE_LINE, and drawn
 * in grayColor otherwise.
 */
package com.pritabex.home_impl.ui.adapter.today

import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.PointF
import android.view.View
import android.widget.ImageView

import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView

import com.pritabex.core_ui.util.extensions.dp
import com.pritabex.home_impl.R

import ru.surfstudio.android.recycler.decorator.Decorator

class DoneTodayItemDecorator(
    private val strokeColor: Int,
    private val grayColor: Int,
    private val viewTypeFamily: List<Int>
) : Decorator.ViewHolderDecor {

    private val dividerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = dp(2f)
        color = strokeColor
        style = Paint.Style.STROKE
        // Dashes are 8dp on and 8dp off, and the -4dp phase shifts where the pattern starts along
        // each line.
        pathEffect = DashPathEffect(floatArrayOf(dp(8f), dp(8f)), dp(-4f))
    }

    private val points: MutableList<Pair<LineState, PointF>> = mutableListOf()

    override fun draw(canvas: Canvas, view: View, recyclerView: RecyclerView, state: RecyclerView.State) {
        // The shared list is emptied on every pass so the points follow the rows' current
        // on-screen positions after scrolling.
        points.clear()

        // точки
        for (childView in recyclerView.children) {
            val vh = recyclerView.getChildViewHolder(childView)
            val ivIcon = vh.itemView.findViewById<ImageView?>(R.id.iv_icon)
            if (ivIcon != null) {
                // Adding the child's offset to the icon's offset gives the icon's top-centre in
                // RecyclerView coordinates.
                val y: Int = childView.top + ivIcon.top
                val x: Int = childView.left + ivIcon.left + ivIcon.width / 2
                val point = PointF(x.toFloat(), y.toFloat())

                val lineState = LineState.getLineModeForViewHolders(vh, viewTypeFamily)

                points.add(Pair(lineState, point))
            }
        }

        drawLine(canvas)

    }

    private fun drawLine(canvas: Canvas) {
        // windowed(2) pairs neighbours, so the points p0, p1, p2 give the segments p0→p1 and
        // p1→p2, and a single point draws nothing.
        points
            .windowed(2)
            .map { (first, second) ->
                val (aX1, aY1) = first.second.x to (first.second.y + dp(20))
                val (aX2, aY2) = second.second.x to second.second.y
                val (stateLeft, stateBottom) = first.first to second.first
                when {
                    stateLeft == LineState.NONE || stateBottom == LineState.NONE -> {
                    }
                    stateLeft == LineState.DONE_LINE && stateLeft == stateBottom -> {
                        // The paint is shared between segments, so its colour is set again before
                        // every line.
                        dividerPaint.color = strokeColor
                        canvas.drawLine(aX1, aY1, aX2, aY2, dividerPaint)
                    }
                    else -> {
                        dividerPaint.color = grayColor
                        canvas.drawLine(aX1, aY1, aX2, aY2, dividerPaint)
                    }
                }

            }
    }

    // режим зависит от галочки и viewType
    enum class LineState {
        DONE_LINE,
        GRAY_LINE,
        NONE;

        companion object {
            fun getLineModeForViewHolders(
                currentVH: RecyclerView.ViewHolder?,
                viewTypeFamily: List<Int>
            ): LineState {
                val isFamilyType = currentVH != null &&
                        viewTypeFamily.contains(currentVH.itemViewType)
                // A row counts as done when its icon currently shows any drawable.
                val isDone = currentVH?.itemView?.findViewById<ImageView>(R.id.iv_icon)?.drawable != null
                return when {
                    // The viewType check comes first, so a row outside viewTypeFamily is NONE even
                    // when its icon has a drawable.
                    isFamilyType.not() -> NONE
                    isDone -> DONE_LINE
                    else -> GRAY_LINE
                }
            }
        }
    }
}

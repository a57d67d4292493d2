/*
 * Draws a dashed vertical connector between the icons of consecutive RecyclerView items. On each
 * draw pass it collects the icon's top-centre point in RecyclerView coordinates for every visible
 * child that has an iv_icon view. It then joins each point to the next with a dashed stroke. The
 * points list is rebuilt from scratch every pass, so it holds only the current frame's children.
 */
package com.pritabex.store_impl.ui.subscription

import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.PointF
import android.view.View
import android.widget.ImageView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.pritabex.core_ui.util.extensions.dp
import com.pritabex.store_impl.R
import ru.surfstudio.android.recycler.decorator.Decorator

class DashDecorator(
    private val strokeColor: Int
) : Decorator.ViewHolderDecor {
    private val dividerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = 2f.dp()
        color = strokeColor
        style = Paint.Style.STROKE
        // Dashes are 4dp on and 4dp off; the negative phase shifts the pattern by 2dp.
        pathEffect = DashPathEffect(floatArrayOf(4f.dp(), 4f.dp()), (-2f).dp())
    }
    private val points = mutableListOf<Pair<LineState, PointF>>()

    override fun draw(canvas: Canvas, view: View, recyclerView: RecyclerView, state: RecyclerView.State) {
        points.clear()
        for (child in recyclerView.children) {
            val holder = recyclerView.getChildViewHolder(child)
            // Children without an icon add no point, so the line skips straight over them.
            val iconView = holder.itemView.findViewById<ImageView>(R.id.iv_icon) ?: continue
            val y = child.top + iconView.top
            val x = child.left + iconView.left + iconView.width / 2
            val point = PointF(x.toFloat(), y.toFloat())
            points += LineState.getLineModeForViewHolders(holder) to point
        }
        drawLine(canvas)
    }

    private fun drawLine(canvas: Canvas) {
        points.reduceOrNull { acc: Pair<LineState, PointF>, pair: Pair<LineState, PointF> ->
            val (startLine, startPoint) = acc.first to PointF(acc.second.x, acc.second.y + 19.dp())
            val (startX, startY) = startPoint.x to startPoint.y
            val (endLine, endPoint) = pair.first to PointF(pair.second.x, pair.second.y)
            val (endX, endY) = endPoint.x to endPoint.y
            val lineModeCurrent = startLine to endLine
            when (lineModeCurrent.first != LineState.NONE && lineModeCurrent.second != LineState.NONE) {
                true -> {
                    dividerPaint.color = strokeColor
                    canvas.drawLine(startX, startY, endX, endY, dividerPaint)
                }
                false -> return@reduceOrNull pair
            }
            // Returning the current pair makes it the start of the next segment, so the reduce
            // walks adjacent pairs.
            pair
        }
    }

    /**
     * Маркер сегмента, по которому строится линия
     */
    enum class LineState {
        LINE,
        NONE;

        companion object {
            /**
             * Состояние линии для текущего представленного вью объекта
             */
            fun getLineModeForViewHolders(currentVH: RecyclerView.ViewHolder?): LineState =
                when (currentVH) {
                    null -> NONE
                    else -> LINE
                }
        }
    }
}

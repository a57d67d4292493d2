/*
 * Draws a dimming layer over the whole view with one see-through hole, either a circle or a
 * rounded rectangle, around the rect given to setFocus. The hole comes from a single path. The
 * full view bounds are added clockwise and the shape counter-clockwise, so under the WINDING fill
 * rule the shape stays unfilled. preparePath rebuilds that path both on setFocus and on every
 * measure, since it needs both the measured size and the latest focus.
 */
package com.pritabex.home_impl.ui.tutorial

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.pritabex.core_ui.util.extensions.dp
import timber.log.Timber

class FocusView(context: Context, attributeSet: AttributeSet) : View(context, attributeSet) {
    private var mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val mPath = Path()

    /**
     * Null until the first setFocus. While it is null, preparePath builds nothing, and its being
     * null is what starts the single fade-in.
     */
    private var focus: FocusParameters? = null

    init {
        mPaint.apply {
            style = Paint.Style.FILL
            color = Color.parseColor("#A6000000")
        }
        mPath.apply {
            fillType = Path.FillType.WINDING
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        preparePath()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawPath(mPath, mPaint)
    }

    fun setFocus(focusParameters: FocusParameters) {
        if (focus == null) {
            startFadiInAnimation()
        }
        this.focus = focusParameters
        preparePath()
        invalidate()
    }

    private fun startFadiInAnimation() {
        ValueAnimator.ofFloat(0f, 1f).apply {

            duration = 500
            addUpdateListener {
                val value = it.animatedValue as Float
                alpha = value
                invalidate()
            }
            start()
        }
    }

    private fun preparePath() {
        val focus = this.focus ?: return
        mPath.reset()
        mPath.addRect(
                0f,
                0f,
                measuredWidth.toFloat(),
                measuredHeight.toFloat(),
                Path.Direction.CW
        )
        when (focus.shape) {
            FocusShape.CIRCLE -> {
                Timber.d("$focus")
                val cx = focus.rect.exactCenterX()
                val cy = focus.rect.exactCenterY()
                // The radius is half the rect width and the height is ignored, so a 100 x 60 rect
                // gives a 50 px circle reaching 20 px past its top and bottom.
                mPath.addCircle(cx, cy, focus.rect.width() / 2f, Path.Direction.CCW)
            }
            FocusShape.ROUNDED_RECT -> {
                mPath.addRoundRect(
                        RectF(focus.rect),
                        dp(8f),
                        dp(8f),
                        Path.Direction.CCW
                )
            }
        }
    }

    data class FocusParameters(
            val shape: FocusShape,
            val rect: Rect
    )

    enum class FocusShape {
        CIRCLE,
        ROUNDED_RECT
    }
}

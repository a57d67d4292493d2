package com.pritabex.core_ui.util.extensions

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Makes the sheet's container transparent, so only the layout's own background shows.
 */
fun BottomSheetDialogFragment.setTransparentBackground() {
    (view?.parent as? View)?.background = ColorDrawable(Color.TRANSPARENT)
}

/**
 * Replaces the button text with a centred spinner in the text colour. The button must have been
 * bound with bindProgressButton.
 */
fun TextView.showDefaultProgress() {
    showProgress {
        progressColor = currentTextColor
    }
}

fun TextView.hideDefaultProgress(text: String) {
    hideProgress(text)
}

/**
 * Suspends until the next layout pass of the view's tree.
 */
suspend fun View.awaitGlobalListener() = suspendCancellableCoroutine<Unit> { continuation ->
    val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            if (continuation.isActive) continuation.resume(Unit)
        }
    }
    viewTreeObserver.addOnGlobalLayoutListener(listener)
    continuation.invokeOnCancellation { viewTreeObserver.removeOnGlobalLayoutListener(listener) }
}

/**
 * Scrolls to item by a fake drag, so the move takes duration ms with the given interpolator;
 * onEnd runs once the drag is over.
 */
fun ViewPager2.setCurrentItem(
    item: Int,
    duration: Long,
    interpolator: TimeInterpolator = AccelerateDecelerateInterpolator(),
    pagePxWidth: Int = width,
    onEnd: () -> Unit = {}
) {
    val pxToDrag = pagePxWidth * (item - currentItem)
    var previousValue = 0
    ValueAnimator.ofInt(0, pxToDrag).apply {
        addUpdateListener { animator ->
            val currentValue = animator.animatedValue as Int
            fakeDragBy(-(currentValue - previousValue).toFloat())
            previousValue = currentValue
        }
        addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                beginFakeDrag()
            }

            override fun onAnimationEnd(animation: Animator) {
                endFakeDrag()
                onEnd()
            }
        })
        this.interpolator = interpolator
        this.duration = duration
        start()
    }
}

/*
 * Runs a step-by-step tutorial overlay. Callers queue Focus steps with addFocus, which shows the
 * first step at once, and each tap on the highlighted area or on the done button moves to the next
 * step. For each step, FocusView cuts a rounded-rect or circle hole around a rect widened by
 * margins. The same step sizes and places the tap view over that hole and anchors the message card
 * to one side of it, through a ConstraintSet that is animated with TransitionManager. After the
 * last step the fragment removes itself and calls the completion listener, which
 * awaitFocusCompleted installs to resume a suspended caller. addFocus has to run once the view
 * exists, because makeFocus writes to binding.
 */
package com.pritabex.home_impl.ui.tutorial

import android.graphics.Rect
import android.os.Bundle
import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.LEFT
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import com.pritabex.core_ui.util.extensions.dp
import com.pritabex.feature_core.ui.MVVMFragment
import com.pritabex.home_impl.databinding.FragmentFocusBinding
import com.pritabex.home_impl.di.getInjector
import com.pritabex.home_impl.ui.HomeViewModel
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class FocusFragment
	: MVVMFragment<HomeViewModel, FragmentFocusBinding>(
	viewModelClass = HomeViewModel::class,
	viewBindingClass = FragmentFocusBinding::class
) {
	data class MessageParameters(
		val title: String,
		val subTitle: String,
		val withContinue: Boolean,
		val continueText: String,
		val position: MessagePosition
	)

	data class FocusParameters(
		val isRect: Boolean,
		val rect: Rect,
		val horizontalMargin: Int = FOCUS_MARGIN,
		val verticalMargin: Int = FOCUS_MARGIN
	)

	data class Focus(
		val id: Int,
		val message: MessageParameters,
		val focusParameters: FocusParameters
	)

	enum class MessagePosition {
		LEFT,
		RIGHT,
		TOP,
		BOTTOM
	}

	override fun injectDependencies() {
		getInjector().inject(this)
	}

	// Back presses that reach this override do nothing.
	override fun onBackPressed() {}
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		binding.vFocusClick.setOnClickListener {
			makeNextFocus()
		}

		binding.btnDone.setOnClickListener {
			makeNextFocus()
		}
	}

	private fun makeNextFocus() {
		// Taps do nothing until addFocus has shown a step.
		val currentFocus = currentFocus ?: return
		// For example, with three steps and index 2 showing, nextIndex is 3, which equals the list
		// size, so the else branch closes the tutorial.
		val nextIndex = focusList.indexOf(currentFocus) + 1
		if (nextIndex < focusList.size) {
			makeFocus(focusList[nextIndex])
		} else {
			// close
			val trans = parentFragmentManager.beginTransaction()
			trans.remove(this)
			trans.commit()

			// The listener runs after the removal is committed; if nobody is awaiting, it is null
			// and nothing is signalled.
			focusCompleteListener?.invoke()
		}
	}

	private var currentFocus: Focus? = null
	private val focusList: MutableList<Focus> = mutableListOf()
	// Appends the steps and then restarts from the first queued step, so a second call while a
	// step is showing jumps back to the start. If the list stays empty, nothing is shown.
	fun addFocus(vararg focus : Focus) {
		focusList.addAll(focus)
		if (focusList.isNotEmpty()) {
			makeFocus(
				focusList.first()
			)
		}
	}

	private var focusCompleteListener: (() -> Unit)? = null
	// Suspends until the last step is passed. Only one waiter is held, so a second call replaces
	// the first listener. The listener clears itself before resuming, and cancellation also clears
	// it.
	suspend fun awaitFocusCompleted() {
		return suspendCancellableCoroutine {
			focusCompleteListener = {
				focusCompleteListener = null
				it.resume(Unit)
			}
			it.invokeOnCancellation {
				focusCompleteListener = null
			}
		}
	}

	private fun makeFocus(focus: Focus) {
		currentFocus = focus

		// addMargins changes its receiver, so a copy keeps the stored rect unchanged. With rect
		// (100,200,300,260) and margin 8, the hole becomes (92,192,308,268), which is 216 by 76.
		val focusRect = Rect(focus.focusParameters.rect).addMargins(
			marginTop = focus.focusParameters.verticalMargin,
			marginBottom = focus.focusParameters.verticalMargin,
			marginLeft = focus.focusParameters.horizontalMargin,
			marginRight = focus.focusParameters.horizontalMargin
		)
		binding.fvFocus.setFocus(FocusView.FocusParameters(
			shape = if(focus.focusParameters.isRect) FocusView.FocusShape.ROUNDED_RECT else FocusView.FocusShape.CIRCLE,
			rect = focusRect
		))
		binding.tvMessageTitle.text = focus.message.title
		binding.btnDone.text = focus.message.continueText
		binding.tvMessageSubtitle.text = focus.message.subTitle
		binding.tvMessageSubtitle.visibility = if(focus.message.subTitle.isEmpty()) View.GONE else View.VISIBLE
		binding.btnDone.visibility = if(focus.message.withContinue) View.VISIBLE else View.GONE

		val constraintSet = ConstraintSet().apply {
			clone(binding.clRoot)
			// Clears the previous step's anchors before the new ones are connected.
			clear(binding.vFocusClick.id, START)
			clear(binding.vFocusClick.id, TOP)

			// The tap view matches the hole's size and is offset from the parent's start and top
			// by the rect's left and top, so taps line up with the hole when rect uses clRoot
			// coordinates.
			constrainHeight(binding.vFocusClick.id, focusRect.height())
			constrainWidth(binding.vFocusClick.id, focusRect.width())

			connect(binding.vFocusClick.id, START, PARENT_ID, START, focusRect.left)
			connect(binding.vFocusClick.id, TOP, PARENT_ID, TOP, focusRect.top)

			// BOTTOM is not cleared here: the LEFT, RIGHT and TOP branches set it again, and the
			// BOTTOM branch clears it.
			clear(binding.cardMessage.id, START)
			clear(binding.cardMessage.id, END)
			clear(binding.cardMessage.id, LEFT)
			clear(binding.cardMessage.id, TOP)
			setVisibility(binding.cardMessage.id, View.VISIBLE)

			when (focus.message.position) {
				MessagePosition.LEFT -> {
					connect(binding.cardMessage.id, END, binding.vFocusClick.id, START, FOCUS_MARGIN)
					connect(binding.cardMessage.id, START, PARENT_ID, START, FOCUS_MARGIN)
					// For LEFT and RIGHT, the card's bottom lines up with the hole's bottom.
					connect(binding.cardMessage.id, BOTTOM, binding.vFocusClick.id, BOTTOM, 0)
				}
				MessagePosition.TOP -> {
					connect(binding.cardMessage.id, END, PARENT_ID, END, FOCUS_MARGIN)
					connect(binding.cardMessage.id, START, PARENT_ID, START, FOCUS_MARGIN)
					connect(binding.cardMessage.id, BOTTOM, binding.vFocusClick.id, TOP, FOCUS_MARGIN)
				}
				MessagePosition.RIGHT -> {
					connect(binding.cardMessage.id, END, PARENT_ID, END, FOCUS_MARGIN)
					connect(binding.cardMessage.id, START, binding.vFocusClick.id, END, FOCUS_MARGIN)
					connect(binding.cardMessage.id, BOTTOM, binding.vFocusClick.id, BOTTOM, 0)
				}
				MessagePosition.BOTTOM -> {
					connect(binding.cardMessage.id, END, PARENT_ID, END, FOCUS_MARGIN)
					connect(binding.cardMessage.id, START, PARENT_ID, START, FOCUS_MARGIN)
					connect(binding.cardMessage.id, TOP, binding.vFocusClick.id, BOTTOM, FOCUS_MARGIN)

					clear(binding.cardMessage.id, BOTTOM)
				}
			}
		}
		// Animates from the previous step's layout to the new one.
		TransitionManager.beginDelayedTransition(binding.clRoot)
		constraintSet.applyTo(binding.clRoot)
	}

	// Grows the rect in place by each margin and returns the same instance.
	private fun Rect.addMargins(marginTop: Int, marginBottom: Int, marginLeft: Int, marginRight: Int): Rect {
		apply {
			right += marginRight
			left -= marginLeft

			bottom += marginBottom
			top -= marginTop
		}
		return this
	}

	companion object {
		private val FOCUS_MARGIN = dp(8)
	}
}

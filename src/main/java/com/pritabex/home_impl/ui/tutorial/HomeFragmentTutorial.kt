/*
 * Runs a two-stage guided tutorial over a HomeFragment. Each stage creates a FocusFragment, adds
 * it through the nearest NavigationManager, waits until it is resumed, then passes it Focus steps
 * whose highlight areas are screen rectangles taken from feed items or the navigation button, and
 * suspends until those steps complete. The feed stage goes on to the mood-tracker stage either
 * directly or after the first routine's article reports a result. The mood-tracker stage ends when
 * the mood tracker returns a result, which shows TutorialCompletedDialog. startTutorial is the
 * entry point, and both stages share only homeFragment and its binding.
 */
package com.pritabex.home_impl.ui.tutorial

import android.graphics.Point
import android.graphics.Rect
import android.util.DisplayMetrics
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pritabex.core_ui.util.extensions.dp
import com.pritabex.feature_core.listeners.NavigationManager
import com.pritabex.home_impl.R
import com.pritabex.home_impl.ui.HomeFragment
import com.pritabex.home_impl.ui.tutorial.FocusFragment.Focus
import com.pritabex.home_impl.ui.tutorial.FocusFragment.FocusParameters
import com.pritabex.home_impl.ui.tutorial.FocusFragment.MessageParameters
import com.pritabex.home_impl.ui.tutorial.FocusFragment.MessagePosition
import com.pritabex.mood_tracking.MoodTrackingFeatureApi
import com.pritabex.reflection.ReflectionFeatureApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HomeFragmentTutorial(var fragment: HomeFragment? = null) {

    /**
     * Read once at construction and throws IllegalArgumentException if no fragment is given;
     * because it is a val, later setting fragment to null leaves it unchanged.
     */
    internal val homeFragment: HomeFragment =
        fragment ?: throw IllegalArgumentException("Required value was null.")


    fun startTutorial() {
        sectionsTutorial()
    }

    private fun sectionsTutorial() {
        val focusFragment = FocusFragment()
        // Runs in homeFragment's lifecycle scope, so the coroutine is cancelled when that
        // lifecycle is destroyed. The feed is hidden first so that openHomeFragmentContent can
        // reveal it with the layout animation.
        homeFragment.lifecycle.coroutineScope.launch {
            homeFragment.binding.rvFeed.visibility = View.GONE
            delay(600L)
            openHomeFragmentContent()
            homeFragment.findClosestNavigationManager().addFragment(focusFragment)
            // The block is suspended while the overlay is not resumed, so rectangles are measured
            // only once it is on screen.
            focusFragment.lifecycle.coroutineScope.launchWhenResumed {
                // Polls every 500 ms until the feed has laid out at least one child. The lookups
                // below assert with !! that adapter positions 0 to 3 each have a view holder, and
                // they throw if one is not attached.
                while (homeFragment.binding.rvFeed.childCount == 0)
                    delay(500L)
                // The second step's rectangle runs from the top of item 1 down to the bottom of
                // item 3, because item 3 is passed as parentView. The third step passes false and
                // an empty button label where the first two pass true and a label.
                focusFragment.addFocus(
                    Focus(
                        id = 1,
                        message = MessageParameters(
                            "This section contains useful techniques and courses that are relevant to you",
                            "",
                            true,
                            homeFragment.getString(R.string.ok_next),
                            MessagePosition.BOTTOM
                        ),
                        focusParameters = FocusParameters(
                            true,
                            homeFragment.binding.rvFeed.findViewHolderForAdapterPosition(0)!!.itemView.getAbsoluteRectPosition(),
                            (-8).dp(),
                            0
                        )
                    ),
                    Focus(
                        id = 2,
                        message = MessageParameters(
                            "This is your daily plan",
                            "",
                            true,
                            homeFragment.getString(R.string.continue_),
                            MessagePosition.TOP
                        ),
                        focusParameters = FocusParameters(
                            isRect = true,
                            rect =
                            homeFragment.binding.rvFeed.findViewHolderForAdapterPosition(1)!!.itemView.getAbsoluteRectPosition(
                                homeFragment.binding.rvFeed.findViewHolderForAdapterPosition(3)!!.itemView
                            )
                        )
                    ),
                    Focus(
                        id = 3,
                        message = MessageParameters(
                            "Your the first task",
                            homeFragment.getString(R.string.tap_on_button),
                            false,
                            "",
                            MessagePosition.TOP
                        ),
                        focusParameters = FocusParameters(
                            isRect = true,
                            rect = homeFragment.binding.rvFeed.findViewHolderForAdapterPosition(2)!!.itemView.getAbsoluteRectPosition()
                        )
                    )
                )
                // Suspends until the overlay reports that all three steps are done.
                focusFragment.awaitFocusCompleted()

                val firstRoutineId = homeFragment.getFirstRoutineId()
                if (firstRoutineId != null) {
                    // Keeps repeated article results from starting the mood-tracker stage more
                    // than once.
                    var isCompleted = false
                    firstRoutineId.let {
                        homeFragment.findClosestNavigationManager().openFragment(
                            fragment = homeFragment.reflectionFeatureApi.getArticleFragment(firstRoutineId),
                            addToBackStack = true
                        )
                        // Bound to the parent fragment's view lifecycle, so the listener is
                        // dropped when that view is destroyed.
                        homeFragment.findClosestNavigationManager()
                            .setFragmentResultListener(
                                ReflectionFeatureApi.ARTICLE_RESULT_KEY,
                                homeFragment.requireParentFragment().viewLifecycleOwner
                            ) { key, _ ->
                                if (isCompleted.not() && key == ReflectionFeatureApi.ARTICLE_RESULT_KEY) {
                                    isCompleted = true
                                    moodTrackerTutorial()
                                }
                            }
                    }

                } else {
                    // Without a first routine there is no article to open, so the tutorial moves
                    // straight to the next stage.
                    moodTrackerTutorial()
                }
            }
        }
    }

    internal fun moodTrackerTutorial() {
        val focusFragment = FocusFragment()
        homeFragment.lifecycle.coroutineScope.launch {
            delay(600L)
            homeFragment.findClosestNavigationManager().addFragment(focusFragment)
            // When this is null, the journal step is skipped and only the navigation-button step
            // is shown.
            val firstEventLogPosition = homeFragment.getFirstEventLogPosition()
            firstEventLogPosition?.let { position ->
                homeFragment.binding.rvFeed.smoothSnapToPosition(position)
            }
            // Gives the smooth scroll time to settle, so the item's screen rectangle is read at
            // its final place.
            delay(800L)
            val focuses = mutableListOf<Focus>()
            firstEventLogPosition?.let { position ->
                focuses.add(
                    Focus(
                        id = 1,
                        message = MessageParameters(
                            "All your commits will be reflected in the journal. " +
                                    "Thus you will clearly see your journey and achievements.",
                            "",
                            true,
                            homeFragment.getString(R.string.ok_next),
                            MessagePosition.TOP
                        ),
                        focusParameters = FocusParameters(
                            isRect = true,
                            rect = homeFragment.binding.rvFeed.findViewHolderForAdapterPosition(position)!!.itemView.getAbsoluteRectPosition()
                        )
                    )
                )
            }

            // Always added, so this stage has at least one step, even with no event log in the
            // feed.
            focuses.add(
                Focus(
                    id = 1,
                    message = MessageParameters(
                        homeFragment.getString(R.string.log_your_state_to_get_a_tersonal_set),
                        homeFragment.getString(R.string.tap_on_button),
                        false,
                        "",
                        MessagePosition.LEFT
                    ),
                    focusParameters = FocusParameters(
                        isRect = false,
                        rect = homeFragment.binding.fabNavigation.getAbsoluteRectPosition()
                    )
                )
            )

            focusFragment.lifecycle.coroutineScope.launchWhenResumed {
                // Short pause after resume before the steps are handed to the overlay.
                delay(500L)
                focusFragment.addFocus(*focuses.toTypedArray())
                focusFragment.awaitFocusCompleted()
                // Guards against a repeated "mood_tracker" result showing the completion dialog
                // twice. This listener replaces HomeFragment's own for the key, so each later
                // result refreshes home as that one does.
                var isCompleted = false
                val moodTrackerBottomSheet =
                    homeFragment.moodTrackingFeatureApi.getMoodTrackerBottomSheet() as BottomSheetDialogFragment
                homeFragment.childFragmentManager.setFragmentResultListener(
                    MoodTrackingFeatureApi.MOOD_TRACKER_RESULT_KEY, homeFragment.viewLifecycleOwner
                ) { requestKey, _ ->
                    if (requestKey == MoodTrackingFeatureApi.MOOD_TRACKER_RESULT_KEY && isCompleted.not()) {
                        isCompleted = true
                        // Called directly to rerun HomeFragment's resume logic before the
                        // completion dialog opens.
                        homeFragment.onResume()
                        TutorialCompletedDialog.newInstance().show(homeFragment.childFragmentManager, null)
                        // Clears only the constructor property; homeFragment keeps its reference.
                        fragment = null
                    } else {
                        homeFragment.viewModel.refreshData()
                    }
                }
                // Shown only after the listener is registered, so the sheet's result has a
                // listener when it arrives.
                moodTrackerBottomSheet.show(homeFragment.childFragmentManager, null)
            }
        }
    }

    /**
     * Sets the layout animation before making the feed visible, so its items animate in on the
     * next layout. After 600 ms it attaches a listener that clears the animation and the listener
     * itself once the animation ends, so later relayouts do not replay it.
     */
    private suspend fun openHomeFragmentContent() {
        homeFragment.binding.rvFeed.layoutAnimation =
            AnimationUtils.loadLayoutAnimation(homeFragment.requireContext(), R.anim.layout_animation)
        homeFragment.binding.rvFeed.visibility = View.VISIBLE
        delay(600L)
        homeFragment.binding.rvFeed.layoutAnimationListener = object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {}

            override fun onAnimationEnd(p0: Animation?) {
                homeFragment.binding.rvFeed.layoutAnimation = null
                homeFragment.binding.rvFeed.layoutAnimationListener = null
            }

            override fun onAnimationRepeat(p0: Animation?) {}
        }
    }

    // Walks up the parent fragments, then falls back to the activity.
    private fun Fragment.findClosestNavigationManager(): NavigationManager {
        // The receiver itself is never checked, only its ancestors. For a HomeFragment inside a
        // container that implements NavigationManager, the container is returned. If no ancestor
        // matches, the activity is used, and IllegalStateException is thrown if it does not
        // implement the interface either.
        var current: Fragment = this
        while (current.parentFragment != null) {
            current = current.requireParentFragment()
            if (current is NavigationManager) return current
        }
        return activity as? NavigationManager
            ?: throw IllegalStateException("Not targetFragment, neither parentFragment (or activity) implements listener NavigationManager")
    }

    private fun RecyclerView.smoothSnapToPosition(
        position: Int,
        snapMode: Int = LinearSmoothScroller.SNAP_TO_START
    ) {
        // SNAP_TO_START lines the target item's leading edge up with the list's start on both
        // axes. calculateSpeedPerPixel returns milliseconds per pixel, so multiplying it by 4
        // makes the scroll take four times as long.
        val smoothScroller = object : LinearSmoothScroller(this.context) {
            override fun getHorizontalSnapPreference(): Int = snapMode
            override fun getVerticalSnapPreference(): Int = snapMode
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                return super.calculateSpeedPerPixel(displayMetrics) * 4
            }
        }
        smoothScroller.targetPosition = position
        // Does nothing when the RecyclerView has no layout manager.
        layoutManager?.startSmoothScroll(smoothScroller)
    }

    /**
     * Returns the view's bounds in screen coordinates. When parentView is given, the bottom is
     * taken from parentView's bottom edge instead of this view's. For example, a 300×100 view at
     * (16, 200) gives Rect(16, 200, 316, 300) alone, and Rect(16, 200, 316, 620) with a parentView
     * at y 500 whose height is 120.
     */
    internal fun View.getAbsoluteRectPosition(parentView: View? = null): Rect {
        val viewPoint = getPointOnScreen()
        val parentViewPoint = parentView?.getPointOnScreen()
        return Rect(
            viewPoint.x,
            viewPoint.y,
            viewPoint.x + this.width,
            parentViewPoint?.y?.plus(parentView!!.height) ?: viewPoint.y + this.height
        )
    }

    private fun View.getPointOnScreen(): Point {
        // getLocationOnScreen fills index 0 with x and index 1 with y.
        val location = IntArray(2)
        // Calls View's own IntArray overload.
        this.getLocationOnScreen(location)
        return Point(location[0], location[1])
    }
}

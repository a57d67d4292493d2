/*
 * Shows one reflection course, loaded by the course id passed in the arguments. The loaded course
 * fills the title, the subtitle, the header image pager and the play button. The play button goes
 * to the view model, which answers with a one-shot navigation event that opens a lesson, opens the
 * subscription screen or shows a toast. Screens open through the nearest ancestor fragment or
 * activity that implements NavigationManager. The back button is shifted to follow both the app
 * bar offset and the nested scroll position.
 */
package com.pritabex.reflection_impl.ui.course

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.updateLayoutParams
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.pritabex.core_ui.util.extensions.dp
import com.pritabex.core_ui.util.extensions.setCurrentItem
import com.pritabex.entity.reflections.ReflectionCourse
import com.pritabex.feature_core.extensions.getBottomNavigationHeight
import com.pritabex.feature_core.extensions.getStatusBarHeight
import com.pritabex.feature_core.extensions.toast
import com.pritabex.feature_core.extensions.translucentStatusBar
import com.pritabex.feature_core.listeners.NavigationManager
import com.pritabex.feature_core.ui.MVVMFragment
import com.pritabex.feature_core.ui.livedata.Result
import com.pritabex.reflection_impl.R
import com.pritabex.reflection_impl.databinding.FragmentReflectionCourseBinding
import com.pritabex.reflection_impl.di.getInjector
import com.pritabex.reflection_impl.ui.course.adapter.ImageItem
import com.pritabex.reflection_impl.ui.lesson.LessonPreviewFragment
import com.pritabex.store.StoreFeatureApi
import javax.inject.Inject
import kotlin.math.abs

class ReflectionCourseFragment :
    MVVMFragment<ReflectionCourseViewModel, FragmentReflectionCourseBinding>(
        ReflectionCourseViewModel::class,
        FragmentReflectionCourseBinding::class
    ) {
    @Inject
    lateinit var storeFeatureApi: StoreFeatureApi
    /**
     * Kept as a property, so it outlives the view; viewSetup clears it on every view creation
     * before wrapping it in a new FastAdapter.
     */
    private val imageItemAdapter = ItemAdapter<ImageItem>()

    override fun injectDependencies() {
        getInjector().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading in onCreate rather than onViewCreated means a recreated view does not trigger
        // another load. Without the argument, nothing is loaded.
        requireArguments().getString(ARG_COURSE_ID)?.let { courseId ->
            viewModel.getCourse(courseId)
        }
    }

    override fun onResume() {
        super.onResume()
        // Applied on every resume, not just once, so the translucent status bar is set again each
        // time this screen comes back to the foreground.
        requireActivity().translucentStatusBar()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A restored state already holds the child fragment in childFragmentManager, so the
        // replace runs only on a fresh start.
        if (savedInstanceState == null) {
            courseLessonsFragment()
        }
        viewSetup()
        setListeners()
        subToLiveData()
    }

    private fun viewSetup() {
        requireContext().let { context ->
            with(binding) {
                // The status spacer takes the status bar height, so the content below it clears
                // the translucent bar.
                status.updateLayoutParams<ViewGroup.LayoutParams> {
                    height = context.getStatusBarHeight()
                }
                fabNavigation.updateLayoutParams<CoordinatorLayout.LayoutParams> {
                    // The bottom navigation height plus 16 dp keeps the button above the bottom
                    // navigation.
                    bottomMargin = context.getBottomNavigationHeight() + 16.dp
                }
                ibBack.updateLayoutParams<CollapsingToolbarLayout.LayoutParams> {
                    topMargin = context.getStatusBarHeight() + 16.dp
                }
                imageItemAdapter.clear()
                vpCourseImage.adapter = FastAdapter.with(imageItemAdapter)
            }
        }
    }

    private fun setListeners() {
        binding.run {
            ibBack.setOnClickListener {
                requireNavigationManager().popBackStack()
            }
            fabNavigation.setOnClickListener {
                viewModel.onLessonTapped(viewModel.getLessonForPlay())
            }
            // verticalOffset is 0 when the app bar is expanded and grows negative as it collapses.
            // abs turns it into a downward shift of the same size. Both listeners write the same
            // translationY, so the most recent event decides its value.
            appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                ibBack.translationY = abs(verticalOffset).toFloat()
            })
            nscNestedScrool.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
                ibBack.translationY = scrollY.toFloat()
            })
        }
    }

    private fun subToLiveData() {
        // Only Success changes the screen; Error and InProgress are left empty.
        viewModel.course.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Error -> {

                }
                is Result.InProgress -> {

                }
                is Result.Success -> {
                    setCourseData(result.data)
                }
            }
        }
        viewModel.navigationActionState.observe(viewLifecycleOwner) { result ->
            val event = result.contentIfNotHandled
            when (event) {
                is ReflectionCourseViewModel.ActionState.OpenLesson -> openLesson(event.id)
                is ReflectionCourseViewModel.ActionState.Subscription -> showSubscriptionScreen()
                is ReflectionCourseViewModel.ActionState.UnavailableMessage -> showUnavailableMessage()
                null -> {}
            }
        }
    }

    private fun courseLessonsFragment() {
        val fragment = AllCoursesFragment.newInstance()
        with(childFragmentManager.beginTransaction()) {
            setCustomAnimations(
                R.anim.default_fragment_enter,
                R.anim.default_fragment_exit,
                R.anim.default_fragment_enter,
                R.anim.default_fragment_exit
            )
            // Replacing, rather than adding, leaves at most one fragment from this method in
            // fcvContainer.
            replace(binding.fcvContainer.id, fragment)
            commit()
        }
    }

    // Walks up the parent fragments, then falls back to the activity, to find a NavigationManager.
    private fun requireNavigationManager(): NavigationManager {
        // Only ancestors are tested, never this fragment itself; the activity is checked once no
        // parent remains, and an exception is thrown if it does not implement the interface
        // either.
        var fragment: Fragment = this
        while (true) {
            if (fragment.parentFragment == null) {
                return activity as? NavigationManager
                    ?: throw IllegalStateException(
                        "Not targetFragment, neither parentFragment (or activity) implements listener NavigationManager"
                    )
            }
            fragment = fragment.requireParentFragment()
            if (fragment is NavigationManager) {
                return fragment
            }
        }
    }

    private fun openLesson(lessonId: String) {
        requireNavigationManager()
            .openFragment(LessonPreviewFragment.newInstance(lessonId), true)
    }

    private fun showSubscriptionScreen() {
        requireNavigationManager()
            .openFragment(storeFeatureApi.getSubscriptionV1Fragment(), true)
    }

    private fun showUnavailableMessage() {
        requireContext().toast(getString(R.string.message_locked_lesson))
    }


    private fun showImage(image: String) {
        // With an empty pager, the first image is added directly. Otherwise a crossfade-like swap
        // runs: [old] becomes [old, new], the pager scrolls to index 1 over 400 ms, and then the
        // callback removes index 0, leaving [new].
        if (binding.vpCourseImage.adapter?.itemCount == 0) {
            imageItemAdapter.add(ImageItem(image))
        } else {
            imageItemAdapter.add(ImageItem(image))
            binding.vpCourseImage.setCurrentItem(
                item = 1,
                duration = 400,
                interpolator = FastOutSlowInInterpolator()
            ) {
                // Removing index 0 assumes exactly one earlier image was present. After removal,
                // the new image sits at position 0 for the next swap.
                imageItemAdapter.remove(0)
            }
        }
    }

    private fun setCourseData(reflectionCourse: ReflectionCourse) {
        binding.run {
            tv2.text = reflectionCourse.name
            tv1.text = getString(R.string.reflection_course)
            showImage(reflectionCourse.pic)
            // The play icon is set only once course data arrives, so the button keeps its layout
            // icon until then.
            fabNavigation.setImageResource(R.drawable.ic_play)
        }
    }

    companion object {
        private const val ARG_COURSE_ID = "course_id"
        /**
         * The course id is carried in the arguments bundle, so it survives fragment recreation and
         * is read again in onCreate.
         */
        fun newInstance(courseId: String): ReflectionCourseFragment {
            val fragment = ReflectionCourseFragment()
            val args = Bundle()
            args.putString(ARG_COURSE_ID, courseId)
            fragment.arguments = args
            return fragment
        }
    }
}

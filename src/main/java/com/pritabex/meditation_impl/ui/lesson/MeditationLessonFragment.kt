/*
 * Shows one meditation lesson's detail screen: its image, title and description, plus a card that
 * links to its course or, if there is no course, shows its author. newInstance puts the lesson id
 * and a replay flag into the arguments. onResume asks the view model to load the lesson on every
 * resume. The observer on detailedLesson veils the screen while loading, and on success fills the
 * views and sends an open-lesson event. Back, course and player navigation go through a
 * NavigationManager, found by walking up the parent fragments to the activity.
 */
package com.pritabex.meditation_impl.ui.lesson

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import com.pritabex.core_ui.util.extensions.load
import com.pritabex.entity.meditation.MeditationLessonDetailed
import com.pritabex.feature_core.extensions.getStatusBarHeight
import com.pritabex.feature_core.extensions.toast
import com.pritabex.feature_core.extensions.translucentStatusBar
import com.pritabex.feature_core.listeners.NavigationManager
import com.pritabex.feature_core.ui.MVVMFragment
import com.pritabex.feature_core.ui.livedata.Result
import com.pritabex.meditation_impl.R
import com.pritabex.meditation_impl.databinding.FragmentMeditationLessonBinding
import com.pritabex.meditation_impl.di.getInjector
import com.pritabex.meditation_impl.ui.course.MeditationCourseFragment
import com.pritabex.meditation_impl.ui.player.MeditationPlayerFragment
import kotlin.properties.Delegates

class MeditationLessonFragment :
    MVVMFragment<MeditationLessonViewModel, FragmentMeditationLessonBinding>(
        viewModelClass = MeditationLessonViewModel::class,
        viewBindingClass = FragmentMeditationLessonBinding::class
    ) {

    /**
     * Set from the arguments in onCreate. The delegate throws if it is read before then, because
     * it holds no value until assigned.
     */
    private var isReplayView by Delegates.notNull<Boolean>()

    companion object {
        private const val ARG_LESSON = "lesson"
        private const val ARG_REPLAY = "replay"
        // Keeps the lesson id and replay flag in the fragment arguments, so the system restores
        // them when it recreates the fragment. asReplay defaults to false.
        fun newInstance(
            lessonId: String,
            asReplay: Boolean = false
        ): MeditationLessonFragment {
            val fragment = MeditationLessonFragment()
            val args = Bundle()
            args.putString(ARG_LESSON, lessonId)
            args.putBoolean(ARG_REPLAY, asReplay)
            fragment.arguments = args
            return fragment
        }
    }

    override fun injectDependencies() {
        getInjector(this).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isReplayView = requireArguments().getBoolean(ARG_REPLAY)
    }

    override fun onResume() {
        super.onResume()
        requireActivity().translucentStatusBar()
        // The load runs on every resume, so coming back from another screen fetches the lesson
        // again. A missing id skips the load, and the screen stays in whatever state it already
        // had.
        val id = requireArguments().getString(ARG_LESSON)
        id?.let {
            viewModel.getLesson(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewSetup()
        setListeners()
        subToLiveData()
    }

    private fun viewSetup() {
        binding.apply {
            // Sets the spacer view's height to the status bar height, to go with the translucent
            // status bar set in onResume.
            status.layoutParams = status.layoutParams.apply {
                height = requireContext().getStatusBarHeight()
            }

            // Chooses placeForEvent from the name of the bottom back stack entry. A
            // MeditationLessonFragment there gives home_screen, a MeditationCourseFragment gives
            // course_screen, and anything else gives null. getBackStackEntryAt(0) throws if the
            // back stack is empty.
            viewModel.placeForEvent =
                when (parentFragmentManager.getBackStackEntryAt(0).name) {
                    MeditationLessonFragment::class.simpleName -> "home_screen"
                    MeditationCourseFragment::class.simpleName -> "course_screen"
                    else -> null
                }
            // Fixed transition names let shared-element transitions pair these views with views of
            // the same name on another screen.
            ViewCompat.setTransitionName(ivImage, "iv_image")
            ViewCompat.setTransitionName(ibBack, "btn_back")
            ViewCompat.setTransitionName(tvLessonTitle, "tv_name")
        }

    }

    /**
     * Finds the nearest parent fragment implementing [T], falling back to the activity.
     * Throws if none of them implements it.
     */
    private inline fun <reified T> Fragment.findListener(): T {
        // Only ancestors are checked, never this fragment itself, and the nearest match wins. For
        // example, with this fragment inside A inside B, where both A and B implement T, the
        // result is A.
        var current: Fragment = this
        while (current.parentFragment != null) {
            current = current.requireParentFragment()
            if (current is T) return current
        }
        val host = activity
        if (host is T) return host
        throw IllegalStateException(
            "Not targetFragment, neither parentFragment (or activity) implements listener " +
                    T::class.java.simpleName
        )
    }

    private fun setListeners() {
        binding.apply {
            ibBack.setOnClickListener {
                findListener<NavigationManager>().popBackStack()
            }
            iCourse.constraintLayout.setOnClickListener {
                // Does nothing until a lesson has loaded. setData removes this listener when
                // meditationId is null.
                openCourseFragment(viewModel.detailedLesson.value?.extractData?.meditationId ?: return@setOnClickListener)
            }
            // Does nothing until a lesson has loaded. A lesson without theoryAudio gets a
            // coming-soon toast. Otherwise the player is pushed onto the back stack with the
            // lesson and the value 1.
            btnPlayLesson.setOnClickListener {
                val lesson = viewModel.detailedLesson.value?.extractData
                lesson?.let {
                    if (it.theoryAudio == null) {
                        requireContext().toast(getString(R.string.coming_soon))

                    } else {
                        findListener<NavigationManager>().openFragment(
                            MeditationPlayerFragment.newInstance(
                                it,
                                1
                            ), addToBackStack = true
                        )
                    }
                }
            }
            // Moves the back button down by the current scroll offset. For example, scrolling to
            // 300 px sets its translationY to 300.
            nestedScroolView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
                binding.ibBack.translationY = scrollY.toFloat()
            }
        }
    }


    private fun subToLiveData() {
        viewModel.detailedLesson.observe(viewLifecycleOwner) {
            // Every Success sets the data and sends the open-lesson event again, so each reload
            // triggered from onResume sends another event. An Error only lifts the veil and leaves
            // the previously shown content in place.
            when (it) {
                is Result.Success -> {
                    setData(it.data)
                    viewModel.sendOpenLessonEvent(it.data)
                    setProgress(false)
                }
                is Result.Error -> {
                    setProgress(false)
                }
                is Result.InProgress -> setProgress(true)
                else -> {}
            }
        }
    }

    /**
     * The veil covers the content while a load is in progress and is removed on success or error.
     */
    private fun setProgress(isLoading: Boolean) {
        if (isLoading)
            binding.apply {
                vVeil.veil()
            }
        else
            binding.apply {
                vVeil.unVeil()
            }
    }

    private fun openCourseFragment(courseId: String) {
        // If getFragmentFromBackStack(2) is a course screen, the back stack is popped instead of
        // opening a second copy, and courseId goes unused. Otherwise a new course screen for
        // courseId is added with back stack enabled.
        val fragment = findListener<NavigationManager>().getFragmentFromBackStack(2)
        if (fragment is MeditationCourseFragment)
            fragment.findListener<NavigationManager>().popBackStack()
        else
            findListener<NavigationManager>().openFragment(
                MeditationCourseFragment.newInstance(
                    courseId
                ),
                true
            )
    }

    private fun setData(meditationLesson: MeditationLessonDetailed) {
        binding.apply {
            ivImage.load(meditationLesson.image)
            // With no course, the subtitle is hidden and the card's click is removed. The card
            // then shows the author, or hides its name, subtitle and image when there is no author
            // either. With a course, the card shows the course name and picture; meditationPic
            // must then be non-null, or the !! throws.
            if (meditationLesson.meditationId == null) {
                tvSubtitle1.visibility = View.INVISIBLE
                iCourse.constraintLayout.setOnClickListener(null)
                if (meditationLesson.author == null) {
                    iCourse.tvCourseName.visibility = View.INVISIBLE
                    iCourse.tvSubtitle.visibility = View.INVISIBLE
                    iCourse.ivCourseImage.visibility = View.INVISIBLE
                } else {
                    iCourse.tvCourseName.text = meditationLesson.author!!.name
                    iCourse.tvSubtitle.text = getText(R.string.author)
                    iCourse.ivCourseImage.load(meditationLesson.author!!.icon)
                }
            } else {
                iCourse.tvCourseName.text = meditationLesson.meditationName
                iCourse.ivCourseImage.load(meditationLesson.meditationPic!!)
            }
            tvDescription.text = meditationLesson.description
            tvLessonTitle.text = meditationLesson.name
        }
    }
}

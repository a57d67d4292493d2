/*
 * Hosts a lesson flow by placing one child fragment per lesson content item in `fcvContainer`. The
 * lesson parcelable from the arguments goes to `LessonViewModel`, and observing `openContent`,
 * `popBackStack` and `flowEnded` drives the screen changes. Each observer sets its event back to
 * null once it acts on it, so a value is handled only once; the null values are ignored by the
 * null checks. Back presses pop child entries until one remains, then defer to the base behaviour.
 * When the flow ends, a `NavigationManager` found among the ancestor fragments or the activity
 * opens `ReflectionFragment` for the completed lesson.
 */
package com.pritabex.reflection_impl.ui.lesson

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.pritabex.entity.reflections.AddReflectionContent
import com.pritabex.entity.reflections.AudioContent
import com.pritabex.entity.reflections.DetailedReflectionLesson
import com.pritabex.entity.reflections.InstructionContent
import com.pritabex.entity.reflections.ReflectionLessonContent
import com.pritabex.feature_core.extensions.translucentStatusBar
import com.pritabex.feature_core.listeners.NavigationManager
import com.pritabex.feature_core.ui.MVVMFragment
import com.pritabex.reflection_impl.R
import com.pritabex.reflection_impl.databinding.FragmentLessonManagerBinding
import com.pritabex.reflection_impl.di.getInjector
import com.pritabex.reflection_impl.ui.reflection.ReflectionFragment

class LessonManagerFragment :
    MVVMFragment<LessonViewModel, FragmentLessonManagerBinding>(LessonViewModel::class, FragmentLessonManagerBinding::class) {

    override fun injectDependencies() {
        getInjector(this).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs in `onCreate`, before `onViewCreated` subscribes the observers, so the view
        // model already holds the lesson when they attach.
        requireArguments().getParcelable<DetailedReflectionLesson>(ARG_LESSON_DATA)
            ?.also { viewModel.setLesson(it) }
    }

    override fun onResume() {
        super.onResume()
        // The translucent status bar is reapplied on every resume, so it is restored after
        // returning from a screen that changed it.
        requireActivity().translucentStatusBar()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewSetup()
        setListeners()
        subToLiveData()
    }

    override fun onBackPressed() {
        // Clearing the event first keeps the observer from calling back into this method again for
        // the same event.
        viewModel.popBackStack.value = null
        // With one entry left, the first content is showing, and popping it would leave the
        // container empty. For example, 3 entries pop to 2, while 1 entry falls through to
        // `super`.
        if (childFragmentManager.backStackEntryCount == 1) {
            super.onBackPressed()
        } else {
            childFragmentManager.popBackStack()
        }
    }

    private fun viewSetup() {

    }

    private fun setListeners() {

    }

    private fun subToLiveData() {
        // The null checks skip the values that handlers write back after consuming an event.
        viewModel.openContent.observe(viewLifecycleOwner) { content ->
            content?.let { openFragmentForContent(it) }
        }
        viewModel.popBackStack.observe(viewLifecycleOwner) { unit ->
            unit?.let { onBackPressed() }
        }
        viewModel.flowEnded.observe(viewLifecycleOwner) {
            it?.also { openReflectionFragment(it) }
        }
    }

    private fun openReflectionFragment(completedLessonId: String) {
        // The event is cleared before navigating so the flow's end triggers only one navigation.
        viewModel.flowEnded.value = null

        // Walk up the parent fragments, falling back to the host activity
        var parent: Fragment? = this
        var listener: NavigationManager? = null
        // The loop checks each ancestor fragment, starting with the direct parent (not this
        // fragment). At the topmost fragment it checks the host activity instead, and it breaks
        // with a null listener if that activity is not a `NavigationManager`.
        while (listener == null) {
            if (parent?.parentFragment != null) {
                parent = parent.requireParentFragment()
                if (parent is NavigationManager) {
                    listener = parent
                }
            } else respondHost(parent)?.also { listener = it } ?: break
        }
        // The exception is thrown only when neither an ancestor nor the activity implements
        // `NavigationManager`.
        listener?.openFragment(
            ReflectionFragment.newInstance(completedLessonId, true),
            true
        )
            ?: throw IllegalStateException("Not targetFragment, neither parentFragment (or activity) implements listener " + NavigationManager::class.java.simpleName)
    }

    private fun respondHost(parent: Fragment?): NavigationManager? {
        if (parent?.activity is NavigationManager) return (parent.activity as NavigationManager)
        return null
    }

    private fun openFragmentForContent(content: ReflectionLessonContent) {
        viewModel.openContent.value = null
        // Each content type maps to its own fragment. `AddReflectionFragment` is the only one
        // created without the content id, and unknown types throw.
        val fragment = when (content) {
            is AudioContent -> AudioContentFragment.newInstance(content.id)
            is AddReflectionContent -> AddReflectionFragment.newInstance()
            is InstructionContent -> InstructionContentFragment.newInstance(content.id)
            else -> throw IllegalStateException("Wrong fragment type")
        }
        val transaction = childFragmentManager.beginTransaction()
        // The first content appears without animation; later ones slide in, and the matching pop
        // animation slides them out.
        if (childFragmentManager.backStackEntryCount > 0) transaction.setCustomAnimations(
            R.anim.slide_fragment_enter,
            R.anim.no_animation_exit,
            R.anim.no_animation_enter,
            R.anim.slide_fragment_exit
        )
        transaction.replace(binding.fcvContainer.id, fragment)
        // Each content adds one back-stack entry named by its id, which the entry count in
        // `onBackPressed` relies on.
        transaction.addToBackStack(content.id)
        transaction.commit()
    }

    companion object {
        private const val ARG_LESSON_DATA = "lesson_data"

        /**
         * The lesson travels as a parcelable argument and is read back in `onCreate`.
         */
        fun newInstance(detailedReflectionLesson: DetailedReflectionLesson) =
            LessonManagerFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_LESSON_DATA, detailedReflectionLesson)
                }
            }
    }
}

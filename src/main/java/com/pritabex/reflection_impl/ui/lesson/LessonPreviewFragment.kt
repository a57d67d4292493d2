/*
 * Shows a preview of one lesson, whose id is stored in the fragment arguments by newInstance. Each
 * time the screen resumes it asks the view model to load that lesson, and the observer set up in
 * onViewCreated veils the layout while loading and fills the views on success. Click handlers read
 * the latest loaded lesson from the view model's LiveData to open the lesson content or its
 * course. Navigation goes through a NavigationManager looked up among the parent fragments and
 * then the activity.
 */
package com.pritabex.reflection_impl.ui.lesson

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.isInvisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import com.pritabex.core_ui.util.extensions.load
import com.pritabex.entity.reflections.DetailedReflectionLesson
import com.pritabex.feature_core.extensions.getStatusBarHeight
import com.pritabex.feature_core.extensions.translucentStatusBar
import com.pritabex.feature_core.listeners.NavigationManager
import com.pritabex.feature_core.ui.MVVMFragment
import com.pritabex.feature_core.ui.livedata.Result
import com.pritabex.reflection_impl.R
import com.pritabex.reflection_impl.databinding.FragmentLessonPreviewBinding
import com.pritabex.reflection_impl.di.getInjector
import com.pritabex.reflection_impl.ui.course.ReflectionCourseFragment

class LessonPreviewFragment: MVVMFragment<LessonPreviewViewModel, FragmentLessonPreviewBinding>(
    LessonPreviewViewModel::class,
    FragmentLessonPreviewBinding::class
) {

    companion object{
        private const val ARG_LESSON: String = "lesson"

        /**
         * Keeping the id in the arguments Bundle lets it survive the fragment being recreated by
         * the framework.
         */
        fun newInstance(lessonId: String): LessonPreviewFragment {
            val fragment = LessonPreviewFragment()
            val bundle = Bundle()
            bundle.putString(ARG_LESSON, lessonId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun injectDependencies() {
        getInjector(this).inject(this)
    }

    override fun onResume() {
        super.onResume()
        // The status bar goes translucent again on every resume, so the setting holds after
        // returning from another screen.
        requireActivity().translucentStatusBar()
        // The lesson is requested again on every resume, so coming back from another screen
        // reloads it.
        val lessonId = requireArguments().getString(ARG_LESSON)
        if (lessonId != null)
            viewModel.getLesson(lessonId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewSetup()
        setListeners()
        subToLiveData()
    }

    private fun viewSetup(){
        // The spacer view takes the status bar height, keeping content out from under the
        // translucent status bar.
        binding.status.updateLayoutParams {
            height = requireContext().getStatusBarHeight()
        }
        // These fixed names let a shared-element transition pair these views with views of the
        // same names.
        ViewCompat.setTransitionName(binding.ivImage, "iv_image")
        ViewCompat.setTransitionName(binding.ibBack, "btn_back")
        ViewCompat.setTransitionName(binding.tvLessonTitle, "tv_name")
    }

    private fun setListeners(){
        binding.ibBack.setOnClickListener {
            findNavigationManager().popBackStack()
        }
        binding.iCourse.constraintLayout.setOnClickListener {
            // Does nothing until a lesson has loaded. setData removes this listener when the
            // lesson has no reflectionId.
            openCourseFragment(viewModel.detailedLesson.value?.extractData?.reflectionId ?: return@setOnClickListener)
        }
        binding.btnPlayLesson.setOnClickListener {
            // Does nothing unless the latest result yields a loaded lesson.
            viewModel.detailedLesson.value?.extractData?.let { lesson ->
                openLessonContent(
                    lesson
                )
            }
        }

        // The back button is shifted down by exactly the scroll offset, e.g. 120 px scrolled gives
        // translationY 120f.
        binding.nestedScroolView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            binding.ibBack.translationY = scrollY.toFloat()
        }
    }

    // Walks up the parent fragments, then falls back to the activity.
    private fun Fragment.findNavigationManager(): NavigationManager {
        // Only ancestors are checked, nearest first, and the first one implementing
        // NavigationManager wins; if none does and the activity doesn't either, the call throws.
        var fragment = this
        while (fragment.parentFragment != null) {
            fragment = fragment.requireParentFragment()
            if (fragment is NavigationManager) return fragment
        }
        return activity as? NavigationManager
            ?: throw IllegalStateException("Not targetFragment, neither parentFragment (or activity) implements listener NavigationManager")
    }

    private fun openLessonContent(lesson: DetailedReflectionLesson){
        // The whole loaded lesson is handed on, not just its id.
        findNavigationManager().openFragment(LessonManagerFragment.newInstance(lesson), true)
    }

    private fun subToLiveData(){
        viewModel.detailedLesson.observe(viewLifecycleOwner){
            // An error only lifts the veil and leaves whatever data was shown before.
            when(it){
                is Result.Success ->{
                    setData(it.data)
                    setProgress(false)
                }
                Result.InProgress ->{
                    setProgress(true)
                }
                is Result.Error ->{
                    setProgress(false)
                }
            }
        }
    }

    private fun setProgress(isLoading: Boolean){
        if(isLoading){
            binding.vVeil.veil()
        }else{
            binding.vVeil.unVeil()
        }
    }

    // Returns to the course screen if it is already in the back stack, otherwise opens it.
    private fun openCourseFragment(courseId: String){
        // When the entry returned for 2 is a ReflectionCourseFragment, popping returns to it
        // instead of stacking a second copy.
        val targetFragment = findNavigationManager().getFragmentFromBackStack(2)
        if(targetFragment is ReflectionCourseFragment){
            targetFragment.findNavigationManager().popBackStack()
        }else {
            val fragment = ReflectionCourseFragment.newInstance(courseId)
            findNavigationManager().openFragment(fragment, true)
        }
    }

    private fun setData(lesson: DetailedReflectionLesson){
        binding.ivImage.load(lesson.lessonPic)
        // A lesson with no reflectionId shows its author in the course card, which is then not
        // clickable.
        if (lesson.reflectionId === null){
            binding.tvSubtitle1.isInvisible = true
            binding.iCourse.constraintLayout.setOnClickListener(null)
            binding.iCourse.tvCourseName.text = lesson.author.name
            binding.iCourse.tvSubtitle.text = getText(R.string.author)
            binding.iCourse.ivCourseImage.load(lesson.author.icon)
        }else{
            binding.iCourse.tvCourseName.text = lesson.reflectionName
            binding.iCourse.ivCourseImage.load(lesson.reflectionIcon)
        }

        binding.tvDescription.text = lesson.lessonDescription
        binding.tvLessonTitle.text = lesson.lessonName
    }
}

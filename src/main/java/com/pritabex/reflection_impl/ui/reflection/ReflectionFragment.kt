/*
 * Shows one completed reflection lesson with its note, and lets the user switch the note between
 * read-only and editing. The lesson id and the finish-button flag come in as arguments built by
 * newInstance. onResume asks the view model for the note, and the views are filled when
 * completedReflectionLesson delivers a Success. Switching back from editing sends the edited text
 * to updateNote. Navigation goes through a NavigationManager found on an ancestor fragment or the
 * activity, either to open the reflection course or to pop the whole flow when the finish button
 * is shown.
 */
package com.pritabex.reflection_impl.ui.reflection

import android.os.Bundle
import android.transition.TransitionManager
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.pritabex.core_ui.util.extensions.dp
import com.pritabex.core_ui.util.extensions.load
import com.pritabex.core_ui.util.extensions.toDateString
import com.pritabex.entity.reflections.CompletedReflectionLesson
import com.pritabex.feature_core.extensions.getBottomNavigationHeight
import com.pritabex.feature_core.extensions.getStatusBarHeight
import com.pritabex.feature_core.extensions.transparentStatusBar
import com.pritabex.feature_core.listeners.NavigationManager
import com.pritabex.feature_core.ui.MVVMFragment
import com.pritabex.feature_core.ui.livedata.Result
import com.pritabex.reflection_impl.R
import com.pritabex.reflection_impl.databinding.FragmentRefletionBinding
import com.pritabex.reflection_impl.di.getInjector
import com.pritabex.reflection_impl.ui.course.ReflectionCourseFragment

class ReflectionFragment : MVVMFragment<ReflectionViewModel,FragmentRefletionBinding>(
    ReflectionViewModel::class, FragmentRefletionBinding::class
){

    override fun injectDependencies(){
        getInjector(this).inject(this)
    }

    override fun onResume() {
        super.onResume()
        requireActivity().transparentStatusBar()

        // Runs on every resume outside edit mode, so the note is requested again after returning
        // from another screen.
        if (!binding.etNote.isEnabled) {
            requireArguments().getString(ARG_ID)?.let { viewModel.getNote(it) }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewSetup()
        setListeners()
        subToLiveData()
    }

    private fun viewSetup(){
        // Starts read-only. onResume checks etNote.isEnabled, so this state also decides whether
        // the note is reloaded.
        binding.etNote.isEnabled = false
        binding.etNote.clearFocus()
        val withFinishButton = requireArguments().getBoolean(ARG_BUTTON)
        binding.btnContinue.isVisible = withFinishButton
        // Sized to the status bar height, because transparentStatusBar lets the content draw
        // beneath it.
        binding.status.layoutParams = binding.status.layoutParams.apply {
            height = requireContext().getStatusBarHeight()
        }
        binding.btnContinue.layoutParams = (binding.btnContinue.layoutParams as CoordinatorLayout.LayoutParams).apply {
            // Keeps the button 16 dp above the bottom navigation. The cast requires btnContinue to
            // be a direct child of a CoordinatorLayout.
            bottomMargin = requireContext().getBottomNavigationHeight() + 16.dp
        }
    }

    private fun setListeners() {
        binding.btnContinue.setOnClickListener {
            onBackPressed()
        }

        binding.ivBack.setOnClickListener {
            onBackPressed()
        }

        binding.tvToggleEditable.setOnClickListener {
            toggleEditableState()
        }

        binding.iLessonInfo.root.setOnClickListener {
            openReflectionCourse()
        }
    }

    private fun subToLiveData(){
        viewModel.completedReflectionLesson.observe(viewLifecycleOwner){res ->
            when(res){
                is Result.Error -> {}
                Result.InProgress -> {}
                is Result.Success -> {
                    setData(res.data)
                }
            }
        }
    }

    private fun setData(data: CompletedReflectionLesson) {
        binding.iLessonInfo.apply {
            shapeableImageView.load(data.lessonIcon)
            tvLessonName.text = data.lessonName
            tvCourseName.text = data.reflectionName
            // The label and the number are joined with no separator between them.
            tvLessonNumber.text = "${getText(R.string.exercice)}${data.seqNumber}"
        }
        binding.tvTop.text = data.time.toDateString()
        binding.etNote.setText(data.input)
    }

    private fun toggleEditableState(){
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.clContent)
        // The mode is read from the toggle's own label. While it shows the edit string, this call
        // enters editing, and the label set below makes the next call leave it.
        val isEditable = binding.tvToggleEditable.text == getText(R.string.edit)
        if(isEditable){
            binding.etNote.isEnabled = true
            binding.tvToggleEditable.text = getText(R.string.done)
            binding.tvTop.text = getText(R.string.note_editing)
            // Hidden through the ConstraintSet rather than on the view, so the change is animated
            // by the transition started below.
            constraintSet.setVisibility(binding.iLessonInfo.clRoot.id,View.GONE)
            constraintSet.setVisibility(binding.tv1.id,View.GONE)
        }else {
            binding.etNote.isEnabled = false
            binding.tvToggleEditable.text = getText(R.string.edit)
            // Restores the date from the last loaded lesson. If nothing has loaded yet, the header
            // text is set to null.
            binding.tvTop.text = viewModel.completedReflectionLesson.value?.extractData?.time?.toDateString()
            constraintSet.setVisibility(binding.iLessonInfo.clRoot.id, View.VISIBLE)
            constraintSet.setVisibility(binding.tv1.id,View.VISIBLE)
            // The note is saved only when leaving edit mode, not as the user types.
            viewModel.updateNote(binding.etNote.text.toString())
        }
        // The finish button appears only outside edit mode, and only if newInstance asked for it.
        if(requireArguments().getBoolean(ARG_BUTTON)){
            binding.btnContinue.isVisible = isEditable.not()
        }else{
            binding.btnContinue.isVisible = false
        }
        // Must run before applyTo, so that the constraint changes are captured and animated.
        TransitionManager.beginDelayedTransition(binding.clContent)
        constraintSet.applyTo(binding.clContent)
    }

    private fun openReflectionCourse(){
        // Does nothing if no lesson has loaded yet or it has no reflectionId.
        val reflectionId = viewModel.completedReflectionLesson.value?.extractData?.reflectionId ?: return
        val courseFragment = ReflectionCourseFragment.newInstance(reflectionId)
        findNavigationManager().openFragment(courseFragment,true)
    }

    override fun onBackPressed() {
        if(requireArguments().getBoolean(ARG_BUTTON)){
            // With the finish button shown, both back and continue leave the whole flow instead of
            // just this screen.
            findNavigationManager().popFlow()
        }else {
            super.onBackPressed()
        }
    }

    // Walks up the parent fragments, falling back to the activity, to find the NavigationManager
    private fun findNavigationManager(): NavigationManager {
        var fragment: Fragment = this
        // Only ancestors are checked, never this fragment itself. The first ancestor that
        // implements NavigationManager wins.
        while (fragment.parentFragment != null) {
            fragment = fragment.requireParentFragment()
            if (fragment is NavigationManager) return fragment
        }
        return activity as? NavigationManager
            ?: throw IllegalStateException("Not targetFragment, neither parentFragment (or activity) implements listener NavigationManager")
    }

    companion object {

        private const val ARG_ID = "lesson_reflect_id"
        private const val ARG_BUTTON = "button"

        /**
         * withFinishButton defaults to false. In that case btnContinue stays hidden and back uses
         * the base fragment's handling.
         */
        fun newInstance(completedReflectionLessonId: String, withFinishButton: Boolean = false) = ReflectionFragment().apply {
            arguments = Bundle().apply {
                putBoolean(ARG_BUTTON,withFinishButton)
                putString(ARG_ID,completedReflectionLessonId)
            }
        }

    }

}

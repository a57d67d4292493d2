/*
 * A screen where the user writes a note on a lesson, backed by LessonViewModel. Once the view
 * exists, it sizes a status-bar spacer, wires the back and save buttons, and observes the detailed
 * lesson and connection errors. The note text is held in the view model: it is pushed there on
 * save and on pause, and read back whenever lesson data arrives.
 */
package com.pritabex.reflection_impl.ui.lesson

import android.os.Bundle
import android.view.View
import com.pritabex.core_ui.util.extensions.load
import com.pritabex.entity.reflections.DetailedReflectionLesson
import com.pritabex.feature_core.extensions.getStatusBarHeight
import com.pritabex.feature_core.extensions.toast
import com.pritabex.feature_core.ui.MVVMFragment
import com.pritabex.reflection_impl.R
import com.pritabex.reflection_impl.databinding.FragmentLessonAddReflectionBinding
import com.pritabex.reflection_impl.di.getInjector

class AddReflectionFragment : MVVMFragment<LessonViewModel, FragmentLessonAddReflectionBinding>(
    LessonViewModel::class, FragmentLessonAddReflectionBinding::class
) {

    override val isParentViewModel: Boolean = true

    override fun injectDependencies() {
        getInjector().inject(this)
    }

    companion object {

        fun newInstance(): AddReflectionFragment = AddReflectionFragment()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewSetup()
        setListeners()
        subToLiveData()
    }

    private fun viewSetup() {
        with(binding.status) {
            // The spacer is given the status bar's height. Reassigning layoutParams makes the view
            // lay out again with the new height.
            layoutParams = layoutParams.apply { height = requireContext().getStatusBarHeight() }
        }
    }

    private fun setListeners() {
        binding.ibBack.setOnClickListener {
            viewModel.previousContent()
        }
        binding.btnSave.setOnClickListener {
            // saveNote takes no argument, so the current text is stored through updateNote first.
            viewModel.updateNote(binding.etNote.text.toString())
            viewModel.saveNote()
        }
    }

    private fun subToLiveData() {
        viewModel.detailedLesson.observe(viewLifecycleOwner) {
            setData(it)
        }
        // A toast appears only when contentIfNotHandled returns a non-null value for the error
        // event.
        viewModel.connectionError.observe(viewLifecycleOwner) { error ->
            error.contentIfNotHandled?.let { requireContext().toast(getString(R.string.connection_error)) }
        }
    }

    private fun setData(data: DetailedReflectionLesson) {
        binding.ivImage.load(data.lessonPic)
        binding.tv2.text = data.lessonName
        binding.tv1.text = getString(R.string.type_a_note)
        // The field is filled from the view model's stored note rather than from the lesson data,
        // so text kept by onPause comes back when the lesson is delivered again.
        binding.etNote.setText(viewModel.noteText)
    }

    override fun onPause() {
        super.onPause()
        // This copies the typed note into the view model whenever the screen pauses, without
        // calling saveNote.
        viewModel.updateNote(binding.etNote.text.toString())
    }
}

/*
 * Shows one instruction step of a lesson and shares `LessonViewModel` with the lesson flow around
 * it. When the view is created, it sizes the status-bar spacer and lifts the continue button above
 * the navigation bar. It then resolves its content from the id stored in its arguments and fills
 * the image, title, text and a "step N of M" label. The back and continue buttons only call the
 * view model, which decides what content to show next.
 */
package com.pritabex.reflection_impl.ui.lesson

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import com.pritabex.core_ui.util.extensions.dp
import com.pritabex.core_ui.util.extensions.load
import com.pritabex.entity.reflections.InstructionContent
import com.pritabex.feature_core.extensions.getBottomNavigationHeight
import com.pritabex.feature_core.extensions.getStatusBarHeight
import com.pritabex.feature_core.ui.MVVMFragment
import com.pritabex.reflection_impl.R
import com.pritabex.reflection_impl.databinding.FragmentLessonInstructionBinding
import com.pritabex.reflection_impl.di.getInjector

class InstructionContentFragment : MVVMFragment<LessonViewModel, FragmentLessonInstructionBinding>(
    LessonViewModel::class,
    FragmentLessonInstructionBinding::class
) {

    override val isParentViewModel = true

    override fun injectDependencies() {
        getInjector(this).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewSetup()
        setListeners()
        subToLiveData()

        // The id comes from `newInstance`, and nothing is shown if it is absent. The cast throws
        // if the id resolves to content that is not an `InstructionContent`.
        requireArguments().getString(ARG_INSTRUCTIONS)?.let {
            val data = viewModel.getContentById(it)
            setData(data as InstructionContent)
        }
    }

    private fun viewSetup() {
        (binding.status.layoutParams).apply {
            // The spacer takes the status bar height so content starts below the translucent bar.
            // Reassigning `layoutParams` makes the view lay out again.
            height = getStatusBarHeight(requireContext())
            binding.status.layoutParams = this
        }

        (binding.btnContinue.layoutParams as FrameLayout.LayoutParams).apply {
            // For example, a 48dp navigation bar gives a 64dp bottom margin.
            bottomMargin = getBottomNavigationHeight(requireContext()) + 16.dp
            binding.btnContinue.layoutParams = this
        }
    }

    private fun setListeners() {
        binding.ibBack.setOnClickListener {
            viewModel.previousContent()
        }

        binding.btnContinue.setOnClickListener {
            // Requires the argument to be present and the id to resolve to content; otherwise one
            // of the `!!` throws a `NullPointerException`.
            viewModel.nextContent(viewModel.getContentById(requireArguments().getString(ARG_INSTRUCTIONS)!!)!!)
        }
    }

    private fun setData(data: InstructionContent) {
        binding.ivImage.load(data.pic)
        binding.tv2.text = data.title
        binding.tvText.text = data.instruction

        // Produces something like "Step 2 of 5". The total falls back to 0 while `detailedLesson`
        // holds no value.
        val step = buildString {
            append(getString(R.string.step))
            append(" ")
            append(viewModel.getStepNumber(data))
            append(" ")
            append(getString(R.string.of))
            append(" ")
            append(viewModel.detailedLesson.value?.content?.size ?: 0)
        }
        binding.tv1.text = step
    }

    private fun subToLiveData() {

    }

    companion object {
        private const val ARG_INSTRUCTIONS = "INSTRUCTIONS"

        /**
         * Only the id is stored; the content itself is looked up through the shared view model
         * when the view is created.
         */
        fun newInstance(instructionsId: String) = InstructionContentFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_INSTRUCTIONS, instructionsId)
            }
        }
    }
}

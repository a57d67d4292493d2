/*
 * Shows one onboarding question whose answers can be picked in any number, and lets the user
 * continue only while at least one is selected. newInstance stores the question as an argument,
 * and viewSetup reads it to title the screen and fill the FastItemAdapter. A multi-select event
 * hook on that adapter toggles the Continue button through enableNext and disableNext, which use
 * the button's enabled flag as their shared state. Continue hands control to the nearest
 * OnboardingContentListener ancestor, or the activity.
 */
package com.pritabex.onboarding_impl.ui.v2.slides.question

import android.animation.ObjectAnimator
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.mikepenz.fastadapter.diff.FastAdapterDiffUtil
import com.mikepenz.fastadapter.select.getSelectExtension
import com.pritabex.core_ui.util.MultiSelectListener
import com.pritabex.core_ui.util.extensions.dp
import com.pritabex.core_ui.util.recycler.decorator.Gap
import com.pritabex.core_ui.util.recycler.decorator.LinearDividerDrawer
import com.pritabex.core_ui.util.recycler.decorator.MarginDecorator
import com.pritabex.core_ui.util.recycler.item.SimpleOptionItem
import com.pritabex.entity.general.OnboardingQuestion
import com.pritabex.feature_core.ui.MVVMFragment
import com.pritabex.onboarding_impl.R
import com.pritabex.onboarding_impl.databinding.FragmentV2GoalBinding
import com.pritabex.onboarding_impl.di.getInjector
import com.pritabex.onboarding_impl.ui.v2.OnboardingContentListener
import com.pritabex.onboarding_impl.ui.v2.OnboardingV2ViewModel
import ru.surfstudio.android.recycler.decorator.Decorator
import ru.surfstudio.android.recycler.decorator.MasterDecorator

class MultiSelectFragment :
        MVVMFragment<OnboardingV2ViewModel, FragmentV2GoalBinding>(OnboardingV2ViewModel::class, FragmentV2GoalBinding::class) {

    override val isParentViewModel: Boolean = true

    private val optionAdapter = FastItemAdapter<IItem<out RecyclerView.ViewHolder>>()

    override fun injectDependencies() {
        getInjector().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewSetup()
        setListeners()
        subToLiveData()
    }

    companion object {
        private const val ARG_CONTENT = "content"

        /**
         * Keeping the question in the arguments bundle lets it survive fragment recreation;
         * viewSetup asserts that it is present, so building this fragment without newInstance ends
         * in a NullPointerException.
         */
        fun newInstance(content: OnboardingQuestion.MultipleSelectionQuestion) = MultiSelectFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ARG_CONTENT, content)
            }
        }
    }

    private fun viewSetup() {
        val question = requireArguments().getParcelable<OnboardingQuestion.MultipleSelectionQuestion>(ARG_CONTENT)!!
        binding.rvOptions.adapter = optionAdapter
        binding.rvOptions.addItemDecoration(buildDecorator())
        setOptions(question.answers)
        binding.tv1.text = question.question
        // disableNext acts only on an enabled button, so this posted call is what first dims the
        // button and swaps in the selection prompt before any option is picked.
        binding.btnContinue.post {
            disableNext()
        }
    }

    private fun setListeners() {
        binding.btnContinue.setOnClickListener { findContentListener().openNextFragment() }

        optionAdapter.getSelectExtension().isSelectable = true
        optionAdapter.getSelectExtension().multiSelect = true
        // Runs on each selection change and recomputes from the whole selection: picking two
        // options and then clearing one leaves one selected, so the button stays enabled; clearing
        // the last one empties the set and disables it.
        optionAdapter.addEventHook(MultiSelectListener { _, _ ->
            if (optionAdapter.getSelectExtension().selectedItems.isEmpty()) {
                disableNext()
            } else {
                enableNext()
            }
        })
    }

    // Walks up the parent fragments, then falls back to the activity.
    private fun findContentListener(): OnboardingContentListener {
        var fragment: Fragment = this
        var listener: OnboardingContentListener?
        while (true) {
            if (fragment.parentFragment == null) {
                listener = activity as? OnboardingContentListener
                break
            }
            fragment = fragment.requireParentFragment()
            if (fragment is OnboardingContentListener) {
                listener = fragment
                break
            }
        }
        return checkNotNull(listener) {
            "Not targetFragment, neither parentFragment (or activity) implements listener OnboardingContentListener"
        }
    }

    private fun subToLiveData() {
    }

    fun disableNext() {
        with(binding.btnContinue) {
            // The early return makes repeated calls harmless, so the 400 ms fade from full opacity
            // to 0.6 plays only on a real change.
            if (!isEnabled) return
            text = getString(R.string.select_one_or_multiple_options)
            isEnabled = false
            ObjectAnimator.ofFloat(this, View.ALPHA, 1F, 0.6F)
                    .setDuration(400)
                    .start()
        }
    }


    fun enableNext() {
        with(binding.btnContinue) {
            // Mirrors disableNext: only a disabled button changes, fading back from 0.6 to full
            // opacity and restoring the continue label.
            if (isEnabled) return
            text = getString(R.string.continue_)
            isEnabled = true
            ObjectAnimator.ofFloat(this, View.ALPHA, 0.6F, 1F)
                    .setDuration(400)
                    .start()
        }
    }

    private fun setOptions(data: List<String>) {
        // Each answer string becomes one SimpleOptionItem, and FastAdapterDiffUtil.set diffs the
        // new list against the adapter's current items before applying it.
        FastAdapterDiffUtil.set(optionAdapter.itemAdapter, data.map {
            SimpleOptionItem(
                    item = it
            )
        })
    }

    private fun buildDecorator(): MasterDecorator {
        // Draws a divider gap under the rows and spaces them by a margin of 0.5F.dp truncated to
        // an Int.
        return Decorator.Builder()
                .underlay(LinearDividerDrawer(
                        gap = Gap(
                                color = Color.parseColor("#1AFFFFFF"),
                                paddingStart = 0.dp,
                                paddingEnd = 0.dp
                        )
                ))
                .offset(MarginDecorator(size = 0.5F.dp.toInt()))
                .build()
    }
}

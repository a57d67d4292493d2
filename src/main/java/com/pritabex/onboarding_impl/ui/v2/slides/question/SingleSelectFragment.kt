/*
 * Shows one onboarding question with plain-text answers and lets the user pick exactly one before
 * Continue moves on. newInstance packs the question into the fragment arguments. onViewCreated
 * reads it back and fills the RecyclerView through a FastItemAdapter. It also wires selection so
 * Continue is enabled only while an item is selected. On click, Continue climbs the parent
 * fragments, then the activity, to find an OnboardingContentListener and asks it to open the next
 * slide.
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
import com.mikepenz.fastadapter.select.selectExtension
import com.pritabex.core_ui.util.SingleSelectListener
import com.pritabex.core_ui.util.extensions.dp
import com.pritabex.core_ui.util.recycler.decorator.Gap
import com.pritabex.core_ui.util.recycler.decorator.LinearDividerDrawer
import com.pritabex.core_ui.util.recycler.decorator.MarginDecorator
import com.pritabex.core_ui.util.recycler.item.SimpleOptionItem
import com.pritabex.entity.general.OnboardingQuestion.SingleSelectionQuestion
import com.pritabex.feature_core.ui.MVVMFragment
import com.pritabex.onboarding_impl.R
import com.pritabex.onboarding_impl.databinding.FragmentV2GoalBinding
import com.pritabex.onboarding_impl.di.getInjector
import com.pritabex.onboarding_impl.ui.v2.OnboardingContentListener
import com.pritabex.onboarding_impl.ui.v2.OnboardingV2ViewModel
import ru.surfstudio.android.recycler.decorator.Decorator
import ru.surfstudio.android.recycler.decorator.MasterDecorator

class SingleSelectFragment : MVVMFragment<OnboardingV2ViewModel, FragmentV2GoalBinding>(
    OnboardingV2ViewModel::class,
    FragmentV2GoalBinding::class
) {

    /**
     * Holds one SimpleOptionItem per answer; its select extension, set up in setListeners, decides
     * whether Continue is enabled.
     */
    private val optionAdapter = FastItemAdapter<IItem<out RecyclerView.ViewHolder>>()

    override val isParentViewModel = true

    override fun injectDependencies() {
        getInjector().inject(this)
    }

    @Suppress("KotlinConstantConditions")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewSetup()
        setListeners()
        subToLiveData()
    }

    private fun viewSetup(): Unit = with(binding) {
        rvOptions.addItemDecoration(buildDecorator())
        // Posting queues disableNext on the button's message queue instead of running it now;
        // disableNext only acts on an enabled button, so whichever posted call runs second does
        // nothing.
        binding.btnContinue.post {
            disableNext()
        }
        binding.btnContinue.text = getText(R.string.continue_)
        // The non-null assertion throws if the fragment was built without newInstance, since only
        // newInstance puts ARG_CONTENT into the arguments.
        val content = requireArguments().getParcelable<SingleSelectionQuestion>(ARG_CONTENT)!!
        rvOptions.adapter = optionAdapter
        setOptions(content.answers)
        tv1.text = content.question
        binding.btnContinue.post {
            disableNext()
        }
    }

    private fun setListeners(): Unit = with(binding) {
        binding.btnContinue.setOnClickListener {
            // Walks up the parent fragments, falling back to this fragment's activity
            tailrec fun Fragment.findTargetOrParentFragment(): OnboardingContentListener? {
                if (parentFragment == null) {
                    return this@SingleSelectFragment.activity as? OnboardingContentListener
                }
                val parent = requireParentFragment()
                return if (parent is OnboardingContentListener) parent else parent.findTargetOrParentFragment()
            }
            // When no parent or activity implements the listener, error throws
            // IllegalStateException, so the click crashes instead of doing nothing.
            findTargetOrParentFragment()?.openNextFragment() ?: error(
                "Not targetFragment, neither parentFragment (or activity) implements listener " +
                        "${OnboardingContentListener::class.simpleName}"
            )
        }
        optionAdapter.apply {
            // With multiSelect off, selecting a row deselects the previous one, so at most one
            // answer is selected at a time.
            selectExtension {
                isSelectable = true
                multiSelect = false
            }

            addEventHook(SingleSelectListener { _: IItem<out RecyclerView.ViewHolder>, _: Boolean ->
                when {
                    // The hook runs on every selection change; deselecting the only selected row
                    // leaves the set empty and disables Continue again.
                    getSelectExtension().selectedItems.isEmpty() -> disableNext()
                    else -> enableNext()
                }
            })
        }
    }
    internal fun disableNext() {
        // The takeIf guard skips a button that is already disabled, so the 400 ms fade from alpha
        // 1 to 0.6 runs only on a real enabled-to-disabled change.
        binding.btnContinue.takeIf { it.isEnabled }?.apply {
            isEnabled = false
            ObjectAnimator.ofFloat(this, View.ALPHA, 1f, 0.6f).apply { duration = 400L }.start()
        }
    }

    internal fun enableNext() {
        binding.btnContinue.takeUnless { it.isEnabled }?.apply {
            // Sets the label again on every disabled-to-enabled change, not only in viewSetup.
            text = getString(R.string.continue_)
            isEnabled = true
            ObjectAnimator.ofFloat(this, View.ALPHA, 0.6f, 1f).apply { duration = 400L }.start()
        }
    }

    private fun setOptions(data: List<String>) {
        // The diff-based set replaces the adapter contents with one SimpleOptionItem per answer
        // string, keeping list order.
        FastAdapterDiffUtil.set(
            optionAdapter.itemAdapter,
            data.map { SimpleOptionItem(it) }
        )
    }

    private fun subToLiveData() {
    }

    /**
     * Draws a divider under each row and adds a margin offset; dp(0.5f) is truncated by toInt, so
     * any pixel value below 1 becomes 0.
     */
    private fun buildDecorator(): MasterDecorator {
        return Decorator.Builder()
            .underlay(
                LinearDividerDrawer(
                    Gap(Color.parseColor("#1AFFFFFF"), 0, dp(0), dp(0))
                )
            )
            .offset(
                MarginDecorator(dp(0.5f).toInt())
            )
            .build()
    }

    companion object {
        private const val ARG_CONTENT = "content"

        /**
         * The only path that supplies the question: it is stored as a parcelable under ARG_CONTENT
         * and read back in viewSetup.
         */
        fun newInstance(content: SingleSelectionQuestion): SingleSelectFragment {
            return SingleSelectFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_CONTENT, content)
                }
            }
        }
    }
}

/*
 * Shows one onboarding question whose answers carry a subtitle, rendered as OptionOutlineItem rows
 * with single-choice selection. Each answer string is split into a title and a subtitle before it
 * becomes a row. Continue starts disabled and is enabled by the first selection event. On click it
 * hands control to the nearest OnboardingContentListener among the parent fragments or the
 * activity. The question arrives as a parcelable argument set by newInstance.
 */
package com.pritabex.onboarding_impl.ui.v2.slides.question

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.mikepenz.fastadapter.diff.FastAdapterDiffUtil
import com.mikepenz.fastadapter.select.selectExtension
import com.pritabex.core_ui.util.SingleSelectListener
import com.pritabex.core_ui.util.extensions.dp
import com.pritabex.core_ui.util.recycler.decorator.MarginDecorator
import com.pritabex.entity.general.OnboardingQuestion.SingleWithSubtitleQuestion
import com.pritabex.feature_core.ui.MVVMFragment
import com.pritabex.onboarding_impl.databinding.FragmentV2StartPreferenceBinding
import com.pritabex.onboarding_impl.di.getInjector
import com.pritabex.onboarding_impl.ui.v2.OnboardingContentListener
import com.pritabex.onboarding_impl.ui.v2.OnboardingV2ViewModel
import com.pritabex.onboarding_impl.ui.v2.adapter.OptionOutlineItem
import ru.surfstudio.android.recycler.decorator.Decorator
import ru.surfstudio.android.recycler.decorator.MasterDecorator

class SingleSelectWithSubtitleFragment :
    MVVMFragment<OnboardingV2ViewModel, FragmentV2StartPreferenceBinding>(
        OnboardingV2ViewModel::class,
        FragmentV2StartPreferenceBinding::class
    ) {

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

    private fun viewSetup() = with(binding) {
        rvOptions.adapter = optionAdapter
        rvOptions.addItemDecoration(buildDecorator())
        // The non-null assertion throws unless the arguments came from newInstance.
        val content =
            requireArguments().getParcelable<SingleWithSubtitleQuestion>(ARG_CONTENT)!!
        tv1.text = content.question
        // "Title (subtitle)" is split into a title/subtitle pair
        setOptions(content.answers.map {
            // Worked example: "Title (sub)" splits into ["Title ", "sub", ""], so the title keeps
            // its trailing space. An answer with no "(" gives one part and an empty subtitle, and
            // text after ")" falls into the unused third part.
            val parts = it.split("(", ")", limit = 3)
            return@map (parts.getOrNull(0) ?: "") to (parts.getOrNull(1) ?: "")
        })
        // Runs during view setup so Continue starts disabled; the fade plays only if the button
        // was enabled at that moment.
        disableNext()
    }

    private fun setListeners() = with(binding) {
        optionAdapter.apply {
            selectExtension {
                isSelectable = true
                // Single choice: selecting a row deselects the previous one.
                multiSelect = false
            }
            // Any select event enables Continue, and nothing here disables it again, so once
            // enabled it stays enabled.
            addEventHook(SingleSelectListener { _: IItem<out RecyclerView.ViewHolder>, _: Boolean ->
                enableNext()
            })
        }
        bntContinue.setOnClickListener {
            // Walks up the parent fragments, falling back to this fragment's activity
            fun Fragment.findTargetOrParentFragment(): OnboardingContentListener? {
                if (parentFragment == null) {
                    return this@SingleSelectWithSubtitleFragment.activity as? OnboardingContentListener
                }
                val parent = requireParentFragment()
                return if (parent is OnboardingContentListener) parent else parent.findTargetOrParentFragment()
            }
            // error throws IllegalStateException when no ancestor fragment or activity implements
            // the listener.
            findTargetOrParentFragment()?.openNextFragment() ?: error(
                "Not targetFragment, neither parentFragment (or activity) implements listener " +
                        "${OnboardingContentListener::class.simpleName}"
            )
        }
    }

    private fun disableNext() {
        // Acts only on an enabled button, so repeated calls do not replay the 400 ms fade to alpha
        // 0.6.
        binding.bntContinue.takeIf { it.isEnabled }?.apply {
            isEnabled = false
            ObjectAnimator.ofFloat(this, View.ALPHA, 1f, 0.6f).apply { duration = 400L }.start()
        }
    }

    private fun enableNext() {
        // Acts only on a disabled button, so further select events after the first are no-ops.
        binding.bntContinue.takeUnless { it.isEnabled }?.apply {
            isEnabled = true
            ObjectAnimator.ofFloat(this, View.ALPHA, 0.6f, 1f).apply { duration = 400L }.start()
        }
    }

    /**
     * Replaces the adapter contents through a diff, with one OptionOutlineItem per title/subtitle
     * pair.
     */
    private fun setOptions(data: List<Pair<String, String>>) {
        FastAdapterDiffUtil.set(
            optionAdapter.itemAdapter,
            data.map { OptionOutlineItem(it) }
        )
    }

    /**
     * Adds a 12 dp bottom offset under each row and draws no divider; toInt truncates the pixel
     * value.
     */
    private fun buildDecorator(): MasterDecorator {
        return Decorator.Builder()
            .offset(
                MarginDecorator(
                    bottom = dp(12f).toInt()
                )
            )
            .build()
    }

    private fun subToLiveData() {
    }

    companion object {
        private const val ARG_CONTENT = "content"

        /**
         * Stores the question under ARG_CONTENT; the fragment has no other source for its content.
         */
        fun newInstance(
            content: SingleWithSubtitleQuestion
        ): SingleSelectWithSubtitleFragment {
            return SingleSelectWithSubtitleFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_CONTENT, content)
                }
            }
        }
    }
}

/*
 * Shows an onboarding slide where the user picks one activity level from three options and sends
 * the choice to the shared onboarding view model. When the view is created, the fragment fills the
 * list, configures single selection and starts observing the save result, in that order. Selecting
 * an item enables the Done button. Tapping Done converts the selected title with
 * Lifestyle.fromString and calls saveLifestyle. The lifestylePostResult observer then locks or
 * unlocks the UI, and on success it asks the nearest OnboardingContentListener to open the next
 * slide.
 */
package com.pritabex.onboarding_impl.ui.v2.slides.pickers

import android.animation.ObjectAnimator
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.github.razir.progressbutton.bindProgressButton
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.mikepenz.fastadapter.diff.FastAdapterDiffUtil
import com.mikepenz.fastadapter.select.getSelectExtension
import com.pritabex.core_ui.util.SingleSelectListener
import com.pritabex.core_ui.util.extensions.dp
import com.pritabex.core_ui.util.recycler.decorator.Gap
import com.pritabex.core_ui.util.recycler.decorator.LinearDividerDrawer
import com.pritabex.core_ui.util.recycler.decorator.MarginDecorator
import com.pritabex.entity.fitness.parameters.Lifestyle
import com.pritabex.feature_core.extensions.toast
import com.pritabex.feature_core.ui.MVVMFragment
import com.pritabex.feature_core.ui.livedata.Result
import com.pritabex.onboarding_impl.R
import com.pritabex.onboarding_impl.databinding.FragmentV2TargetGroupsBinding
import com.pritabex.onboarding_impl.di.getInjector
import com.pritabex.onboarding_impl.ui.v2.OnboardingContentListener
import com.pritabex.onboarding_impl.ui.v2.OnboardingV2ViewModel
import com.pritabex.onboarding_impl.ui.v2.adapter.OptionWIthSubtitleItem
import ru.surfstudio.android.recycler.decorator.Decorator
import ru.surfstudio.android.recycler.decorator.MasterDecorator

class LifestyleFragment : MVVMFragment<OnboardingV2ViewModel, FragmentV2TargetGroupsBinding>(
    OnboardingV2ViewModel::class, FragmentV2TargetGroupsBinding::class
) {
    companion object {
        fun newInstance() =
            LifestyleFragment()
    }

    /**
     * Created with the fragment rather than the view, so it is the same instance each time
     * setListeners reassigns it to the RecyclerView.
     */
    private val optionAdapter = FastItemAdapter<IItem<out RecyclerView.ViewHolder>>()

    override val isParentViewModel: Boolean
        get() = true

    override fun injectDependencies() {
        getInjector().inject(this)
    }

    /**
     * Order matters: the adapter and options must exist before setListeners configures selection,
     * and the observer is attached last, once the UI it toggles is ready.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewSetup()
        setListeners()
        subToLiveData()
    }

    private fun viewSetup() {
        viewLifecycleOwner.bindProgressButton(binding.btnDone)

        binding.tv1.text = getText(R.string.how_active_are_you)
        binding.rvOptions.adapter = optionAdapter
        binding.rvOptions.addItemDecoration(buildDecorator())
        setOptions(getOptions())
        // Posted so it runs after the current main-thread work. disableNext only acts if the
        // button is enabled, fading it from alpha 1 to 0.6 until an option is picked.
        binding.btnDone.post { disableNext() }
    }

    private fun setListeners() {
        binding.btnDone.setOnClickListener {
            postLifestyle()
        }

        binding.rvOptions.apply {
            // Makes items selectable with at most one selected at a time. The event hook calls
            // enableNext, and enableNext returns early if the button is already enabled.
            adapter = optionAdapter.apply {
                getSelectExtension().isSelectable = true
                getSelectExtension().multiSelect = false

                addEventHook(SingleSelectListener { _, _ ->
                    enableNext()
                })
            }
        }
    }

    private fun setOptions(data: List<Pair<String, String>>) {
        // Each (title, subtitle) pair becomes one item, and the diff replaces whatever items were
        // there before.
        FastAdapterDiffUtil.set(optionAdapter.itemAdapter, data.map { OptionWIthSubtitleItem(it) })
    }

    /**
     * Draws a full-width divider under the items with zero start and end padding, and offsets each
     * item by a half-dp margin.
     */
    private fun buildDecorator(): MasterDecorator {
        return Decorator.Builder()
            .underlay(
                LinearDividerDrawer(
                    Gap(
                        Color.parseColor("#1AFFFFFF"),
                        paddingStart = 0.dp,
                        paddingEnd = 0.dp
                    )
                )
            )
            .offset(MarginDecorator(0.5f.dp.toInt()))
            .build()
    }

    private fun postLifestyle() {
        val selectedItems = optionAdapter.getSelectExtension().selectedItems
        // With zero selections the tap does nothing; the button is disabled then anyway.
        if (selectedItems.size == 1) {
            // The cast holds because setOptions only ever adds OptionWIthSubtitleItem. model.first
            // is the title string from getOptions.
            val optionObject = (selectedItems.first() as OptionWIthSubtitleItem).model
            val lifestyle = Lifestyle.fromString(optionObject.first)
            viewModel.saveLifestyle(
                lifestyle = lifestyle
            )
        }
    }

    private fun subToLiveData() {
        viewModel.lifestylePostResult.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Success -> {
                    // Look up the listener along the parent fragment chain, falling back to the activity
                    var listener: OnboardingContentListener? = null
                    // Starts from this fragment, but only its ancestors are tested. For example,
                    // if the parent is a plain container and the grandparent implements the
                    // listener, the loop stops on its second pass. Reaching a fragment with no
                    // parent falls back to the activity.
                    var fragment: Fragment = this@LifestyleFragment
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
                    // Throws IllegalStateException when neither an ancestor fragment nor the
                    // activity implements the listener.
                    checkNotNull(listener) {
                        "Not targetFragment, neither parentFragment (or activity) implements listener OnboardingContentListener"
                    }
                    listener.openNextFragment()
                }

                is Result.InProgress -> {
                    // While saving, selection and the button are locked so a second request cannot
                    // start, and the button shows only a white spinner.
                    optionAdapter.getSelectExtension().isSelectable = false
                    binding.btnDone.isEnabled = false
                    binding.btnDone.showProgress {
                        buttonText = ""
                        progressColor = Color.WHITE
                    }
                }

                is Result.Error -> {
                    // Undoes the in-progress state and restores the button label, so the user can
                    // retry with the same or a new selection.
                    optionAdapter.getSelectExtension().isSelectable = true
                    binding.btnDone.isEnabled = true

                    binding.btnDone.hideProgress(getString(R.string.continue_))
                    requireContext().toast(
                        getString(R.string.connection_error)
                    )
                }
            }
        }
    }

    private fun disableNext() {
        binding.btnDone.apply {
            // The guard keeps repeated calls from restarting the fade. enableNext is its mirror,
            // going from alpha 0.6 to 1 over 400 ms.
            if (!isEnabled) return
            isEnabled = false
            ObjectAnimator.ofFloat(this, View.ALPHA, 1f, 0.6f).setDuration(400).start()
        }
    }

    private fun enableNext() {
        binding.btnDone.apply {
            if (isEnabled) return
            isEnabled = true
            ObjectAnimator.ofFloat(this, View.ALPHA, 0.6f, 1f).setDuration(400).start()
        }
    }

    /**
     * List order is the display order. Each pair holds a title, which postLifestyle later parses,
     * and its subtitle.
     */
    private fun getOptions(): List<Pair<String, String>> {
        return listOf(
            getString(R.string.sedentary) to getString(R.string.sedentary_subtitle),
            getString(R.string.moderate) to getString(R.string.moderate_subtitle),
            getString(R.string.active) to getString(R.string.active_subtitle),
        )
    }
}

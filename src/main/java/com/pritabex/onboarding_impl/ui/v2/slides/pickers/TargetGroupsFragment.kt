/*
 * Shows a multi-select list of target groups, read from a string-array resource, and sends the
 * chosen strings to OnboardingV2ViewModel. onViewCreated does view setup, then wires the
 * listeners, then subscribes to LiveData, so the adapter and button exist before any event
 * arrives. Each selection change switches the Done button between an enabled continue state and a
 * faded prompt state. The save result then either locks the list behind a spinner, unlocks it with
 * a toast on error, or passes control to the nearest OnboardingContentListener on success.
 */
package com.pritabex.onboarding_impl.ui.v2.slides.pickers

import android.animation.ObjectAnimator
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.github.razir.progressbutton.bindProgressButton
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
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
import com.pritabex.feature_core.extensions.toast
import com.pritabex.feature_core.ui.MVVMFragment
import com.pritabex.feature_core.ui.livedata.Result
import com.pritabex.onboarding_impl.R
import com.pritabex.onboarding_impl.databinding.FragmentV2TargetGroupsBinding
import com.pritabex.onboarding_impl.di.getInjector
import com.pritabex.onboarding_impl.ui.v2.OnboardingContentListener
import com.pritabex.onboarding_impl.ui.v2.OnboardingV2ViewModel
import ru.surfstudio.android.recycler.decorator.Decorator
import ru.surfstudio.android.recycler.decorator.MasterDecorator

class TargetGroupsFragment :
    MVVMFragment<OnboardingV2ViewModel, FragmentV2TargetGroupsBinding>(
        OnboardingV2ViewModel::class,
        FragmentV2TargetGroupsBinding::class
    ) {

    companion object {
        fun newInstance() = TargetGroupsFragment()
    }

    /**
     * Single adapter for the fragment. Its select extension holds which groups are chosen, and
     * both the event hook and postGroups read it.
     */
    private val optionAdapter = FastItemAdapter<IItem<*>>()

    override val isParentViewModel: Boolean = true

    override fun injectDependencies() = getInjector().inject(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewSetup()
        setListeners()
        subToLiveData()
    }

    private fun viewSetup() {
        // Ties the progress-button animations to the view lifecycle. It must run before
        // showProgress and hideProgress are used in subToLiveData.
        viewLifecycleOwner.bindProgressButton(binding.btnDone)
        binding.rvOptions.adapter = optionAdapter
        binding.rvOptions.addItemDecoration(buildDecorator())
        setOptions(getOptions())
        // Posted so it runs after the current setup pass. disableNext only acts while the button
        // is enabled, so this sets the prompt text and fades the button once at start, when
        // nothing is selected yet.
        binding.btnDone.post { disableNext() }
    }

    private fun setListeners() = with(binding) {
        btnDone.setOnClickListener {
            postGroups()
        }
        // Turns on multi-select for the same adapter. The hook rechecks the button on every
        // selection change: an empty selection disables it, and any selected item enables it.
        rvOptions.adapter = optionAdapter.apply {
            getSelectExtension().apply {
                isSelectable = true
                multiSelect = true
            }
            addEventHook(MultiSelectListener { _, _ ->
                if (optionAdapter.getSelectExtension().selectedItems.isEmpty()) {
                    disableNext()
                } else {
                    enableNext()
                }
            })
        }
    }

    private fun setOptions(data: List<String>) {
        // Each string becomes one SimpleOptionItem whose model is that string, and the diff util
        // updates the item adapter in place. The cast in postGroups relies on every item being a
        // SimpleOptionItem.
        FastAdapterDiffUtil[optionAdapter.itemAdapter] = data.map {
            SimpleOptionItem(it)
        }
    }

    private fun buildDecorator(): MasterDecorator = Decorator.Builder()
        .underlay(
            LinearDividerDrawer(
                Gap(
                    color = Color.parseColor("#1AFFFFFF"),
                    paddingStart = 0.dp(),
                    paddingEnd = 0.dp()
                )
            )
        )
        .offset(MarginDecorator(0.5f.dp().toInt()))
        .build()

    private fun postGroups() {
        val selectedItems = optionAdapter.getSelectExtension().selectedItems
        // Maps the selected items back to their strings. For example, options A, B and C with A
        // and C ticked give a list holding A and C. The button is only enabled when at least one
        // item is selected, so this list is normally non-empty.
        val selectedGroups = selectedItems.map { (it as SimpleOptionItem).model }
        viewModel.saveGroups(selectedGroups)
    }

    private fun subToLiveData() {
        viewModel.targetGroupPostResult.observe(viewLifecycleOwner) { state ->
            when (state) {
                is Result.InProgress -> {
                    // While the save runs, selection is frozen and the button shows only a white
                    // spinner. This stops the user from changing groups or posting twice.
                    optionAdapter.getSelectExtension().isSelectable = false
                    binding.btnDone.isEnabled = false
                    binding.btnDone.showProgress {
                        buttonText = ""
                        progressColor = Color.WHITE
                    }
                }
                is Result.Success -> {
                    // Look for the listener up the parent chain, falling back to the activity
                    var listener: OnboardingContentListener? = null
                    // Climbs the parent fragments one at a time, and the first one implementing
                    // OnboardingContentListener wins. If the top of the chain is reached without a
                    // match, the hosting activity is tried instead.
                    var fragment: Fragment = this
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
                    // Throws IllegalStateException when neither a parent fragment nor the activity
                    // implements the listener.
                    checkNotNull(listener) {
                        "Not targetFragment, neither parentFragment (or activity) implements listener OnboardingContentListener"
                    }.openNextFragment()
                }
                is Result.Error -> {
                    // Undoes the InProgress lock and restores the continue label, so the user can
                    // retry after the connection error toast.
                    optionAdapter.getSelectExtension().isSelectable = true
                    binding.btnDone.isEnabled = true
                    binding.btnDone.hideProgress(getString(R.string.continue_))
                    requireContext().toast(getString(R.string.connection_error))
                }
            }
        }
    }

    private fun disableNext() {
        // The guard keeps repeated calls on each selection change from resetting the text or
        // restarting the fade from 1 to 0.6 alpha.
        if (binding.btnDone.isEnabled) {
            binding.btnDone.text = getString(R.string.select_one_or_multiple_options)
            binding.btnDone.isEnabled = false
            ObjectAnimator.ofFloat(binding.btnDone, View.ALPHA, 1f, 0.6f)
                .setDuration(400)
                .start()
        }
    }

    private fun enableNext() {
        // Mirror of disableNext. Only when the button is disabled, it restores the continue text
        // and fades from 0.6 back to full opacity over 400 ms.
        if (!binding.btnDone.isEnabled) {
            binding.btnDone.text = getString(R.string.continue_)
            binding.btnDone.isEnabled = true
            ObjectAnimator.ofFloat(binding.btnDone, View.ALPHA, 0.6f, 1f)
                .setDuration(400)
                .start()
        }
    }

    private fun getOptions() = resources.getStringArray(R.array.groups).toList()
}

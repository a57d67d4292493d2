/*
 * Lets the user pick one of three activity levels from a single-select list and saves the choice
 * through ActivitySettingsViewModel. onViewCreated sizes the status and bottom spacer views, fills
 * the adapter, wires the selection hook, and then observes the view model. Tapping an option
 * passes its title string to Lifestyle.fromString and then saveLifestyle. A successful save closes
 * the screen via onBackPressed, and errors from saving or loading show a connection toast.
 */
package com.pritabex.fitness_impl.ui.settings

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.mikepenz.fastadapter.diff.FastAdapterDiffUtil
import com.mikepenz.fastadapter.select.getSelectExtension
import com.pritabex.core_ui.util.SingleSelectListener
import com.pritabex.entity.fitness.parameters.Lifestyle
import com.pritabex.feature_core.extensions.getBottomNavigationHeight
import com.pritabex.feature_core.extensions.getStatusBarHeight
import com.pritabex.feature_core.extensions.toast
import com.pritabex.feature_core.extensions.transparentStatusBar
import com.pritabex.feature_core.ui.MVVMFragment
import com.pritabex.feature_core.ui.livedata.Result
import com.pritabex.fitness_impl.R
import com.pritabex.fitness_impl.databinding.FragmentSettingsActivityBinding
import com.pritabex.fitness_impl.di.getInjector
import com.pritabex.fitness_impl.ui.profile.adapter.StringSubtitleOptionItem
import com.pritabex.fitness_impl.ui.settings.viewmodel.ActivitySettingsViewModel

class ActivityFragment : MVVMFragment<ActivitySettingsViewModel, FragmentSettingsActivityBinding>(
    ActivitySettingsViewModel::class, FragmentSettingsActivityBinding::class
) {

    /**
     * One adapter lives as long as the fragment; each onViewCreated attaches it to the new
     * RecyclerView and replaces its items by diff.
     */
    private val optionAdapter = FastItemAdapter<IItem<out RecyclerView.ViewHolder>>()

    override fun injectDependencies() = getInjector().inject(this)

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the transparent status bar is reapplied when returning from
        // another screen; the status spacer sized in viewSetup fills the space it leaves.
        requireActivity().transparentStatusBar()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Order matters: viewSetup loads items into the adapter before setListeners attaches it to
        // the RecyclerView, and the observers come last, so results arrive with the list already
        // in place.
        viewSetup()
        setListeners()
        subToLiveData()
    }

    private fun viewSetup() {
        binding.status.also {
            val layoutParams = it.layoutParams
            // Reassigning layoutParams below, rather than only changing the height, makes the view
            // request a new layout with the spacer height.
            layoutParams.height = requireContext().getStatusBarHeight()
            it.layoutParams = layoutParams
        }

        binding.bottom.also {
            val layoutParams = it.layoutParams
            layoutParams.height = requireContext().getBottomNavigationHeight()
            it.layoutParams = layoutParams
        }

        setOptions(getOptions())
    }

    private fun setListeners() {
        binding.ivBack.setOnClickListener { onBackPressed() }

        binding.rvOptions.also { rv ->
            optionAdapter.getSelectExtension().also {
                // Single selection: choosing an option deselects the previous one, so at most one
                // lifestyle is highlighted.
                it.isSelectable = true
                it.multiSelect = false
            }
            // The hook gets the tapped item, and model.first is its title, e.g. the sedentary
            // string; the cast holds because setOptions creates only StringSubtitleOptionItem
            // rows.
            optionAdapter.addEventHook(SingleSelectListener { item, _ ->
                postLifestyle((item as StringSubtitleOptionItem).model.first)
            })
            rv.adapter = optionAdapter
        }
    }

    private fun setOptions(data: List<Pair<String, String>>) {
        // Diffs against the current items, so only rows whose data changed are rebound.
        FastAdapterDiffUtil.set(optionAdapter.itemAdapter, data.map { StringSubtitleOptionItem(it) })
    }

    private fun subToLiveData() {
        viewModel.postResult.observe(viewLifecycleOwner) {
            when (it) {
                is Result.Error -> {
                    requireContext().toast(getString(R.string.connection_error))
                }
                is Result.InProgress -> {
                }
                is Result.Success -> {
                    // A successful save leaves the screen; InProgress and other states change
                    // nothing.
                    onBackPressed()
                }
                else -> {
                }
            }
        }

        // Only load failures are acted on here; a loaded lifestyle is not applied to the list
        // selection.
        viewModel.lifestyle.observe(viewLifecycleOwner) {
            when (it) {
                is Result.Error -> {
                    requireContext().toast(getString(R.string.connection_error))
                }
                is Result.InProgress -> {

                }
                is Result.Success -> {

                }
                else -> {

                }
            }
        }
    }

    /**
     * Title-to-subtitle pairs in on-screen order; the title is also the value handed to
     * Lifestyle.fromString, so what it receives depends on these string resources.
     */
    private fun getOptions() = listOf(
        getString(R.string.sedentary) to getString(R.string.sedentary_subtitle),
        getString(R.string.moderate) to getString(R.string.moderate_subtitle),
        getString(R.string.active) to getString(R.string.active_subtitle),
    )

    private fun postLifestyle(lifestyle: String) {
        viewModel.saveLifestyle(Lifestyle.fromString(lifestyle))
    }

    companion object {
        /**
         * Takes no arguments; everything the screen shows comes from resources and the view model.
         */
        fun newInstance() = ActivityFragment()
    }
}

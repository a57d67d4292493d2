/*
 * Shows a single-choice list of three fixed goal strings and saves the tapped one through the view
 * model's saveGoal as soon as it is selected. onViewCreated embeds a MediaFragment on first
 * creation, sizes two spacer views to the system bars, fills and wires the list, and then starts
 * observing LiveData. A Success on postResult closes the screen through onBackPressed. An Error
 * from either postResult or goal shows a connection-error toast, and goal's Success value is never
 * used to preselect an option.
 */
package com.pritabex.fitness_impl.ui.settings

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.mikepenz.fastadapter.diff.FastAdapterDiffUtil
import com.mikepenz.fastadapter.select.getSelectExtension
import com.pritabex.core_ui.util.SingleSelectViewListener
import com.pritabex.core_ui.util.recycler.item.SimpleOptionItem
import com.pritabex.feature_core.extensions.getBottomNavigationHeight
import com.pritabex.feature_core.extensions.getStatusBarHeight
import com.pritabex.feature_core.extensions.toast
import com.pritabex.feature_core.extensions.translucentStatusBar
import com.pritabex.feature_core.ui.MVVMFragment
import com.pritabex.feature_core.ui.livedata.Result
import com.pritabex.fitness_impl.R
import com.pritabex.fitness_impl.databinding.FragmentSettingsGoalBinding
import com.pritabex.fitness_impl.di.getInjector
import com.pritabex.fitness_impl.ui.settings.viewmodel.GoalSettingsViewModel

class GoalFragment :
    MVVMFragment<GoalSettingsViewModel, FragmentSettingsGoalBinding>(
        GoalSettingsViewModel::class,
        FragmentSettingsGoalBinding::class
    ) {

    /**
     * The fragment holds a single adapter: setOptions fills its item list, and setListeners
     * configures selection on it and attaches it to rvOptions.
     */
    private val optionAdapter = FastItemAdapter<IItem<out RecyclerView.ViewHolder>>()

    companion object {

        fun newInstance(): GoalFragment {
            return GoalFragment()
        }
    }

    override fun injectDependencies() {
        getInjector(this).inject(this)
    }

    override fun onResume() {
        super.onResume()

        requireActivity().translucentStatusBar()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The child is added only on first creation, because after a state restore the child
        // fragment manager brings MediaFragment back by itself; commitNow applies the transaction
        // synchronously.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(binding.mediaContainer.id, MediaFragment.newInstance())
                .commitNow()
        }

        // The items are filled before the adapter is attached, and observers are registered last,
        // so the list and the click hook already exist when results arrive.
        viewSetup()
        setListeners()
        subToLiveData()
    }

    private fun viewSetup() {
        // Reassigning layoutParams makes the spacer re-layout with a height equal to the status
        // bar.
        binding.status.layoutParams = binding.status.layoutParams.apply {
            height = requireContext().getStatusBarHeight()
        }
        binding.bottom.layoutParams = binding.bottom.layoutParams.apply {
            height = requireContext().getBottomNavigationHeight()
        }

        // These literal strings are exactly what gets passed to saveGoal.
        setOptions(
            listOf(
                "Improve fitness level",
                "Gain muscle mass",
                "Lose weight"
            )
        )
    }

    private fun setListeners() {
        binding.ivBack.setOnClickListener { onBackPressed() }
        binding.rvOptions.apply {
            optionAdapter.getSelectExtension().isSelectable = true
            // With multiSelect off, selecting one option deselects the one selected before it.
            optionAdapter.getSelectExtension().multiSelect = false
            // Each selection saves immediately, so no confirm step exists; the item is cast to
            // SimpleOptionItem to read its model string.
            optionAdapter.addEventHook(
                SingleSelectViewListener { item, _, _ ->
                    postGoal((item as SimpleOptionItem).model)
                }
            )
            adapter = optionAdapter
        }
    }

    private fun postGoal(goal: String) {
        viewModel.saveGoal(goal)
    }

    private fun setOptions(data: List<String>) {
        // Assigning through FastAdapterDiffUtil diffs the new items against the current ones and
        // dispatches only the changes.
        FastAdapterDiffUtil[optionAdapter.itemAdapter] = data.map {
            SimpleOptionItem(it)
        }
    }

    private fun subToLiveData() {
        // InProgress does nothing here, and after an Error the user can simply tap an option
        // again.
        viewModel.postResult.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Success -> {
                    onBackPressed()
                }
                is Result.InProgress -> {}
                is Result.Error -> {
                    requireContext().toast(getString(R.string.connection_error))
                }
            }
        }
        viewModel.goal.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Success -> {}
                is Result.InProgress -> {}
                is Result.Error -> {
                    requireContext().toast(getString(R.string.connection_error))
                }
            }
        }
    }
}

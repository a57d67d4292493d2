/*
 * Shows a multi-select list of groups loaded from the R.array.groups resource and saves the
 * selection when the Done button is pressed. Each selection change enables Done only while the
 * select extension holds at least one item. Pressing Done passes the selected items' model strings
 * to saveGroups. postResult drives the button: a spinner while saving, a restored label on error,
 * and onBackPressed on success. When groups delivers a Success, the list is rebuilt from resources
 * with the returned strings preselected.
 */
package com.pritabex.fitness_impl.ui.settings

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.github.razir.progressbutton.bindProgressButton
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.mikepenz.fastadapter.diff.FastAdapterDiffUtil
import com.mikepenz.fastadapter.select.getSelectExtension
import com.pritabex.core_ui.util.MultiSelectListener
import com.pritabex.core_ui.util.recycler.item.SimpleOptionItem
import com.pritabex.feature_core.extensions.getBottomNavigationHeight
import com.pritabex.feature_core.extensions.getStatusBarHeight
import com.pritabex.feature_core.extensions.toast
import com.pritabex.feature_core.extensions.translucentStatusBar
import com.pritabex.feature_core.ui.MVVMFragment
import com.pritabex.feature_core.ui.livedata.Result
import com.pritabex.fitness_impl.R
import com.pritabex.fitness_impl.databinding.FragmentSettingsGroupBinding
import com.pritabex.fitness_impl.di.getInjector
import com.pritabex.fitness_impl.ui.settings.viewmodel.GroupSettingsViewModel

class GroupFragment :
    MVVMFragment<GroupSettingsViewModel, FragmentSettingsGroupBinding>(
        GroupSettingsViewModel::class,
        FragmentSettingsGroupBinding::class
    ) {

    /**
     * The fragment holds a single adapter: setOptions replaces its items, while setListeners sets
     * multi-selection and the change hook and attaches it.
     */
    private val optionAdapter = FastItemAdapter<IItem<out RecyclerView.ViewHolder>>()

    companion object {

        fun newInstance(): GroupFragment {
            return GroupFragment()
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

        // The child is added only on first creation, since after a restore the child fragment
        // manager re-creates MediaFragment itself.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(binding.mediaContainer.id, MediaFragment.newInstance())
                .commitNow()
        }

        viewSetup()
        setListeners()
        subToLiveData()
    }

    private fun viewSetup() {
        binding.status.layoutParams = binding.status.layoutParams.apply {
            height = requireContext().getStatusBarHeight()
        }
        binding.bottom.layoutParams = binding.bottom.layoutParams.apply {
            height = requireContext().getBottomNavigationHeight()
        }
        // Binding to the view lifecycle lets showProgress and hideProgress later swap the button's
        // content, with cleanup when the view is destroyed.
        viewLifecycleOwner.bindProgressButton(binding.btnDone)
        // This first pass has nothing selected; the list is rebuilt once groups delivers the saved
        // selection.
        setOptions(getOptions())
    }

    private fun setListeners() {
        binding.ivBack.setOnClickListener { onBackPressed() }
        binding.btnDone.setOnClickListener { postGroups() }
        binding.rvOptions.apply {
            optionAdapter.getSelectExtension().isSelectable = true
            // Any number of options can be selected at once, and tapping a selected option
            // deselects it.
            optionAdapter.getSelectExtension().multiSelect = true
            optionAdapter.addEventHook(
                MultiSelectListener { _, _ ->
                    // The done button is only usable while at least one group is selected
                    val canBeEnabled = optionAdapter.getSelectExtension().selectedItems.isNotEmpty()
                    // For example, selecting two groups gives alpha 1 and enables Done;
                    // deselecting both drops it to 0.5 and disables it.
                    val alpha = if (canBeEnabled) 1f else 0.5f
                    binding.btnDone.apply {
                        isEnabled = canBeEnabled
                        setAlpha(alpha)
                    }
                }
            )
            adapter = optionAdapter
        }
    }

    /**
     * Matching is by string equality, so with data [A, B, C] and selected [B] only the B item
     * starts selected; selected strings missing from data are ignored.
     */
    private fun setOptions(data: List<String>, selected: List<String> = emptyList()) {
        FastAdapterDiffUtil[optionAdapter.itemAdapter] = data.map {
            SimpleOptionItem(it).also { item ->
                if (it in selected) item.isSelected = true
            }
        }
    }

    private fun postGroups() {
        // Only the model strings are sent; the cast assumes every item in the adapter is a
        // SimpleOptionItem.
        viewModel.saveGroups(
            optionAdapter.getSelectExtension().selectedItems.map { (it as SimpleOptionItem).model }
        )
    }

    private fun subToLiveData() {
        viewModel.postResult.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Success -> onBackPressed()
                is Result.InProgress -> binding.btnDone.apply { isEnabled = false }.showProgress {
                    buttonText = ""
                    progressColor = Color.WHITE
                }
                is Result.Error -> {
                    // Re-enabling the button and restoring the continue_ label lets the user retry
                    // after the toast.
                    binding.btnDone.isEnabled = true
                    binding.btnDone.hideProgress(R.string.continue_)
                    requireContext().toast(getString(R.string.connection_error))
                }
            }
        }
        viewModel.groups.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Success -> {
                    // The whole list is rebuilt from resources with the saved strings preselected,
                    // and the diff applies only the changed items.
                    setOptions(getOptions(), result.data)
                }
                is Result.InProgress -> {}
                is Result.Error -> {
                    requireContext().toast(getString(R.string.connection_error))
                }
            }
        }
    }

    private fun getOptions(): List<String> {
        // The order of the resource array sets the display order of the options.
        return resources.getStringArray(R.array.groups).toList()
    }
}

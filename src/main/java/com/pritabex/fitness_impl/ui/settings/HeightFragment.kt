/*
 * Hosts a height picker and a media panel as child fragments, and uses its Done button to save the
 * picked value. On first creation it commits both children synchronously, so the picker is already
 * attached when setListeners looks it up through childFragmentManager.getValuePicker(). A Done tap
 * asks the picker to post its value. The picker's callbacks then drive the button's progress state
 * and close the screen on success. Status and bottom spacer views are sized to the system bar
 * heights.
 */
package com.pritabex.fitness_impl.ui.settings

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import com.github.razir.progressbutton.bindProgressButton
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.pritabex.feature_core.extensions.getBottomNavigationHeight
import com.pritabex.feature_core.extensions.getStatusBarHeight
import com.pritabex.feature_core.extensions.translucentStatusBar
import com.pritabex.feature_core.ui.MVVMFragment
import com.pritabex.fitness.getValuePicker
import com.pritabex.fitness.listeners.ValuePickerListener
import com.pritabex.fitness_impl.R
import com.pritabex.fitness_impl.databinding.FragmentSettingsHeightBinding
import com.pritabex.fitness_impl.di.getInjector
import com.pritabex.fitness_impl.ui.settings.viewmodel.HeightSettingsViewModel

internal class HeightFragment :
    MVVMFragment<HeightSettingsViewModel, FragmentSettingsHeightBinding>(
        HeightSettingsViewModel::class,
        FragmentSettingsHeightBinding::class
    ) {

    override fun injectDependencies(): Unit = getInjector(this).inject(this)

    override fun onResume() {
        super.onResume()
        requireActivity().translucentStatusBar()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Children are added only on first creation. After a restore the fragment manager
        // re-creates them itself, and replacing them again would discard their state.
        if (savedInstanceState == null) {
            // commitNow makes the picker attached before setListeners looks it up below.
            childFragmentManager.beginTransaction()
                .replace(binding.pickerContainer.id, HeightPickerFragment.newInstance(false))
                .commitNow()
            childFragmentManager.beginTransaction()
                .replace(binding.mediaContainer.id, MediaFragment.newInstance())
                .commitNow()
        }
        // Order matters: viewSetup binds the progress button before the listener that calls
        // showProgress on it is installed.
        viewSetup()
        setListeners()
        subToLiveData()
    }

    private fun viewSetup() {
        // The spacers take the system bar heights, and the status bar is made translucent in
        // onResume.
        binding.status.updateLayoutParams<ViewGroup.LayoutParams> {
            height = getStatusBarHeight(requireContext())
        }
        binding.bottom.updateLayoutParams<ViewGroup.LayoutParams> {
            height = getBottomNavigationHeight(requireContext())
        }
        viewLifecycleOwner.bindProgressButton(binding.btnDone)
    }

    private fun setListeners() {
        binding.btnDone.setOnClickListener {
            // If no picker is found, the tap does nothing.
            childFragmentManager.getValuePicker()?.postValue()
        }
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
        childFragmentManager.getValuePicker()?.setListener(
            object : ValuePickerListener {
                // Restores the button label after a failed save so the user can tap again.
                override fun onPostFailure() = binding.btnDone.hideProgress(getString(R.string.continue_))

                override fun onValuePosting() = binding.btnDone.run {
                    showProgress {
                        // Empty text leaves only the white spinner visible while the value is
                        // posting.
                        buttonText = ""
                        progressColor = Color.WHITE
                    }
                }

                override fun onPostSuccess() = binding.btnDone.run {
                    hideProgress(getString(R.string.continue_))
                    onBackPressed()
                }
            }
        )
    }

    private fun subToLiveData() {}

    companion object {
        fun newInstance(): HeightFragment = HeightFragment()
    }
}

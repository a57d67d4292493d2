/*
 * Weight settings screen that hosts a weight picker and the looping media fragment in two child
 * containers. Its Done button is tied to the picker's posting callbacks. Done asks the picker to
 * post its value; the button shows a spinner while posting and returns to its label on failure,
 * and on success the screen goes back. The picker is looked up through the child fragment manager,
 * so it must be attached before the listeners are set.
 */
package com.pritabex.fitness_impl.ui.settings

import android.graphics.Color
import android.os.Bundle
import android.view.View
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
import com.pritabex.fitness_impl.databinding.FragmentSettingsWeightBinding
import com.pritabex.fitness_impl.di.getInjector
import com.pritabex.fitness_impl.ui.settings.viewmodel.WeightSettingsViewModel

class WeightFragment :
    MVVMFragment<WeightSettingsViewModel, FragmentSettingsWeightBinding>(
        WeightSettingsViewModel::class,
        FragmentSettingsWeightBinding::class
    ) {

    override fun injectDependencies() {
        getInjector(this).inject(this)
    }

    companion object {
        fun newInstance(): WeightFragment = WeightFragment()
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume, so the translucent status bar comes back when the user
        // returns to this screen.
        requireActivity().translucentStatusBar()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Children are added only on a fresh start, because after recreation the child fragment
        // manager restores them itself. commitNow attaches them synchronously, so setListeners
        // below can already find the picker.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction().apply {
                replace(
                    binding.pickerContainer.id,
                    WeightPickerFragment.newInstance(false)
                )
            }.commitNow()
            childFragmentManager.beginTransaction().apply {
                replace(
                    binding.mediaContainer.id,
                    MediaFragment.newInstance()
                )
            }.commitNow()
        }
        viewSetup()
        setListeners()
        subToLiveData()
    }

    private fun viewSetup() {
        // The spacer views take the exact heights of the status bar and the bottom navigation.
        binding.status.updateLayoutParams {
            height = requireContext().getStatusBarHeight()
        }
        binding.bottom.updateLayoutParams {
            height = requireContext().getBottomNavigationHeight()
        }
        // Binding the button to the view lifecycle is needed before showProgress and hideProgress
        // are used on btnDone.
        viewLifecycleOwner.bindProgressButton(binding.btnDone)
    }


    private fun setListeners() {
        binding.btnDone.setOnClickListener {
            // If no value picker is found, the click does nothing.
            childFragmentManager.getValuePicker()?.postValue()
        }
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
        childFragmentManager.getValuePicker()?.setListener(object : ValuePickerListener {
            override fun onPostFailure() {
                binding.btnDone.hideProgress(getString(R.string.continue_))
            }

            override fun onValuePosting() {
                binding.btnDone.showProgress {
                    // Empty text leaves only the white spinner on the button while posting.
                    buttonText = ""
                    progressColor = Color.WHITE
                }
            }

            override fun onPostSuccess() {
                binding.btnDone.hideProgress(getString(R.string.continue_))
                onBackPressed()
            }
        })
    }


    private fun subToLiveData() {

    }
}

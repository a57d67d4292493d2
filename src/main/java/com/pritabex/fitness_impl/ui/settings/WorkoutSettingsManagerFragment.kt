/*
 * Shows the workout settings screen as an MVVMFragment backed by WorkoutSettingsViewModel, with
 * dependencies injected through getInjector. On view creation it runs the setup, listener and
 * LiveData hooks in that order, and their bodies are empty.
 */
package com.pritabex.fitness_impl.ui.settings

import android.os.Bundle
import android.view.View
import com.pritabex.feature_core.extensions.transparentStatusBar
import com.pritabex.feature_core.ui.MVVMFragment
import com.pritabex.fitness_impl.databinding.FragmentSettignsManagerBinding
import com.pritabex.fitness_impl.di.getInjector
import com.pritabex.fitness_impl.ui.settings.viewmodel.WorkoutSettingsViewModel

internal class WorkoutSettingsManagerFragment : MVVMFragment<WorkoutSettingsViewModel, FragmentSettignsManagerBinding>(WorkoutSettingsViewModel::class, FragmentSettignsManagerBinding::class) {

    companion object {
        fun newInstance() = WorkoutSettingsManagerFragment()
    }

    override fun injectDependencies() {
        getInjector().inject(this)
    }

    /**
     * This runs on every resume, not just once, so the transparent status bar is applied again
     * each time the fragment returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        requireActivity().transparentStatusBar()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewSetup()
        setListeners()
        subToLiveData()
    }

    private fun viewSetup() {
    }

    private fun subToLiveData() {

    }

    private fun setListeners() {
    }
}

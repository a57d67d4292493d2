/*
 * Pause screen that ends the pause when view2 is tapped, by calling resumeExercise on
 * WorkoutViewModel. It sets up no other views and observes nothing.
 */
package com.pritabex.fitness_impl.ui.workout

import android.os.Bundle
import android.view.View

import com.pritabex.feature_core.ui.MVVMFragment
import com.pritabex.fitness_impl.databinding.FragmentPauseBinding
import com.pritabex.fitness_impl.di.getInjector

class PauseFragment : MVVMFragment<WorkoutViewModel, FragmentPauseBinding>(
    WorkoutViewModel::class,
    FragmentPauseBinding::class
) {

    companion object {
        fun newInstance() = PauseFragment()
    }

    override val isParentViewModel: Boolean = true
    override fun injectDependencies() {
        getInjector().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewSetup()
        setListeners()
        subToLiveData()
    }

    private fun viewSetup() {
    }

    private fun setListeners() {
        binding.view2.setOnClickListener {
            endPause()
        }
    }


    /**
     * This is the only way out of this screen shown here. What follows the resume is left to the
     * view model.
     */
    private fun endPause() {
        viewModel.resumeExercise()
    }

    private fun subToLiveData() {
    }
}

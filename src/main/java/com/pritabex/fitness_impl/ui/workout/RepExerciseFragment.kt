/*
 * Shows a repetition exercise, with its name and rep count taken from the view model's
 * currentExerciseContent, and a veil while that value is null. The done button reports the
 * exercise as ended, and a tap on the pause area pauses it. Both go to WorkoutViewModel, which
 * decides what comes next.
 */
package com.pritabex.fitness_impl.ui.workout

import android.os.Bundle
import android.view.View

import com.pritabex.entity.fitness.RepExercise
import com.pritabex.feature_core.ui.MVVMFragment
import com.pritabex.fitness_impl.R
import com.pritabex.fitness_impl.databinding.FragmentExerciseRepBinding
import com.pritabex.fitness_impl.di.getInjector

class RepExerciseFragment : MVVMFragment<WorkoutViewModel, FragmentExerciseRepBinding>(
    WorkoutViewModel::class,
    FragmentExerciseRepBinding::class
) {

    companion object {
        fun newInstance() = RepExerciseFragment()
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
        binding.apply {
            btnDone.setOnClickListener {
                viewModel.onExerciseEnded()
            }
            vPauseClickArea.setOnClickListener {
                viewModel.onExercisePaused()
            }
        }
    }


    private fun subToLiveData() {
        // Only null and RepExercise values reach setData. Any other exercise type is ignored, so
        // whatever was last shown stays on screen.
        viewModel.currentExerciseContent.observe(viewLifecycleOwner) {
            if (it == null || it is RepExercise)
                setData(it as RepExercise?)

        }
    }

    private fun setData(data: RepExercise?) {
        if (data == null) {
            binding.vVeil.veil()
        } else {
            binding.vVeil.unVeil()
            binding.tvSubtitle.text = data.name
            // For example, reps of 12 shows as 12 followed by the localized reps word.
            binding.tvTitle.text = "${data.reps} ${getString(R.string.reps)}"
        }

    }
}

/*
 * Rest screen that starts the view model's countdown for the rest length and shows each tick's
 * display text. The rest ends through onRestEnded, either when a tick reaches full progress or
 * when done is tapped. It also shows the current exercise content, as a rep count or as a number
 * of seconds.
 */
package com.pritabex.fitness_impl.ui.workout

import android.os.Bundle
import android.view.View

import com.pritabex.entity.fitness.RepExercise
import com.pritabex.entity.fitness.TimeExercise
import com.pritabex.feature_core.ui.MVVMFragment
import com.pritabex.fitness_impl.R
import com.pritabex.fitness_impl.databinding.FragmentRestBinding
import com.pritabex.fitness_impl.di.getInjector

class RestFragment : MVVMFragment<WorkoutViewModel, FragmentRestBinding>(
    WorkoutViewModel::class,
    FragmentRestBinding::class
) {

    companion object {
        fun newInstance() = RestFragment()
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
        // Nothing starts when restValue is null. The timer is started on every view creation, so a
        // recreated view restarts the rest from its full length. rest.rest is converted with toInt
        // before being passed, so a value of 30 becomes startTimer(30).
        viewModel.restValue?.let {rest ->
            startCountdownTimer(rest.rest.toInt())
        }
    }

    private fun startCountdownTimer(timeInSec: Int){
        viewModel.startTimer(timeInSec)
    }

    private fun setListeners() {
        binding.btnDone.setOnClickListener {
            endRest()
        }
    }


    private fun endRest() {
        viewModel.onRestEnded()
    }

    private fun subToLiveData() {
        viewModel.timerTickValue.observe(viewLifecycleOwner) {
            binding.tvTitle.text = it.displaySeconds
            // This is an exact float comparison, so the rest ends only on a tick whose
            // progressPercentage is exactly 1f.
            if (it.progressPercentage == 1f)
                endRest()
        }
        viewModel.currentExerciseContent.observe(viewLifecycleOwner) { exercise ->
            if (exercise is RepExercise) {

                binding.tvRepSubtitle.text = exercise.name
                binding.tvRepTitle.text = "${exercise.reps} ${getString(R.string.reps)}"
            } else if (exercise is TimeExercise) {
                binding.tvRepSubtitle.text = exercise.name
                binding.tvRepTitle.text = "${exercise.duration} ${getString(R.string.seconds)}"
            }
        }
    }
}

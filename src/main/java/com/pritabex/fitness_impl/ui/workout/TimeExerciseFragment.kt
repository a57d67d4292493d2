/*
 * Shows a timed exercise and runs its countdown through WorkoutViewModel. The root view has start
 * and end transition states. changeCountdownState moves it to the end state when start is tapped
 * and back to the start state on restart. Ticks update the remaining seconds and end the exercise
 * at full progress, as the finish button also does.
 */
package com.pritabex.fitness_impl.ui.workout

import android.os.Bundle
import android.view.View

import com.pritabex.entity.fitness.TimeExercise
import com.pritabex.feature_core.ui.MVVMFragment
import com.pritabex.fitness_impl.R
import com.pritabex.fitness_impl.databinding.FragmentExerciseTimeBinding
import com.pritabex.fitness_impl.di.getInjector

class TimeExerciseFragment :
    MVVMFragment<WorkoutViewModel, FragmentExerciseTimeBinding>(
        WorkoutViewModel::class,
        FragmentExerciseTimeBinding::class
    ) {

    companion object {
        fun newInstance() = TimeExerciseFragment()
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
        // On return to a resumed exercise, the root jumps straight to its end state instead of
        // animating there, matching a countdown that is already running.
        if (viewModel.currentExerciseState.value == WorkoutViewModel.ExerciseState.EXERCISE_RESUMED) {
            binding.root.setProgress(1f)
        }
    }

    private fun setListeners() {
        binding.apply {
            btnFinish.setOnClickListener {
                viewModel.onExerciseEnded()
            }
            btnRestart.setOnClickListener {
                viewModel.stopTimer()
                changeCountdownState(false)
            }
            vPauseClickArea.setOnClickListener {
                viewModel.onExercisePaused()
            }
        }
    }


    private fun subToLiveData() {
        viewModel.currentExerciseContent.observe(viewLifecycleOwner) {
            if (it is TimeExercise)
                setData(it)
        }
        viewModel.timerTickValue.observe(viewLifecycleOwner) {
            if (it.progressPercentage == 1f)
                viewModel.onExerciseEnded()
            // At a progress of exactly 1f, onExerciseEnded is called before the text is updated.
            // When secondsRemaining is null, the timer text is cleared.
            binding.tvTimer.text = it.secondsRemaining?.toString() ?: ""
        }
    }

    private fun setData(data: TimeExercise) {
        // The start listener is replaced on each new TimeExercise, so it always uses the latest
        // duration. Until the first one arrives, no start listener is set here.
        binding.btnStart.setOnClickListener {
            startCountdownTimer(data.duration.toInt())
            changeCountdownState(true)
        }
        binding.tvSubtitle.text = data.name
        binding.tvTitle.text = "${data.duration} ${getString(R.string.seconds)}"
    }

    private fun changeCountdownState(isEnable: Boolean) {
        if (isEnable) binding.root.transitionToEnd()
        else binding.root.transitionToStart()
    }

    private fun startCountdownTimer(sec: Int) {
        viewModel.startTimer(sec)
    }
}

/*
 * Shows four rating rows (easy, medium, hard, fail), each with the same child views: a root and a
 * subtitle. onViewCreated first colours and labels the rows, then attaches click listeners. Each
 * listener pairs the view model's current exercise with one WorkoutFeedbackValue and passes both
 * to feedbackExercise. Nothing is observed, so the rows look the same whatever the view model
 * holds.
 */
package com.pritabex.fitness_impl.ui.workout

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import com.pritabex.entity.fitness.WorkoutFeedbackValue
import com.pritabex.feature_core.ui.MVVMFragment
import com.pritabex.fitness_impl.R
import com.pritabex.fitness_impl.databinding.FragmentFeedbackBinding
import com.pritabex.fitness_impl.di.getInjector

class FeedbackFragment : MVVMFragment<WorkoutViewModel, FragmentFeedbackBinding>(
    WorkoutViewModel::class,
    FragmentFeedbackBinding::class
) {

    companion object {
        fun newInstance() = FeedbackFragment()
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

    /**
     * Each row gets a fixed colour and label from resources. The rows have identical child views,
     * so only the subtitle's colour and text tell them apart.
     */
    private fun viewSetup() {
        binding.apply {
            fEasy.tvSubtitle.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.sc_light_green)
            )
            fMedium.tvSubtitle.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.sc_light_yellow)
            )
            fHard.tvSubtitle.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.sc_light_orange)
            )
            fFail.tvSubtitle.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.sc_light_red)
            )
            fEasy.tvSubtitle.text = getString(R.string.easy)
            fMedium.tvSubtitle.text = getString(R.string.medium)
            fHard.tvSubtitle.text = getString(R.string.hard)
            fFail.tvSubtitle.text = getString(R.string.fail)

        }
    }

    /**
     * A tap anywhere on a row's root sends that row's rating. Medium maps to NORMAL and fail maps
     * to FAILURE. currentExercise must hold a value when a row is tapped, or the !! throws a
     * NullPointerException.
     */
    private fun setListeners() {
        binding.apply {
            fEasy.root.setOnClickListener {
                viewModel.feedbackExercise(
                    viewModel.currentExercise.value!!,
                    WorkoutFeedbackValue.EASY
                )
            }
            fMedium.root.setOnClickListener {
                viewModel.feedbackExercise(
                    viewModel.currentExercise.value!!,
                    WorkoutFeedbackValue.NORMAL
                )
            }
            fHard.root.setOnClickListener {
                viewModel.feedbackExercise(
                    viewModel.currentExercise.value!!,
                    WorkoutFeedbackValue.HARD
                )
            }
            fFail.root.setOnClickListener {
                viewModel.feedbackExercise(
                    viewModel.currentExercise.value!!,
                    WorkoutFeedbackValue.FAILURE
                )
            }
        }
    }

    private fun subToLiveData() {
    }
}

/*
 * Runs one workout session as a host screen that turns view-model state into child screens.
 * onCreate reads the arguments set by newInstance and asks WorkoutViewModel to load the workout.
 * Once the view exists, the screen fixes spacer heights, opens the media pane and observes the
 * view model. Each exercise state then swaps a child fragment into the workout container, and the
 * end of the workout leads to the summary screen through a NavigationManager found among the
 * parent fragments or the activity. Back presses go through a confirmation dialog, and only a
 * confirmed exit reaches the base class's back handling.
 */
package com.pritabex.fitness_impl.ui.workout

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.pritabex.core_ui.dialog.DefaultActionDialog
import com.pritabex.entity.fitness.RepExerciseId
import com.pritabex.entity.fitness.TimeExerciseId
import com.pritabex.entity.fitness.WorkoutExerciseId
import com.pritabex.entity.fitness.WorkoutTimeSelectorValue
import com.pritabex.feature_core.extensions.getBottomNavigationHeight
import com.pritabex.feature_core.extensions.getStatusBarHeight
import com.pritabex.feature_core.extensions.toast
import com.pritabex.feature_core.extensions.transparentStatusBar
import com.pritabex.feature_core.listeners.NavigationManager
import com.pritabex.feature_core.ui.MVVMFragment
import com.pritabex.fitness_impl.R
import com.pritabex.fitness_impl.databinding.FragmentWorkoutManagerBinding
import com.pritabex.fitness_impl.di.getInjector
import com.pritabex.fitness_impl.ui.summary.SummaryFragment

class WorkoutManagerFragment : MVVMFragment<WorkoutViewModel, FragmentWorkoutManagerBinding>
    (WorkoutViewModel::class, FragmentWorkoutManagerBinding::class) {

    companion object {
        private const val ARG_TIME = "arg_time"
        private const val ARG_ID = "arg_id"
        private const val ARG_IS_TEST = "arg_is_test"

        /**
         * Builds the only argument layout onCreate reads; isTestWorkout defaults to false when
         * omitted.
         */
        fun newInstance(
            workoutId: String,
            time: WorkoutTimeSelectorValue,
            isTestWorkout: Boolean = false
        ) = WorkoutManagerFragment().also {
            it.arguments = Bundle().apply {
                putString(ARG_ID, workoutId)
                putSerializable(ARG_TIME, time)
                putBoolean(ARG_IS_TEST, isTestWorkout)
            }
        }
    }

    override fun injectDependencies(): Unit = getInjector().inject(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both the time and the id must be present, because the !! on the next call throws when
        // either is missing.
        val time = requireArguments().getSerializable(ARG_TIME) as WorkoutTimeSelectorValue?
        val id = requireArguments().getString(ARG_ID)
        val isTestWorkout = requireArguments().getBoolean(ARG_IS_TEST)
        // Loading starts in onCreate rather than onViewCreated, so it runs once per fragment
        // instance and not again each time the view is rebuilt.
        viewModel.getWorkout(id!!, time!!, isTestWorkout)
    }

    override fun onResume() {
        super.onResume()
        requireActivity().transparentStatusBar(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The order matters: the spacers and media pane are set up before the observers, which may
        // deliver their current values at once and swap child screens in.
        viewSetup()
        setListeners()
        subToLiveData()
    }

    private fun viewSetup() = binding.bottom.run {
        // The bottom and status spacers get the navigation bar and status bar heights so content
        // sits between the system bars.
        layoutParams = layoutParams.apply { height = requireContext().getBottomNavigationHeight() }
        binding.status.run {
            layoutParams = layoutParams.apply { height = requireContext().getStatusBarHeight() }
        }

        openMediaFragment()
    }

    private fun setListeners() {
        binding.ivMute.setOnClickListener { viewModel.toggleAudioMute() }
        binding.ivClose.setOnClickListener { onBackPressed() }
    }

    private fun subToLiveData() {
        viewModel.currentExerciseState.observe(viewLifecycleOwner) {
            when (it) {
                WorkoutViewModel.ExerciseState.EXERCISE_STARTED -> {
                    // This relies on currentExercise already holding an exercise id when the state
                    // arrives; a null value makes the cast throw.
                    openExerciseFragment(viewModel.currentExercise.value as WorkoutExerciseId)
                    binding.ivMute.visibility = View.VISIBLE
                }
                WorkoutViewModel.ExerciseState.EXERCISE_RESUMED -> {
                    openExerciseFragment(viewModel.currentExercise.value as WorkoutExerciseId)
                }
                WorkoutViewModel.ExerciseState.REST -> {
                    openRestFragmentFragment()
                }
                WorkoutViewModel.ExerciseState.FEEDBACK -> {
                    openFeedbackFragment()
                    // The mute button is hidden during feedback and shown again only on
                    // EXERCISE_STARTED, not on EXERCISE_RESUMED.
                    binding.ivMute.visibility = View.INVISIBLE
                }
                WorkoutViewModel.ExerciseState.EXERCISE_PAUSED -> {
                    openPauseFragment()
                }
                else -> {}
            }
        }

        viewModel.endWorkoutFlow.observe(viewLifecycleOwner) {
            // A null value is ignored, which is what openSummaryFragment sets after it navigates.
            it?.let(::openSummaryFragment)
        }

        viewModel.connectionError.observe(viewLifecycleOwner) { error ->
            error.contentIfNotHandled?.let { requireContext().toast(getString(R.string.connection_error)) }
        }

        viewModel.exerciseNumber.observe(viewLifecycleOwner) {
            it?.let { setExerciseNumber(it.first, it.second) }
        }
        viewModel.audioIsMuted.observe(viewLifecycleOwner) {
            if (it) binding.ivMute.setImageResource(R.drawable.ic_audio_muted)
            else binding.ivMute.setImageResource(R.drawable.ic_audio_on)
        }
    }

    private fun setExerciseNumber(currentValue: Int, maxExerciseCount: Int) {
        // For example, currentValue 3 and maxExerciseCount 10 give the exercise string, then 3,
        // the "of" string and 10, joined by single spaces.
        binding.tvTitle.text =
            getString(R.string.exercice1) + " " + currentValue + " " + getString(R.string.of) + " " + maxExerciseCount
    }

    private fun openExerciseFragment(id: WorkoutExerciseId) {
        // Only rep and time exercise ids open a screen; any other kind leaves the current child in
        // place.
        when (id) {
            is RepExerciseId -> {
                openWorkoutFragment(RepExerciseFragment.newInstance())
            }
            is TimeExerciseId -> {
                openWorkoutFragment(TimeExerciseFragment.newInstance())
            }
        }
    }

    private fun openFeedbackFragment() {
        openWorkoutFragment(FeedbackFragment.newInstance())
    }

    private fun openRestFragmentFragment() {
        openWorkoutFragment(RestFragment.newInstance())
    }

    private fun openPauseFragment() {
        openWorkoutFragment(PauseFragment.newInstance())
    }

    private fun openMediaFragment() {
        with(childFragmentManager.beginTransaction()) {
            setCustomAnimations(
                R.anim.default_fragment_enter,
                R.anim.default_fragment_exit,
                R.anim.default_fragment_enter,
                R.anim.default_fragment_exit
            )
            // This uses a separate container from the workout screens, so swapping exercise states
            // never replaces the media pane.
            replace(binding.fcvMedia.id, WorkoutMediaFragment.newInstance())
            commit()
        }
    }

    private fun openSummaryFragment(workoutId: String) {
        // Clearing the value first stops LiveData from handing the old id to a new observer, which
        // would otherwise reopen the summary when the view is rebuilt.
        viewModel.endWorkoutFlow.value = null
        requireNavigationManager().openFragment(SummaryFragment.newInstance(workoutId, true), true)
    }

    // Looks for a NavigationManager among the parent fragments first, then the activity.
    private fun requireNavigationManager(): NavigationManager {
        var fragment: Fragment = this
        // The walk tests only ancestors, because it steps up before checking, so this fragment
        // itself is never used as the manager.
        while (fragment.parentFragment != null) {
            fragment = fragment.requireParentFragment()
            if (fragment is NavigationManager) return fragment
        }
        return activity as? NavigationManager
            ?: throw IllegalStateException(
                "Not targetFragment, neither parentFragment (or activity) implements listener NavigationManager"
            )
    }

    /**
     * Back never leaves directly; it only opens the confirmation dialog.
     */
    override fun onBackPressed() {
        openCautionDialog()
    }

    private fun openCautionDialog() {
        val dialog = DefaultActionDialog.Builder()
            .applyText(getString(R.string.exit))
            .cancelText(getString(R.string.cancel))
            .title(getString(R.string.exit_workout))
            .description(getString(R.string.exit_description))
            .build()

        dialog.show(parentFragmentManager, null)

        // The key and the ACTION_DONE value must match what the dialog reports. Any other
        // result, such as cancel, keeps the workout running. The listener is tied to
        // viewLifecycleOwner, so it is dropped with the view.
        requireNavigationManager().setFragmentResultListener(
            DefaultActionDialog.KEY_ACTION, viewLifecycleOwner, { key, bundle ->
                if (key == DefaultActionDialog.KEY_ACTION) {
                    val result = bundle.getString(key)
                    if (result == DefaultActionDialog.ACTION_DONE) {
                        // Only here, after a confirmed exit, does the base class's back handling
                        // run.
                        super.onBackPressed()
                    }
                }
            }
        )
    }

    private fun openWorkoutFragment(fragment: Fragment) {
        with(childFragmentManager.beginTransaction()) {
            setCustomAnimations(
                R.anim.default_fragment_enter,
                R.anim.default_fragment_exit,
                R.anim.default_fragment_enter,
                R.anim.default_fragment_exit
            )
            // No back stack entry is added, so each state change simply replaces the previous
            // child and back never steps through earlier exercise screens.
            replace(binding.fcvWorkout.id, fragment)
            commit()
        }
    }
}

/*
 * Shows the summary of a workout: a trainer card with message, name and picture, plus a list of
 * exercises. On each resume the workout id from the arguments is passed to the view model, and the
 * observed LiveData then fills the trainer card and diffs the exercises into the list adapter. The
 * after-workout flag set by newInstance chooses between a "completed" layout, with a continue
 * button and trainer card, and a plain summary with a back arrow. Both buttons pop the current
 * flow through the nearest NavigationManager.
 */
package com.pritabex.fitness_impl.ui.summary

import android.os.Bundle
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.mikepenz.fastadapter.diff.FastAdapterDiffUtil
import com.pritabex.core_ui.util.extensions.dp
import com.pritabex.core_ui.util.extensions.load
import com.pritabex.core_ui.util.recycler.decorator.Gap
import com.pritabex.core_ui.util.recycler.decorator.LinearDividerDrawer
import com.pritabex.core_ui.util.recycler.decorator.MarginDecorator
import com.pritabex.entity.fitness.WorkoutSummary
import com.pritabex.feature_core.extensions.getBottomNavigationHeight
import com.pritabex.feature_core.extensions.getStatusBarHeight
import com.pritabex.feature_core.extensions.transparentStatusBar
import com.pritabex.feature_core.listeners.NavigationManager
import com.pritabex.feature_core.ui.MVVMFragment
import com.pritabex.fitness_impl.R
import com.pritabex.fitness_impl.databinding.FragmentSummaryBinding
import com.pritabex.fitness_impl.di.getInjector
import com.pritabex.fitness_impl.ui.summary.adapter.SummaryExerciseItem
import kotlin.properties.Delegates
import ru.surfstudio.android.recycler.decorator.Decorator
import ru.surfstudio.android.recycler.decorator.MasterDecorator

class SummaryFragment : MVVMFragment<SummaryViewModel, FragmentSummaryBinding>(
        SummaryViewModel::class,
        FragmentSummaryBinding::class
) {

    /**
     * The notNull delegate throws IllegalStateException if this is read before viewSetup assigns
     * it from the arguments.
     */
    private var isAfterWorkout by Delegates.notNull<Boolean>()

    private val exerciseAdapter: FastItemAdapter<IItem<*>> = FastItemAdapter()

    /**
     * Lazy, so requireContext in buildDecorator runs only after the fragment is attached. It is
     * built once per fragment instance and reused for each new view.
     */
    private val decorator by lazy {
        buildDecorator()
    }

    override fun injectDependencies() {
        getInjector().inject(this)
    }

    override fun onResume() {
        super.onResume()
        requireActivity().transparentStatusBar()
        // Runs on every resume, so coming back to this screen requests the summary again. Without
        // a workout id, no request is made.
        requireArguments().getString(ARG_WORKOUT_ID)?.let {
            viewModel.getSummary(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewSetup()
        setListeners()
        subToLiveData()
    }

    private fun viewSetup() {
        // A missing argument reads as false, so a fragment created without newInstance shows the
        // plain summary mode.
        isAfterWorkout = requireArguments().getBoolean(ARG_AFTER_WORKOUT)
        if (isAfterWorkout) {
            binding.btnContinue.visibility = View.VISIBLE
            binding.ivBack.visibility = View.INVISIBLE
            binding.iTrainer.root.visibility = View.VISIBLE
            binding.tvTop.setText(R.string.workout_completed)
        } else {
            binding.btnContinue.visibility = View.GONE
            binding.ivBack.visibility = View.VISIBLE
            binding.iTrainer.root.visibility = View.GONE
            binding.tvTop.setText(R.string.summary)
        }
        // The status view acts as a spacer that matches the status bar height, so content starts
        // below the bar made transparent in onResume.
        binding.status.updateLayoutParams {
            height = getStatusBarHeight(requireContext())
        }
        // Keeps the continue button 16dp above the bottom navigation area.
        binding.btnContinue.updateLayoutParams<CoordinatorLayout.LayoutParams> {
            bottomMargin = getBottomNavigationHeight(requireContext()) + 16.dp()
        }
        binding.rvExercises.adapter = exerciseAdapter
        binding.rvExercises.addItemDecoration(decorator)
    }

    private fun setListeners() {
        // Both buttons pop the flow. Continue is visible only after a workout, and the back arrow
        // only in the plain summary.
        binding.btnContinue.setOnClickListener { onBackPressed() }
        binding.ivBack.setOnClickListener { onBackPressed() }
    }

    private fun subToLiveData() {
        // Using viewLifecycleOwner removes the observer with the view, so observers don't pile up
        // when the view is recreated.
        viewModel.workoutSummary.observe(viewLifecycleOwner) {
            setData(it)
        }
    }

    private fun setData(data: WorkoutSummary) {
        binding.iTrainer.tvTrainerMessage.text = data.trainerMessage
        binding.iTrainer.tvTrainerName.text = data.trainer.name
        binding.iTrainer.ivTrainer.load(data.trainer.icon)
        // The diff call applies only the changes between the current and new item lists instead of
        // resetting the whole adapter.
        FastAdapterDiffUtil[exerciseAdapter.itemAdapter] = data.exercises.map { SummaryExerciseItem(it) }
    }

    /**
     * The underlay draws colored dividers through LinearDividerDrawer, and the offset adds a
     * half-dp margin to each item. toInt drops the fractional pixel, so 1.5px becomes 1px.
     */
    private fun buildDecorator(): MasterDecorator =
            Decorator.Builder()
                    .underlay(LinearDividerDrawer(
                            Gap(ContextCompat.getColor(requireContext(), R.color.sec_non_opaque),
                                    0,
                                    16.dp(),
                                    16.dp())))
                    .offset(MarginDecorator(0.5f.dp().toInt()))
                    .build()

    override fun onBackPressed() {
        // Walks up the parent fragments, falling back to the activity, to find the navigation listener
        var fragment: Fragment = this
        var navigationManager: NavigationManager?
        while (true) {
            // The activity is checked only after the top of the chain is reached, so a
            // NavigationManager parent anywhere above wins. This fragment itself is never checked,
            // and if nothing matches, an IllegalStateException is thrown.
            if (fragment.parentFragment == null) {
                navigationManager = activity as? NavigationManager
                break
            }
            fragment = fragment.requireParentFragment()
            if (fragment is NavigationManager) {
                navigationManager = fragment
                break
            }
        }
        (navigationManager
                ?: throw IllegalStateException("Not targetFragment, neither parentFragment (or activity) implements listener NavigationManager")).popFlow()
    }

    companion object {

        private const val ARG_WORKOUT_ID = "workout_id"
        private const val ARG_AFTER_WORKOUT = "after_workout"

        /**
         * Both values go into the arguments bundle, so they survive fragment recreation.
         * isAfterWorkout defaults to false.
         */
        fun newInstance(workoutId: String, isAfterWorkout: Boolean = false): SummaryFragment =
                SummaryFragment().apply {
                    arguments = Bundle().apply {
                        putString(ARG_WORKOUT_ID, workoutId)
                        putBoolean(ARG_AFTER_WORKOUT, isAfterWorkout)
                    }
                }

    }
}

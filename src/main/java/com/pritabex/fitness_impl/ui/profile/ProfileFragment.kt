/*
 * Shows the fitness profile screen: a trainer card, weight, height, goal and target-group buttons,
 * a strip of week workout days, and a button that starts a workout. onResume asks the view model
 * to load the profile. The LiveData streams observed in subToLiveData then fill the views and
 * drive the button's progress state. Navigation events from the view model open the duration
 * bottom sheet, the workout screen or the subscription screen. Every screen change goes through
 * the NavigationManager found by requireNavigationManager, and all view work assumes viewSetup has
 * already run.
 */
package com.pritabex.fitness_impl.ui.profile

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import com.github.razir.progressbutton.bindProgressButton
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.mikepenz.fastadapter.diff.FastAdapterDiffUtil
import com.pritabex.core_ui.util.extensions.dp
import com.pritabex.core_ui.util.extensions.load
import com.pritabex.entity.fitness.FitnessProfile
import com.pritabex.entity.fitness.WorkoutTimeSelector
import com.pritabex.entity.fitness.WorkoutTimeSelectorValue
import com.pritabex.feature_core.extensions.getBottomNavigationHeight
import com.pritabex.feature_core.extensions.getStatusBarHeight
import com.pritabex.feature_core.extensions.transparentStatusBar
import com.pritabex.feature_core.listeners.NavigationManager
import com.pritabex.feature_core.ui.MVVMFragment
import com.pritabex.feature_core.ui.livedata.Result
import com.pritabex.fitness_impl.R
import com.pritabex.fitness_impl.databinding.FragmentFitnessProfileBinding
import com.pritabex.fitness_impl.di.getInjector
import com.pritabex.fitness_impl.ui.profile.adapter.AdaptiveWeekDayItemDecorator
import com.pritabex.fitness_impl.ui.profile.adapter.WeekWorkoutDayItem
import com.pritabex.fitness_impl.ui.settings.ActivityFragment
import com.pritabex.fitness_impl.ui.settings.GoalFragment
import com.pritabex.fitness_impl.ui.settings.GroupFragment
import com.pritabex.fitness_impl.ui.settings.HeightFragment
import com.pritabex.fitness_impl.ui.settings.WeightFragment
import com.pritabex.fitness_impl.ui.workout.WorkoutManagerFragment
import com.pritabex.store.StoreFeatureApi
import java.time.LocalDate
import javax.inject.Inject
import ru.surfstudio.android.recycler.decorator.Decorator
import ru.surfstudio.android.recycler.decorator.MasterDecorator

/**
 * The base class receives the view model and view-binding classes, and the viewModel and binding
 * used below come from it.
 */
class ProfileFragment : MVVMFragment<ProfileViewModel, FragmentFitnessProfileBinding>(
    ProfileViewModel::class,
    FragmentFitnessProfileBinding::class
) {

    /**
     * Filled by injectDependencies. Reading it before injection throws
     * UninitializedPropertyAccessException; here it only supplies the subscription screen.
     */
    @Inject
    lateinit var storeFeatureApi: StoreFeatureApi

    /**
     * Created with the fragment rather than the view, then attached to the week RecyclerView in
     * viewSetup and refilled by diffing in setWeekWorkoutDays.
     */
    private val workoutAdapter = FastItemAdapter<IItem<*>>()


    override fun injectDependencies() {
        getInjector().inject(this)
    }

    /**
     * The profile is requested on every resume, not only on first creation, so it is fetched again
     * when this screen comes back to the foreground, for example after a settings screen is
     * closed.
     */
    override fun onResume() {
        super.onResume()
        requireActivity().transparentStatusBar()
        viewModel.loadProfile()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // viewSetup must come before subToLiveData, so the adapter is attached and the progress
        // button bound before any observer delivers data.
        viewSetup()
        setListeners()

        subToLiveData()
    }

    /**
     * While a ProfileCalendarFragment sits in the parent's fragment list, back presses reaching
     * this method are ignored. The close icon also goes through here.
     */
    override fun onBackPressed() {
        if (parentFragmentManager.fragments.firstOrNull { it is ProfileCalendarFragment } == null) {
            super.onBackPressed()
        }

    }

    private fun viewSetup() {
        // Sized to the status bar height to pair with transparentStatusBar in onResume, so content
        // starts below the bar.
        binding.status.layoutParams = binding.status.layoutParams.apply {
            height = requireContext().getStatusBarHeight()
        }
        // The cast assumes the button's parent is a CoordinatorLayout; any other parent throws
        // ClassCastException. The margin lifts the button 16.dp above the bottom navigation.
        binding.btnDone.layoutParams = (binding.btnDone.layoutParams as CoordinatorLayout.LayoutParams).apply {
            bottomMargin = requireContext().getBottomNavigationHeight() + 16.dp
        }
        // Must run before showProgress and hideProgress are used in setSelectorLoading.
        bindProgressButton(binding.btnDone)
        binding.btnWeight.ivIcon.setImageResource(R.drawable.ic_scalemass)
        binding.btnHeight.ivIcon.setImageResource(R.drawable.ic_ruler)
        binding.btnAim.ivIcon.setImageResource(R.drawable.ic_target)
        binding.btnMain.ivIcon.setImageResource(R.drawable.ic_groups)
        // INVISIBLE, unlike GONE, keeps the view's space, so this row lines up with the other
        // three buttons.
        binding.btnMain.s1.visibility = View.INVISIBLE

        binding.rvWeekWorkouts.adapter = workoutAdapter
        binding.rvWeekWorkouts.addItemDecoration(buildDecorator())
    }

    private fun setListeners() {
        // Tapping does not start a workout directly. It asks the view model for a selector, whose
        // progress arrives through workoutSelector and whose next step arrives as a navigation
        // event.
        binding.btnDone.setOnClickListener {
            viewModel.getSelector()
        }
        binding.ivClose.setOnClickListener {
            onBackPressed()
        }
        binding.ivCalendar.setOnClickListener {
            openCalendar()
        }
        binding.btnWeight.root.setOnClickListener {
            openWeightSetting()
        }
        binding.btnHeight.root.setOnClickListener {
            openHeightSetting()
        }
        binding.btnAim.root.setOnClickListener {
            openGoalSetting()
        }
        binding.btnMain.root.setOnClickListener {
            openGroupSetting()
        }
    }

    private fun subToLiveData() {
        // Errors and loading are ignored here, so the strip keeps whatever days it last showed.
        viewModel.weekWorkouts.observe(viewLifecycleOwner) { workouts ->
            when (workouts) {
                is Result.Error -> {}
                is Result.InProgress -> {}
                is Result.Success -> setWeekWorkoutDays(workouts.data)
            }
        }
        viewModel.profile.observe(viewLifecycleOwner) { profileResult ->
            when (profileResult) {
                is Result.Error -> {
                    setProfileLoading(false)
                }
                is Result.InProgress -> {
                    setProfileLoading(true)
                }
                is Result.Success -> setProfileData(profileResult.data)
            }
        }
        // This stream only toggles the Done button's spinner; what happens next comes through
        // navigationActionState.
        viewModel.workoutSelector.observe(viewLifecycleOwner) { selector ->
            when (selector) {
                is Result.Error -> setSelectorLoading(false)
                is Result.InProgress -> setSelectorLoading(true)
                is Result.Success -> setSelectorLoading(false)
            }
        }
        viewModel.navigationActionState.observe(viewLifecycleOwner) { actionState ->
            val event = actionState.contentIfNotHandled ?: return@observe
            when (event) {
                is ProfileViewModel.ActionState.OpenWorkoutDurationSelector -> {
                    openSelector(event.selector)
                }
                is ProfileViewModel.ActionState.StartWorkout -> {
                   openWorkout(event.selectorValue, event.workoutId, event.isTestWorkout)
                }
                is ProfileViewModel.ActionState.OpenCalendar -> {}
                ProfileViewModel.ActionState.Subscription -> {
                    requireNavigationManager().openFragment(
                        storeFeatureApi.getSubscriptionV1Fragment(),
                        true
                    )
                }
                is ProfileViewModel.ActionState.OpenWeightDialog -> {}
            }
        }
    }

    private fun setProfileData(data: FitnessProfile) {
        // The veil is lifted here once a profile has arrived, and also when loading fails.
        setProfileLoading(false)
        binding.iTrainer.tvTrainerMessage.text = data.trainerMsg
        binding.iTrainer.tvTrainerName.text = data.trainer.name
        binding.iTrainer.ivTrainer.load(data.trainer.icon)

        // The name and icon are set first, but an empty trainer message hides the whole trainer
        // card.
        if (data.trainerMsg.isEmpty()) {
            binding.iTrainer.root.visibility = View.GONE
        } else {
            binding.iTrainer.root.visibility = View.VISIBLE
        }
        binding.btnWeight.apply {
            // Value and unit are joined with no space, e.g. value 72.5 with serverName "kg" gives
            // "72.5kg". A null weight shows "no data".
            tvName.text = data.weight?.let { weight ->
                "${weight.value}${weight.type.serverName}"
            } ?: "no data"
        }
        binding.btnHeight.apply {
            tvName.text = data.height?.let { height ->
                "${height.value}${height.type.serverName}"
            } ?: "no data"
        }
        binding.btnAim.apply {
            tvName.text = data.goal?.fitnessGoal ?: "no data"
        }
        binding.btnMain.apply {
            // Groups are joined with ", " using each element's string form, e.g. two groups "legs"
            // and "arms" give "legs, arms".
            tvName.text = if (data.targetGroups.isEmpty()) "no data" else data.targetGroups.joinToString(", ")
        }

    }

    private fun setWeekWorkoutDays(data: List<Pair<LocalDate, Boolean?>>) {
        // FastAdapterDiffUtil compares the new items with the current ones and applies only the
        // differences rather than replacing the whole list.
        FastAdapterDiffUtil.set(workoutAdapter.itemAdapter, data.map { WeekWorkoutDayItem(it) })
    }

    private fun openSelector(selector: WorkoutTimeSelector) {
        // The listener is bound to viewLifecycleOwner, and registering again under the same key
        // replaces the earlier listener, so reopening the sheet does not stack callbacks.
        TimeSelectorBottomSheet.newInstance(selector).also { sheet ->
            childFragmentManager.setFragmentResultListener(TimeSelectorBottomSheet.RQ_SELECTOR, viewLifecycleOwner) { key, result ->
                if (key != TimeSelectorBottomSheet.RQ_SELECTOR) return@setFragmentResultListener
                // The result is read under the same RQ_SELECTOR key and must be a
                // WorkoutTimeSelectorValue, or the cast throws.
                result.getSerializable(key)?.let { selectedValue ->
                    viewModel.onWorkoutTimeSelected(selectedValue as WorkoutTimeSelectorValue)
                }
            }
            sheet.show(childFragmentManager, null)
        }
    }

    /**
     * The parameter means "loading". While true, the button is disabled to block repeated taps and
     * shows a white spinner with no text. When false, it is re-enabled and its text returns to
     * start_workout.
     */
    private fun setSelectorLoading(isEnabled: Boolean) {
        if (isEnabled) {
            binding.btnDone.isEnabled = false
            binding.btnDone.showProgress {
                buttonText = ""
                progressColor = Color.WHITE
            }
        } else {
            binding.btnDone.isEnabled = true
            binding.btnDone.hideProgress(R.string.start_workout)
        }
    }

    private fun setProfileLoading(isEnabled: Boolean) {
        // veil() covers the profile views while they load, and unVeil() reveals them.
        if (isEnabled) binding.vVeil.veil()
        else binding.vVeil.unVeil()
    }

    private fun openCalendar() {
        // The calendar is added over this screen rather than opened like the others, which is why
        // onBackPressed checks for it.
        requireNavigationManager().let { navigation ->
            navigation.addFragment(ProfileCalendarFragment.newInstance())
            navigation.setFragmentResultListener(ProfileCalendarFragment.CALENDAR_RESULT, viewLifecycleOwner) { key, bundle ->
                bundle.getString(key)
            }
        }
    }

    private fun openWorkout(timeSelectorValue: WorkoutTimeSelectorValue, workoutId: String, isTestWorkout: Boolean = false) {
        // newInstance takes the workout id first, then the selector value and the test flag.
        // isTestWorkout defaults to false when a caller omits it.
        WorkoutManagerFragment.newInstance(workoutId, timeSelectorValue, isTestWorkout).also {
            requireNavigationManager().openFragment(it, true)
        }
    }

    private fun openWeightSetting() {
        WeightFragment.newInstance().also {
            requireNavigationManager().openFragment(it, true)
        }
    }

    private fun openHeightSetting() {
        HeightFragment.newInstance().also {
            requireNavigationManager().openFragment(it, true)
        }
    }

    private fun openGoalSetting() {
        GoalFragment.newInstance().also {
            requireNavigationManager().openFragment(it, true)
        }
    }

    private fun openGroupSetting() {
        GroupFragment.newInstance().also {
            requireNavigationManager().openFragment(it, true)
        }
    }

    private fun openActivitySetting(){
        ActivityFragment.newInstance().also {
            requireNavigationManager().openFragment(it, true)
        }
    }

    // Searches the parent fragments for a NavigationManager, falling back to the activity.
    private fun requireNavigationManager(): NavigationManager {
        // The walk starts from this fragment but only tests its ancestors; the nearest one
        // implementing NavigationManager wins. Otherwise the activity is used, and if neither
        // implements it an IllegalStateException is thrown.
        var fragment: Fragment = this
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
     * The decorator adds only item offsets, computed by AdaptiveWeekDayItemDecorator, to the week
     * strip.
     */
    private fun buildDecorator(): MasterDecorator = Decorator.Builder()
        .offset(AdaptiveWeekDayItemDecorator())
        .build()

    companion object {
        // Takes no arguments; everything the screen shows comes from the view model.
        fun newInstance(): ProfileFragment = ProfileFragment()
    }
}

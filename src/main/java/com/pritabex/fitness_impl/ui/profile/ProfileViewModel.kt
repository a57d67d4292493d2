/*
 * Drives a fitness profile screen by exposing loading results and navigation actions as LiveData.
 * Creating it starts loads of the last seven days' workout flags and the stored workout count,
 * while the screen calls loadProfile and getSelector itself. getSelector first checks subscription
 * or free-workout allowance, then either routes to the paywall or fetches the workout time
 * selector. Depending on the selector's options it starts a workout at once or opens a duration
 * picker, whose answer comes back through onWorkoutTimeSelected. That callback depends on the
 * workoutId that getSelector stored.
 */
package com.pritabex.fitness_impl.ui.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.pritabex.domain_api.interactor.AnalyticsInteractor
import com.pritabex.domain_api.interactor.FitnessInteractor
import com.pritabex.domain_api.interactor.RecommendationInteractor
import com.pritabex.domain_api.interactor.RemoteConfigsInteractor
import com.pritabex.domain_api.interactor.StoreInteractor
import com.pritabex.entity.fitness.FitnessProfile
import com.pritabex.entity.fitness.WorkoutTimeSelector
import com.pritabex.entity.fitness.WorkoutTimeSelectorValue
import com.pritabex.feature_core.extensions.wrapResult
import com.pritabex.feature_core.ui.AssistedSavedStateViewModelFactory
import com.pritabex.feature_core.ui.BaseViewModel
import com.pritabex.feature_core.ui.livedata.Event
import com.pritabex.feature_core.ui.livedata.Result
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.time.LocalDate
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class ProfileViewModel @AssistedInject constructor(
    @Assisted private val savedStateHandle: SavedStateHandle,
    private val fitnessInteractor: FitnessInteractor,
    private val recommendationInteractor: RecommendationInteractor,
    private val storeInteractor: StoreInteractor,
    private val remoteConfigsInteractor: RemoteConfigsInteractor,
    private val analyticsInteractor: AnalyticsInteractor
) : BaseViewModel() {

    /**
     * Set from the fetched selector inside getSelector; onWorkoutTimeSelected asserts it is
     * non-null, so it must run only after a successful getSelector.
     */
    var workoutId: String? = null

    /**
     * Stays -1 until the coroutine in loadWorkoutCount finishes, so a reader right after
     * construction sees -1; it is loaded once and never refreshed here.
     */
    var workoutCount = -1
        private set

    private val _workoutSelector = MutableLiveData<Result<WorkoutTimeSelector>>()
    val workoutSelector: LiveData<Result<WorkoutTimeSelector>> get() = _workoutSelector

    private val _profile = MutableLiveData<Result<FitnessProfile>>()
    val profile: LiveData<Result<FitnessProfile>> get() = _profile

    /**
     * Each pair holds a date and whether a workout happened that day, with null used only for
     * today when no workout is recorded yet.
     */
    private val _weekWorkouts = MutableLiveData<Result<List<Pair<LocalDate, Boolean?>>>>()
    val weekWorkouts: LiveData<Result<List<Pair<LocalDate, Boolean?>>>> get() = _weekWorkouts

    private val _navigationActionState = MutableLiveData<Event<ActionState>>()
    val navigationActionState: LiveData<Event<ActionState>> get() = _navigationActionState

    init {
        getWorkoutDaysForWeek()
        loadWorkoutCount()
    }

    fun getSelector() {
        viewModelScope.launch {
            // When the allowance is spent, only the paywall event and navigation happen, and
            // workoutSelector receives nothing.
            if (!getIsWorkoutAvailable()) {
                analyticsInteractor.sendEvent(
                    "inapp_paywall_opened",
                    "place" to AnalyticsInteractor.PaywallPlace.Workout.name.lowercase()
                )

                _navigationActionState.value = Event(ActionState.Subscription)
            } else {
                _workoutSelector.wrapResult {
                    fitnessInteractor.getWorkoutTimeSelector().apply {
                        // Inside apply the unqualified workoutId is the selector's own property,
                        // so this copies it into the view model for the later duration callback.
                        this@ProfileViewModel.workoutId = workoutId
                        // With neither an easy nor a normal option there is nothing to choose, so
                        // the recommended workout starts directly; isTest falls back to false if
                        // the profile has not been loaded.
                        if (easy == null && normal == null) {
                            startWorkout(
                                selectorValue = WorkoutTimeSelectorValue.RECOMMENDED,
                                workoutId = this.workoutId,
                                isTest = _profile.value?.extractData?.isTestWorkout ?: false
                            )
                        } else {
                            _navigationActionState.value = Event(
                                ActionState.OpenWorkoutDurationSelector(this)
                            )
                        }
                    }
                }
            }
        }
    }

    fun loadProfile() {
        viewModelScope.launch {
            _profile.wrapResult { fitnessInteractor.getFitnessProfile() }
        }
    }

    fun onWorkoutTimeSelected(value: WorkoutTimeSelectorValue) {
        // Throws if getSelector has not yet stored a workoutId.
        startWorkout(
            selectorValue = value,
            workoutId = workoutId!!,
            isTest = _profile.value?.extractData?.isTestWorkout ?: false
        )
    }

    private fun startWorkout(
        selectorValue: WorkoutTimeSelectorValue,
        workoutId: String,
        isTest: Boolean = false
    ) {
        // The start event is logged before the navigation action is emitted.
        analyticsInteractor.sendEvent("workout_started")
        _navigationActionState.value = Event(
            ActionState.StartWorkout(
                selectorValue,
                workoutId,
                isTest,
            )
        )
    }

    private fun getWorkoutDaysForWeek() {
        viewModelScope.launch {
            _weekWorkouts.wrapResult {
                val currentWeek = getCurrentWeekList()
                // Keeps the returned order and replaces only today's false flag, so the UI can
                // tell "not yet" apart from a missed day.
                recommendationInteractor.getDaysWithWorkoutDayRange(currentWeek).map {
                    // Today without a workout yet gets a null flag
                    if (it.first.isEqual(LocalDate.now()) && !it.second) {
                        it.first to null
                    } else {
                        it
                    }
                }
            }
        }
    }

    /**
     * Returns seven dates, oldest first and ending with today; for a Wednesday it runs from the
     * previous Thursday to that Wednesday.
     */
    private fun getCurrentWeekList(): List<LocalDate> {
        val currentDate = LocalDate.now()
        return listOf(
            currentDate.minusDays(6),
            currentDate.minusDays(5),
            currentDate.minusDays(4),
            currentDate.minusDays(3),
            currentDate.minusDays(2),
            currentDate.minusDays(1),
            currentDate,
        )
    }

    private fun loadWorkoutCount() {
        viewModelScope.launch {
            workoutCount = fitnessInteractor.getWorkoutCount().toInt()
        }
    }

    /**
     * A subscription grants access without reading the remote limit; otherwise a freshly fetched
     * count is compared with the limit, not the cached workoutCount field.
     */
    private suspend fun getIsWorkoutAvailable(): Boolean {
        val isSubscribed = storeInteractor.isSubscribed.first()
        if (isSubscribed) {
            return true
        }

        val freeWorkoutsAmount = remoteConfigsInteractor.freeWorkoutsAmount.first().toInt()
        val workoutCount = fitnessInteractor.getWorkoutCount().toInt()
        // A negative amount means no limit
        if (freeWorkoutsAmount < 0) {
            return true
        }
        // With a limit of 3, a count of 2 allows a workout while a count of 3 does not.
        return workoutCount < freeWorkoutsAmount
    }

    /**
     * Dagger supplies the interactors, and the caller passes only the SavedStateHandle.
     */
    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<ProfileViewModel> {
        override fun create(savedStateHandle: SavedStateHandle): ProfileViewModel
    }

    /**
     * Navigation targets wrapped in Event for navigationActionState; StartWorkout carries
     * everything needed to begin, and OpenWorkoutDurationSelector carries the selector to choose
     * from.
     */
    sealed class ActionState {
        data class OpenWorkoutDurationSelector(
            val selector: WorkoutTimeSelector
        ) : ActionState()

        data class StartWorkout(
            val selectorValue: WorkoutTimeSelectorValue,
            val workoutId: String,
            val isTestWorkout: Boolean = false
        ) : ActionState()

        object OpenWeightDialog : ActionState()
        object OpenCalendar : ActionState()
        object Subscription : ActionState()
    }
}

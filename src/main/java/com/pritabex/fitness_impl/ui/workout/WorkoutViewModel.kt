/*
 * Runs a workout screen. It loads a workout's exercises, steps through them in order, and
 * publishes the current exercise, its content, its state, its position and the timer ticks as
 * LiveData for the UI. getWorkout must run first, since it fills exerciseOrder and
 * exerciseContent, which advancing, preloading and the last-exercise check all read. Each exercise
 * moves through started, paused or resumed, and feedback states. feedbackExercise sends the rating
 * and then either ends the workout or fetches the rest and moves to the next exercise, with an
 * optional REST state in between.
 */
package com.pritabex.fitness_impl.ui.workout

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.pritabex.core_ui.util.Timer
import com.pritabex.domain_api.interactor.AnalyticsInteractor
import com.pritabex.domain_api.interactor.EntityManagerInteractor
import com.pritabex.domain_api.interactor.FitnessInteractor
import com.pritabex.entity.fitness.WorkoutExercise
import com.pritabex.entity.fitness.WorkoutExerciseId
import com.pritabex.entity.fitness.WorkoutFeedbackValue
import com.pritabex.entity.fitness.WorkoutRest
import com.pritabex.entity.fitness.WorkoutTimeSelectorValue
import com.pritabex.feature_core.ui.BaseViewModel
import com.pritabex.feature_core.ui.livedata.Event
import javax.inject.Inject
import kotlinx.coroutines.launch

class WorkoutViewModel @Inject constructor(
    private val fitnessInteractor: FitnessInteractor,
    private val analyticsInteractor: AnalyticsInteractor,
    private val entityManagerInteractor: EntityManagerInteractor
) : BaseViewModel() {

    /**
     * Set by feedbackExercise for the exercise just rated, and stays null until the first
     * successful feedback.
     */
    var restValue: WorkoutRest? = null
    /**
     * Read by finishWorkoutFlow, so reaching it before getWorkout has run would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var workoutId: String
    /**
     * Defines the sequence used for the position, the next exercise and the last-exercise check.
     */
    private var exerciseOrder: List<WorkoutExerciseId> = emptyList()
    /**
     * Used only to look up links for preloading; the content that is shown is fetched again
     * through getWorkoutExercise.
     */
    private val exerciseContent = mutableMapOf<WorkoutExerciseId, WorkoutExercise>()
    private var isTestWorkout: Boolean = false

    private val _currentExercise = MutableLiveData<WorkoutExerciseId>()
    val currentExercise: LiveData<WorkoutExerciseId> = _currentExercise

    private val _currentExerciseContent = MutableLiveData<WorkoutExercise>()
    val currentExerciseContent: LiveData<WorkoutExercise> = _currentExerciseContent

    private val _currentExerciseState = MutableLiveData<ExerciseState>()
    val currentExerciseState: LiveData<ExerciseState> = _currentExerciseState

    private val _videoForPlay = MutableLiveData<String>()
    val videoForPlay: LiveData<String> = _videoForPlay

    private val _audioIsMuted = MutableLiveData(false)
    val audioIsMuted: LiveData<Boolean> = _audioIsMuted

    /**
     * Holds the 1-based position and the total, so the second of five exercises is (2, 5).
     */
    private val _exerciseNumber = MutableLiveData<Pair<Int, Int>>()
    val exerciseNumber: LiveData<Pair<Int, Int>> = _exerciseNumber

    /**
     * Holds audio links as well as video links.
     */
    val preloadVideos = MutableLiveData<List<String>>()

    private val timer = Timer(viewModelScope)

    val timerTickValue = timer.timerStateFlow.asLiveData(
        context = viewModelScope.coroutineContext
    )

    /**
     * Receives the workout id once the last exercise has been rated.
     */
    val endWorkoutFlow = MutableLiveData<String>()

    // Set when loading the workout or sending feedback fails; shown once.
    val connectionError = MutableLiveData<Event<Unit>>()

    enum class ExerciseState {
        EXERCISE_STARTED,
        EXERCISE_PAUSED,
        EXERCISE_RESUMED,
        REST,
        FEEDBACK,
    }

    fun getWorkout(workoutId: String, time: WorkoutTimeSelectorValue, isTestWorkout: Boolean) {
        this.workoutId = workoutId
        this.isTestWorkout = isTestWorkout
        viewModelScope.launch {
            try {
                val workoutContent = fitnessInteractor.getWorkout(workoutId, time)

                exerciseContent.clear()
                exerciseContent.putAll(workoutContent)
                exerciseOrder = workoutContent.keys.toList()

                // Throws on an empty workout, which the catch reports like a failed load. The order
                // follows the key iteration order of the returned map.
                val firstExerciseId = exerciseOrder.first()

                setCurrentExercise(firstExerciseId)

                _currentExerciseState.value = ExerciseState.EXERCISE_STARTED
            } catch (e: Exception) {
                connectionError.value = Event(Unit)
            }
        }
    }

    /**
     * Publishes the id first, then fetches content, which suspends. If the fetch throws, the
     * caller's catch handles it, with the id already updated but the number and content unchanged.
     */
    private suspend fun setCurrentExercise(workoutExerciseId: WorkoutExerciseId) {
        _currentExercise.value = workoutExerciseId

        preloadVideoForCurrentAndNextExercise(workoutExerciseId)
        val exerciseContent = getWorkoutExerciseContent(workoutExerciseId)

        // An id missing from the order gives indexOf -1, so the pair becomes (0, size).
        _exerciseNumber.value = Pair(exerciseOrder.indexOf(workoutExerciseId) + 1, exerciseOrder.size)

        // Skipping an equal link keeps consecutive exercises that share a video from re-triggering
        // playback observers.
        if (_videoForPlay.value != exerciseContent.video) {
            _videoForPlay.value = exerciseContent.video
        }

        _currentExerciseContent.value = exerciseContent
    }

    private suspend fun getWorkoutExerciseContent(workoutExerciseId: WorkoutExerciseId): WorkoutExercise {
        return fitnessInteractor.getWorkoutExercise(workoutExerciseId)
    }

    private fun preloadVideoForCurrentAndNextExercise(workoutExerciseId: WorkoutExerciseId) {
        val nextExerciseId = getNextExerciseId(workoutExerciseId)

        // For the last exercise only its own links are gathered, and ids absent from the map are
        // dropped.
        val exercises = listOfNotNull(workoutExerciseId, nextExerciseId)
            .mapNotNull { exerciseContent[it] }

        // All videos first, then all audio files
        val videoAndAudioLinkList = (exercises.map { it.video } + exercises.map { it.audio })
            .distinct()

        startPreLoadingService(videoAndAudioLinkList)
    }

    private fun startPreLoadingService(videoList: List<String>) {
        // postValue may be called from any thread, and several posts made before the main thread
        // runs keep only the last list.
        preloadVideos.postValue(videoList)
    }

    private fun getNextExerciseId(currentExercise: WorkoutExerciseId): WorkoutExerciseId? {
        // An unknown id gives index -1, so getOrNull(0) returns the first exercise.
        val index = exerciseOrder.indexOf(currentExercise)
        return exerciseOrder.getOrNull(index + 1)
    }

    private fun isWorkoutExerciseLast(workoutExerciseId: WorkoutExerciseId): Boolean {
        // Compares the id fields rather than the whole objects.
        return exerciseOrder.lastOrNull()?.id == workoutExerciseId.id
    }

    fun toggleAudioMute() {
        // Starts at false, so each call flips the value; a null value would stay null.
        _audioIsMuted.value = _audioIsMuted.value?.not()
    }

    fun onExercisePaused() {
        // The state change is posted, so observers see it only after the main thread processes it,
        // while the timer pauses at once.
        _currentExerciseState.postValue(ExerciseState.EXERCISE_PAUSED)
        timer.pauseTimer()
    }

    fun resumeExercise() {
        _currentExerciseState.postValue(ExerciseState.EXERCISE_RESUMED)
        timer.resumeTimer()
    }

    fun onExerciseEnded() {
        _currentExerciseState.postValue(ExerciseState.FEEDBACK)
        stopTimer()
    }

    fun feedbackExercise(
        workoutExerciseId: WorkoutExerciseId,
        feedbackValue: WorkoutFeedbackValue
    ) {
        // Clears the shown content while the feedback request is in flight.
        _currentExerciseContent.postValue(null)

        viewModelScope.launch {
            try {
                fitnessInteractor.sendWorkoutFeedback(workoutExerciseId, feedbackValue)

                // The last exercise skips the rest fetch and never advances.
                if (isWorkoutExerciseLast(workoutExerciseId)) {
                    finishWorkoutFlow()
                    return@launch
                }

                restValue = fitnessInteractor.getWorkoutRest(workoutExerciseId)

                getNextExerciseId(workoutExerciseId)?.let { setCurrentExercise(it) }

                // Rest only when a non-zero rest value is present
                _currentExerciseState.value =
                    if (restValue?.rest == 0L || restValue == null)
                        // A rest of 0 or a missing rest starts the next exercise at once, while a
                        // rest of 30 gives REST.
                        ExerciseState.EXERCISE_STARTED
                    else
                        ExerciseState.REST
            } catch (e: Exception) {
                // Feedback stays open on this exercise, so another tap sends it again.
                _currentExercise.value = workoutExerciseId
                connectionError.value = Event(Unit)
            }
        }
    }

    fun onRestEnded() {
        _currentExerciseState.postValue(ExerciseState.EXERCISE_STARTED)
        stopTimer()
    }

    /**
     * The view model never starts the timer on its own, so callers decide each duration.
     */
    fun startTimer(durationInSeconds: Int) {
        timer.startTimer(durationInSeconds)
    }

    fun stopTimer() {
        timer.stopTimer()
    }

    private fun finishWorkoutFlow() {
        viewModelScope.launch {
            try {
                // Published before analytics, so the end-of-workout observer does not wait on
                // those calls.
                endWorkoutFlow.value = workoutId
                val argument = if (isTestWorkout) "test" else "primary"
                analyticsInteractor.sendInternalEvent("workout_completed", "workout_type" to argument)
                analyticsInteractor.sendEvent("workout_completed")

                // Shares the try block with analytics, so an analytics failure skips this call.
                entityManagerInteractor.onEntityCreated(EntityManagerInteractor.ContentEntityType.Workout)
            } catch (e: Exception) {
                // Failures are ignored
            }
        }
    }
}

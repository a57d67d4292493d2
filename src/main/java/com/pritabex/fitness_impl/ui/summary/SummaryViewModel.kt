/*
 * Holds the workout summary and a loading flag for the summary screen, both exposed as read-only
 * LiveData. The constructor starts collecting connectivity at once, but that collector cannot load
 * anything until getSummary has stored a workout id. After that, a connection that becomes
 * available while no summary has arrived triggers another fetch for the same id.
 */
package com.pritabex.fitness_impl.ui.summary

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pritabex.domain_api.interactor.ConnectivityInteractor
import com.pritabex.domain_api.interactor.FitnessInteractor
import com.pritabex.entity.fitness.WorkoutSummary
import com.pritabex.feature_core.ui.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class SummaryViewModel @Inject constructor(
    private val fitnessInteractor: FitnessInteractor,
    private val connectivityInteractor: ConnectivityInteractor
) : BaseViewModel() {

    /**
     * Set only by getSummary; the connectivity collector checks isInitialized before reading it,
     * so connection changes before the first getSummary call are ignored.
     */
    private lateinit var workoutId: String

    private val _workoutSummary = MutableLiveData<WorkoutSummary>()
    val workoutSummary: LiveData<WorkoutSummary> = _workoutSummary

    private val _loadingProgress = MutableLiveData<Boolean>()
    val loadingProgress: LiveData<Boolean> = _loadingProgress

    init {
        getConnectivity()
    }

    fun getSummary(id: String) {
        workoutId = id
        viewModelScope.launch {
            // Only the first load, while no summary is held yet, shows progress; later calls
            // replace the summary without toggling the flag.
            if (_workoutSummary.value != null) {
                _workoutSummary.postValue(fitnessInteractor.getWorkoutSummary(id))
            } else {
                // postValue is used for every update, so observers see the change after it is
                // delivered on the main thread.
                _loadingProgress.postValue(true)
                _workoutSummary.postValue(fitnessInteractor.getWorkoutSummary(id))
                _loadingProgress.postValue(false)
            }
        }
    }

    // Loads the summary again on connectivity changes if it hasn't been loaded yet
    private fun getConnectivity() {
        viewModelScope.launch {
            connectivityInteractor.isConnectionAvailable
                .collect {
                    // For example, true arriving after a summary is already held does nothing, and
                    // false never triggers a fetch.
                    if (it && _workoutSummary.value == null && this@SummaryViewModel::workoutId.isInitialized) {
                        _workoutSummary.postValue(fitnessInteractor.getWorkoutSummary(workoutId))
                    }
                }
        }
    }

}

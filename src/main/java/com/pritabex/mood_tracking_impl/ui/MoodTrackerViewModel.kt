/*
 * Holds the mood tracker screen state: it loads saved data when created and saves new entries,
 * exposing data, progress, error and close signals as LiveData. Loading starts from init, so the
 * screen only has to observe. A save sends an analytics event chosen from the loaded data and then
 * signals the screen to close.
 */
package com.pritabex.mood_tracking_impl.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pritabex.domain_api.interactor.AnalyticsInteractor
import com.pritabex.domain_api.interactor.MoodTrackerInteractor
import com.pritabex.entity.moodtracking.Activity
import com.pritabex.entity.moodtracking.Emotion
import com.pritabex.entity.moodtracking.MoodTrackerData
import com.pritabex.feature_core.ui.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MoodTrackerViewModel @Inject constructor(
    private val moodTrackerInteractor: MoodTrackerInteractor,
    private val analyticsInteractor: AnalyticsInteractor
): BaseViewModel() {
    private val _moodTrackerData = MutableLiveData<MoodTrackerData>()
    val moodTrackerData: LiveData<MoodTrackerData> get() = _moodTrackerData

    private val _closeScreen = MutableLiveData<Unit>()
    val closeScreen: LiveData<Unit> get() = _closeScreen

    private val _loadingDataProgress = MutableLiveData<Boolean>()
    val loadingDataProgress: LiveData<Boolean> get() = _loadingDataProgress

    private val _sendingProgress = MutableLiveData<Boolean>()
    val sendingProgress: LiveData<Boolean> get() = _sendingProgress

    private val _errorMessage = MutableLiveData<String>()
    val errorMessage: LiveData<String> get() = _errorMessage

    init {
        loadMoodTrackerData()
    }

    /**
     * Any exception gives the same message, and progress is cleared on both paths.
     */
    private fun loadMoodTrackerData() {
        viewModelScope.launch {
            _loadingDataProgress.postValue(true)
            try {
                val moodTrackerData = moodTrackerInteractor.getMoodTrackerData()
                // Set directly rather than posted, so the value is already in place when a later
                // save reads it; viewModelScope runs on the main thread, which this needs.
                _moodTrackerData.value = moodTrackerData
                _loadingDataProgress.postValue(false)
            } catch (e: Exception) {
                // Load errors clear the progress indicator and are reported to the user
                _loadingDataProgress.postValue(false)
                _errorMessage.postValue("Connection error")
            }
        }
    }

    /**
     * Saves the selection, then reports analytics and closes; on failure the screen stays open
     * with an error.
     */
    fun setMoodTrackerData(emotions: List<Emotion>, activities: List<Activity>, mood: Int) {
        viewModelScope.launch {
            try {
                _sendingProgress.postValue(true)
                moodTrackerInteractor.setMoodTrackerData(MoodTrackerData(emotions, activities, mood))
                // The event depends on whether the data loaded before this save already had a
                // mood. If no data was loaded, the save is reported as a new entry.
                if (_moodTrackerData.value?.mood != null) {
                    analyticsInteractor.sendEvent("main_log_changed")
                } else {
                    analyticsInteractor.sendEvent("main_log_saved")
                }
                _sendingProgress.postValue(false)
                // Waits 100 ms after hiding progress before posting the close signal.
                delay(100)
                _closeScreen.postValue(Unit)
            } catch (e: Exception) {
                _sendingProgress.postValue(false)
                _errorMessage.postValue("Connection error")
            }
        }
    }
}

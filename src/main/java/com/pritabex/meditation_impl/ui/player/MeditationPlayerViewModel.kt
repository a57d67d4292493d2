/*
 * Tracks one playback session of a meditation lesson: the caller supplies the audio type and
 * lesson, then reports the playback position and completion. sendPlayerInfo saves the position at
 * most once per view model, on the IO dispatcher inside NonCancellable, so the save is not
 * cancelled when the view model scope is cleared. onMeditationCompleted sends its analytics and
 * entity notification at most once. Both paths read the lesson and audio type with non-null
 * assertions, so setType and setLesson must have taken effect first.
 */
package com.pritabex.meditation_impl.ui.player

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pritabex.domain_api.interactor.AnalyticsInteractor
import com.pritabex.domain_api.interactor.EntityManagerInteractor
import com.pritabex.domain_api.interactor.MeditationInteractor
import com.pritabex.entity.meditation.MeditationLessonDetailed
import com.pritabex.feature_core.ui.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MeditationPlayerViewModel @Inject constructor(
    private val meditationInteractor: MeditationInteractor,
    private val analyticsInteractor: AnalyticsInteractor,
    private val entityManagerInteractor: EntityManagerInteractor
) : BaseViewModel() {

    private var isMeditationCompleted = false
    private var isPlayerInfoSent = false
    private var _audioType: Int? = null
    var placeForEvent: String? = null

    private val _lesson: MutableLiveData<MeditationLessonDetailed> = MutableLiveData()
    val lesson: LiveData<MeditationLessonDetailed> = _lesson
    /**
     * Throws if it is read before setType has been called.
     */
    val audioType: Int get() = _audioType!!

    var isFromBeginning: Boolean = true

    fun setType(type: Int){
        _audioType = type
    }

    fun setLesson(lesson: MeditationLessonDetailed){
        // postValue applies the value later on the main thread, so lesson.value keeps its old
        // value until then.
        _lesson.postValue(lesson)
    }

    fun sendPlayerInfo(playerPositionInMilliseconds: Int) {
        if (!isPlayerInfoSent) {
            // The flag is set before the launch, so a second call returns without saving even if
            // the first save has not finished.
            isPlayerInfoSent = true
            viewModelScope.launch(NonCancellable) { sendInfo(playerPositionInMilliseconds) }
        }
    }

    fun onMeditationCompleted() {
        if (!isMeditationCompleted) {
            isMeditationCompleted = true
            sendCompletedLessonEvent(_lesson.value!!)
        }
    }

    // Saves the playback position in seconds, as technique (1) or practice (2) audio
    private suspend fun sendInfo(playerPosition: Int) {
        withContext(Dispatchers.IO + NonCancellable) {
            // Any other type saves nothing, although isPlayerInfoSent is already true and no later
            // call will retry.
            when(audioType){
                1 ->{
                    // Integer division truncates to whole seconds; for example, 90500 ms is saved
                    // as 90.
                    meditationInteractor.updateAudioTechniqueTimecode(lesson.value!!.lessonId, (playerPosition.toLong()/1000), isFromBeginning)
                }
                2 ->{
                    meditationInteractor.updateAudioPracticeTimecode(lesson.value!!.lessonId, (playerPosition.toLong()/1000), isFromBeginning)
                }
            }

        }
    }
    private fun sendCompletedLessonEvent(detailedLesson: MeditationLessonDetailed) {
        placeForEvent?.let {placeForEvent ->
            analyticsInteractor.sendEvent("lesson_completed",
            "place" to placeForEvent,
            "lesson_id" to detailedLesson.lessonId.toString(),
            "course_id" to detailedLesson.meditationId.toString())
        }
        // This coroutine does not depend on placeForEvent, so the internal event and entity
        // notification are sent even when the place is unset.
        viewModelScope.launch {
            analyticsInteractor.sendInternalEvent("meditation_lesson_completed")
            entityManagerInteractor.onEntityCreated(
                EntityManagerInteractor.ContentEntityType.Meditation
            )
        }
    }
}

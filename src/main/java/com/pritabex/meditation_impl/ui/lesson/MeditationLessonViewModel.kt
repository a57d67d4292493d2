/*
 * Loads one detailed meditation lesson into observable result state and reports when a lesson is
 * opened. getLesson fetches through the meditation interactor on the view model scope, and
 * wrapResult publishes the outcome to detailedLesson as a Result. A failed load adds itself to the
 * reconnect queue that init sets up, so it runs again on reconnect. sendOpenLessonEvent depends on
 * placeForEvent being assigned beforehand.
 */
package com.pritabex.meditation_impl.ui.lesson

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pritabex.domain_api.interactor.AnalyticsInteractor
import com.pritabex.domain_api.interactor.ConnectivityInteractor
import com.pritabex.domain_api.interactor.MeditationInteractor
import com.pritabex.entity.meditation.MeditationLessonDetailed
import com.pritabex.feature_core.extensions.setupReconnectLoader
import com.pritabex.feature_core.extensions.wrapResult
import com.pritabex.feature_core.ui.BaseViewModel
import com.pritabex.feature_core.ui.livedata.Result
import javax.inject.Inject
import kotlinx.coroutines.launch

class MeditationLessonViewModel @Inject constructor(
    private val meditationInteractor: MeditationInteractor,
    private val connectivityInteractor: ConnectivityInteractor,
    private val analyticsInteractor: AnalyticsInteractor,
) : BaseViewModel() {

    private var lessonId: String? = null
    /**
     * Must be set by the caller before sendOpenLessonEvent; while it is null, no analytics event
     * is sent.
     */
    var placeForEvent: String? = null
    private val _detailedLesson = MutableLiveData<Result<MeditationLessonDetailed>>()
    val detailedLesson: LiveData<Result<MeditationLessonDetailed>> = _detailedLesson


    init {
        // Runs during construction, so the reconnect handling exists before any getLesson call can
        // add to its queue.
        setupReconnectLoader(connectivityInteractor)
    }

    fun getLesson(lessonId: String) {
        viewModelScope.launch {
            // On failure the request is queued to be retried once the connection is back
            _detailedLesson.wrapResult(
                { meditationInteractor.getMeditationLesson(lessonId) },
                { addToReconnectQueue { getLesson(lessonId) } }
            )
        }
    }
    fun sendOpenLessonEvent(detailedLesson: MeditationLessonDetailed){
        placeForEvent?.let {placeForEvent ->
            analyticsInteractor.sendEvent("lesson_opened",
            "place" to placeForEvent,
            "lesson_id" to detailedLesson.lessonId,
            "course_id" to detailedLesson.meditationId.toString())
        }
    }
}

/*
 * View model for a meditation course screen that loads one course into LiveData and turns lesson
 * taps into navigation actions. getCourse fills course; onLessonTapped reads that loaded course to
 * decide whether a lesson is premium. So getCourse should run first: until a course is loaded,
 * every available lesson is treated as free. When a load is retried, the reconnect loader set up
 * in init calls getCourse again.
 */
package com.pritabex.meditation_impl.ui.course

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pritabex.domain_api.interactor.AnalyticsInteractor
import com.pritabex.domain_api.interactor.ConnectivityInteractor
import com.pritabex.domain_api.interactor.MeditationInteractor
import com.pritabex.domain_api.interactor.StoreInteractor
import com.pritabex.entity.LessonStatus
import com.pritabex.entity.meditation.MeditationCourse
import com.pritabex.entity.meditation.MeditationLesson
import com.pritabex.feature_core.extensions.setupReconnectLoader
import com.pritabex.feature_core.extensions.wrapResult
import com.pritabex.feature_core.ui.BaseViewModel
import com.pritabex.feature_core.ui.livedata.Event
import com.pritabex.feature_core.ui.livedata.Result
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class MeditationCourseViewModel @Inject constructor(
    private val meditationInteractor: MeditationInteractor,
    private val analyticsInteractor: AnalyticsInteractor,
    private val storeInteractor: StoreInteractor,
    connectivityInteractor: ConnectivityInteractor
) : BaseViewModel() {
    /**
     * Holds the latest load outcome; getIsContentAvailable reads its data to tell whether the
     * course is premium.
     */
    private val _course = MutableLiveData<Result<MeditationCourse>>()
    val course: LiveData<Result<MeditationCourse>> = _course

    /**
     * Each tap posts a new Event whose ActionState tells the screen to open a lesson, show the
     * unavailable message or open the paywall.
     */
    private val _navigationActionState = MutableLiveData<Event<ActionState>>()
    val navigationActionState: LiveData<Event<ActionState>> =
        _navigationActionState

    init {
        setupReconnectLoader(connectivityInteractor)
        analyticsInteractor.sendEvent("course_opened")
    }

    fun getCourse(id: String) {
        viewModelScope.launch {
            _course.wrapResult(
                { meditationInteractor.getMeditationCourse(id) },
                {
                    // The queued retry calls getCourse again with the same id, which starts a
                    // fresh load.
                    addToReconnectQueue { getCourse(id) }
                }
            )
        }
    }

    fun onLessonTapped(meditationLesson: MeditationLesson) {
        analyticsInteractor.sendEvent("course_lesson_tapped")
        viewModelScope.launch {
            // An unavailable lesson is checked first, so it shows the message even for subscribers
            // and sends no paywall analytics.
            if (meditationLesson.status == LessonStatus.UNAVAILABLE) {
                _navigationActionState.value = Event(ActionState.UnavailableMessage)
            } else if (getIsContentAvailable()) {
                _navigationActionState.value =
                    Event(ActionState.OpenLesson(meditationLesson.lessonId))
            } else {
                // The place is the lowercased enum name, so Content becomes "content"; Locale.ROOT
                // makes the lowercasing independent of the device language.
                analyticsInteractor.sendEvent(
                    "inapp_paywall_opened",
                    "place" to AnalyticsInteractor.PaywallPlace.Content.name.toLowerCase(Locale.ROOT)
                )
                _navigationActionState.value = Event(ActionState.Subscription)
            }
        }
    }

    // Free courses are always available; premium ones need an active subscription.
    private suspend fun getIsContentAvailable(): Boolean =
        !(_course.value?.extractData?.isPremium ?: false) ||
                storeInteractor.isSubscribed.first()

    sealed class ActionState {
        object Subscription : ActionState()
        object UnavailableMessage : ActionState()
        data class OpenLesson(
            val id: String
        ) : ActionState()
    }
}

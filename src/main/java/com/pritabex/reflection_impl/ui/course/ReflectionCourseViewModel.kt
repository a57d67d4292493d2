/*
 * Loads a reflection course into LiveData and turns lesson taps into navigation events. getCourse
 * fills course with a Result, and onLessonTapped and getLessonForPlay both read that value, so
 * they rely on an earlier successful load. A tap on an unavailable lesson gives
 * UnavailableMessage. Premium content without a subscription logs a paywall analytics event and
 * gives Subscription. Any other tap gives OpenLesson.
 */
package com.pritabex.reflection_impl.ui.course

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pritabex.domain_api.interactor.AnalyticsInteractor
import com.pritabex.domain_api.interactor.ConnectivityInteractor
import com.pritabex.domain_api.interactor.ReflectionInteractor
import com.pritabex.domain_api.interactor.StoreInteractor
import com.pritabex.entity.LessonStatus
import com.pritabex.entity.reflections.ReflectionCourse
import com.pritabex.entity.reflections.ReflectionLesson
import com.pritabex.feature_core.extensions.setupReconnectLoader
import com.pritabex.feature_core.extensions.wrapResult
import com.pritabex.feature_core.ui.BaseViewModel
import com.pritabex.feature_core.ui.livedata.Event
import com.pritabex.feature_core.ui.livedata.Result
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class ReflectionCourseViewModel @Inject constructor(
    private val reflectionInteractor: ReflectionInteractor,
    private val storeInteractor: StoreInteractor,
    private val analyticsInteractor: AnalyticsInteractor,
    connectivityInteractor: ConnectivityInteractor,
) : BaseViewModel() {

    private val _course = MutableLiveData<Result<ReflectionCourse>>()
    val course: LiveData<Result<ReflectionCourse>> = _course

    private val _navigationActionState = MutableLiveData<Event<ActionState>>()
    val navigationActionState: LiveData<Event<ActionState>> = _navigationActionState

    sealed class ActionState {
        data class OpenLesson(val id: String) : ActionState()
        object Subscription : ActionState()
        object UnavailableMessage : ActionState()
    }

    init {
        setupReconnectLoader(connectivityInteractor)
    }

    fun getCourse(id: String) {
        viewModelScope.launch {
            // On failure, onError queues the same request with the same id through
            // addToReconnectQueue.
            _course.wrapResult(
                call = { reflectionInteractor.getReflectionCourse(id) },
                onError = { addToReconnectQueue { getCourse(id) } }
            )
        }
    }

    fun onLessonTapped(lesson: ReflectionLesson) {
        viewModelScope.launch {
            // unavailable lesson
            if (lesson.status == LessonStatus.UNAVAILABLE) {
                // Returning here means a locked lesson never reaches the subscription check or the
                // paywall analytics.
                _navigationActionState.value = Event(ActionState.UnavailableMessage)
                return@launch
            }

            if (getIsContentAvailable()) {
                _navigationActionState.value = Event(ActionState.OpenLesson(lesson.lesson_id))
            } else {
                analyticsInteractor.sendEvent(
                    "inapp_paywall_opened",
                    "place" to AnalyticsInteractor.PaywallPlace.Content.name.lowercase()
                )
                _navigationActionState.value = Event(ActionState.Subscription)
            }
        }
    }

    // return true if content is available
    private suspend fun getIsContentAvailable(): Boolean {
        // If the course is not loaded or failed, extractData gives null and the course counts as
        // not premium, so its lessons are treated as available.
        val isPremium = course.value?.extractData?.isPremium ?: false
        // Short-circuit: the subscription flow is read only for premium courses, and first()
        // suspends until it emits one value.
        return !isPremium || storeInteractor.isSubscribed.first()
    }

    fun getLessonForPlay(): ReflectionLesson {
        // Precondition: course must already hold loaded data, or a !! throws NullPointerException.
        val course = this.course.value!!.extractData!!
        val lessons = course.lessons
        val currentLesson = lessons.find { it.status == LessonStatus.CURRENT }
        // The CURRENT lesson wins, then the last COMPLETED, then the first. For example, statuses
        // [COMPLETED, COMPLETED, UNAVAILABLE] give the second lesson. first() throws on an empty
        // lesson list.
        return currentLesson ?: lessons.findLast { it.status == LessonStatus.COMPLETED } ?: lessons.first()
    }
}

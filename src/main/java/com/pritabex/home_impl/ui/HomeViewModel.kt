/*
 * Runs a home screen: it loads recommendations, today's activities, a paged diary of event logs
 * and an optional banner, and publishes them as LiveData. It also turns taps, deep links, the
 * first-run tutorial check and in-app review requests into navigation events. refreshData starts
 * the four loads in parallel and publishes all of them together. When a day filter is set in
 * searchMode, it reloads only that day's events instead. openEventLogOnDay sets the filter and
 * empties the other sections, and clearFilter removes the filter and refreshes. Paging runs on
 * nextPageKey, which a load sets to null when no further page exists, and the event list is
 * extended in place as pages arrive.
 */
package com.pritabex.home_impl.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.pritabex.domain_api.interactor.AnalyticsInteractor
import com.pritabex.domain_api.interactor.AuthInteractor
import com.pritabex.domain_api.interactor.ConnectivityInteractor
import com.pritabex.domain_api.interactor.GeneralPreferencesInteractor
import com.pritabex.domain_api.interactor.InAppReviewInteractor
import com.pritabex.domain_api.interactor.RecommendationInteractor
import com.pritabex.domain_api.interactor.StoreInteractor
import com.pritabex.domain_api.interactor.extensions.toDomainString
import com.pritabex.domain_api.interactor.extensions.toLocaleDate
import com.pritabex.entity.ArticleEventLog
import com.pritabex.entity.BodyTrackerEventLog
import com.pritabex.entity.CatalogRecommendation
import com.pritabex.entity.DayArticle
import com.pritabex.entity.DayMeditationLesson
import com.pritabex.entity.DayReflectionLesson
import com.pritabex.entity.DayWorkout
import com.pritabex.entity.EventLogDay
import com.pritabex.entity.EventLogItem
import com.pritabex.entity.MeditationEventLog
import com.pritabex.entity.MeditationRecommendation
import com.pritabex.entity.MoodTrackerEventLog
import com.pritabex.entity.Recommendation
import com.pritabex.entity.ReflectionEventLog
import com.pritabex.entity.ReflectionRecommendation
import com.pritabex.entity.TodayActivity
import com.pritabex.entity.WorkoutEventLog
import com.pritabex.entity.general.Banner
import com.pritabex.entity.general.Banner.Companion.BannerType
import com.pritabex.feature_core.extensions.setupReconnectLoader
import com.pritabex.feature_core.ui.AssistedSavedStateViewModelFactory
import com.pritabex.feature_core.ui.BaseViewModel
import com.pritabex.feature_core.ui.livedata.Event

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import java.time.LocalDate

import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first

/**
 * Created through Factory, which passes in the SavedStateHandle; the other dependencies are
 * injected. connectivityInteractor is used only in init and is not kept as a property.
 */
class HomeViewModel @AssistedInject constructor(
    @Assisted private val savedStateHandle: SavedStateHandle,
    internal val recommendationInteractor: RecommendationInteractor,
    internal val analyticsInteractor: AnalyticsInteractor,
    private val generalPreferencesInteractor: GeneralPreferencesInteractor,
    private val authInteractor: AuthInteractor,
    private val storeInteractor: StoreInteractor,
    private val inAppReviewInteractor: InAppReviewInteractor,
    connectivityInteractor: ConnectivityInteractor,
) : BaseViewModel() {
    private val _recommendations = MutableLiveData<List<Recommendation>>()
    val recommendations: LiveData<List<Recommendation>> = _recommendations
    private val _banner = MutableLiveData<Banner?>()
    val banner: LiveData<Banner?> = _banner
    /**
     * Holds the refresh that is running, so refreshData can skip a new request while this job is
     * still active.
     */
    private var refreshJob: Job? = null
    private val _todayActivities = MutableLiveData<List<TodayActivity>>()
    val todayActivities: LiveData<List<TodayActivity>> = _todayActivities
    /**
     * Kept as a MutableList because getNextEventLogs and updateEventsForDate add to the published
     * list in place. Those in-place changes do not by themselves notify LiveData observers.
     */
    private val _eventLogs = MutableLiveData<MutableList<EventLogDay>>()
    val eventLogs: LiveData<MutableList<EventLogDay>> = _eventLogs
    /**
     * A non-null date means the diary is filtered to that single day. While a date is set,
     * setAppBarVisibility is ignored and isLastPage reports true.
     */
    private val _searchMode = MutableLiveData<LocalDate?>()
    val searchMode: LiveData<LocalDate?> = _searchMode
    private val _isAppBarVisible = MutableLiveData(false)
    val isAppBarVisible: LiveData<Boolean> = _isAppBarVisible
    /**
     * Every navigation request replaces the value with a new Event wrapping an ActionState.
     */
    internal val _navigationActionState = MutableLiveData<Event<ActionState>>()
    val navigationActionState: LiveData<Event<ActionState>> =
        _navigationActionState
    /**
     * Paging cursor returned by getEvents. It is null before the first load and after the last
     * page, and refreshData uses it to choose between loading the first page and updating only
     * today's entry.
     */
    internal var nextPageKey: String? = null
    /**
     * Set by hideBanner; while true, refreshData publishes null instead of the fetched banner. No
     * shown code resets it.
     */
    internal var isBannerHidden = false
    /**
     * Mirrors the store's subscription flow through getAuth. The tap handlers read the flow
     * directly and do not use this field.
     */
    internal var isSubscribed: Boolean = false
    internal var eventLogPageSize = 10

    /**
     * The subscriptions start here, so tutorial, subscription and in-app review state are watched
     * from creation, before the first refresh.
     */
    init {
        setupReconnectLoader(connectivityInteractor)
        getAuth()
        checkForInAppReview()
    }

    fun refreshData() {
        try {
            // A finished or cancelled job counts as not refreshing, so only a refresh that is
            // still running blocks a new one.
            val isAlreadyRefreshing = refreshJob?.isActive == true

            if (!isAlreadyRefreshing) {
                refreshJob = viewModelScope.launch {
                    try {
                    // If any async load fails, coroutineScope cancels the others and rethrows to
                    // the catch below. No LiveData is assigned in that case, because all
                    // assignments come after the four awaits.
                    coroutineScope {

                    // Read once, so a filter set while the refresh is running does not change
                    // which branch this run takes.
                    val filterDate = _searchMode.value

                    if (filterDate != null) {
                        // In filtered mode only that day's events are reloaded. Recommendations,
                        // activities and banner stay as openEventLogOnDay emptied them.
                        getEventsForDay(filterDate.toDomainString())
                    } else {
                        val recommendations =
                            async { recommendationInteractor.getRecommendations() }
                        val todayActivities =
                            async { recommendationInteractor.getTodayActivities() }
                        // Example: the first refresh has a null key, so it loads 10 entries
                        // starting from today; if that returns key "k", later refreshes only merge
                        // today's entry into the pages already loaded. If the first load returns a
                        // null key, every refresh reloads the first page.
                        val eventLogs = if (nextPageKey == null) {
                            async {
                                val result = recommendationInteractor.getEvents(
                                    LocalDate.now().toDomainString(),
                                    eventLogPageSize,
                                )
                                nextPageKey = result.first
                                result.second.toMutableList()
                            }
                        } else {
                            async {
                                updateEventsForDate(LocalDate.now())
                            }
                        }
                        val banner = async { recommendationInteractor.getBanner() }

                        val recommendationsResult = recommendations.await()
                        val todayActivitiesResult = todayActivities.await()
                        val eventLogsResult = eventLogs.await()
                        val bannerResult = banner.await()

                        _banner.value = if (!isBannerHidden) {
                            bannerResult
                        } else {
                            null
                        }

                        _recommendations.value = recommendationsResult
                        _todayActivities.value = todayActivitiesResult
                        // In the merge branch this is usually the same list object already held,
                        // so assigning it again makes observers see the in-place change.
                        _eventLogs.value = eventLogsResult
                    }
                    }
                    } catch (e: Exception) {
                        // a failed refresh is ignored
                    }
                }
            }
        } catch (e: Exception) {
            // a failed refresh is ignored
        }
    }

    /**
     * Stores the tutorial as completed, so the startup check in getAuth will not start it again.
     */
    fun tutorialOpened() {
        viewModelScope.launch { generalPreferencesInteractor.setHomeTutorialCompleted() }
    }

    /**
     * Also reached from banners and from today's mood entries in the diary, so those paths send
     * main_log_tapped as well.
     */
    fun onMoodTrackerTapped() {
        analyticsInteractor.sendEvent("main_log_tapped")
        _navigationActionState.value = Event(ActionState.OpenMoodTracker)
    }

    fun onBodyTrackerTapped() {
        _navigationActionState.value = Event(ActionState.OpenBodyTracker)
    }

    fun onWeightTrackerTapped() {
        _navigationActionState.value = Event(ActionState.OpenWeightTracker)
    }

    /**
     * Every recommendation tap sends main_collection_tapped, whether or not the when matches a
     * branch.
     */
    fun onRecommendationTapped(recommendation: Recommendation) {
        analyticsInteractor.sendEvent("main_collection_tapped")
        when (recommendation) {
            is CatalogRecommendation -> {
                _navigationActionState.value = Event(ActionState.OpenCourseCatalog)
            }

            is MeditationRecommendation -> {
                _navigationActionState.value = Event(
                    ActionState.OpenMeditationCourse(recommendation.meditationCourseId),
                )
            }

            is ReflectionRecommendation -> {
                _navigationActionState.value = Event(
                    ActionState.OpenReflectionCourse(recommendation.courseId),
                )
            }

            is com.pritabex.entity.SosRecommendation -> {
                _navigationActionState.value = Event(ActionState.SosRecommendation)
            }
        }
    }

    /**
     * main_card_tapped is sent for every activity, including the types that the else branch
     * ignores.
     */
    fun onTodayActivityTapped(todayActivity: TodayActivity) {
        analyticsInteractor.sendEvent("main_card_tapped")
        when (todayActivity) {
            is DayArticle -> {
                _navigationActionState.value = Event(
                    ActionState.OpenArticle(todayActivity.id),
                )
            }

            is DayMeditationLesson -> viewModelScope.launch {
                // Takes the current value from the subscription flow rather than the cached
                // isSubscribed field. The navigation is emitted only after this coroutine resumes.
                val isSubscribed = storeInteractor.isSubscribed.first()
                // Example: a locked lesson with no subscription opens the paywall and logs place
                // "content"; an unlocked lesson, or any lesson when subscribed, opens the lesson
                // itself.
                when (todayActivity.isLocked && !isSubscribed) {
                    true -> {
                        _navigationActionState.value = Event(ActionState.Subscription)
                        analyticsInteractor.sendEvent(
                            "inapp_paywall_opened",
                            "place" to AnalyticsInteractor.PaywallPlace.Content.name.lowercase(),
                        )
                    }

                    false -> _navigationActionState.value = Event(
                        ActionState.OpenMeditationLesson(todayActivity.id),
                    )
                }
            }

            is DayReflectionLesson -> viewModelScope.launch {
                // Same paywall rule as for meditation lessons, applied to reflection lessons.
                val isSubscribed = storeInteractor.isSubscribed.first()
                when (todayActivity.isLocked && !isSubscribed) {
                    true -> {
                        _navigationActionState.value = Event(ActionState.Subscription)
                        analyticsInteractor.sendEvent(
                            "inapp_paywall_opened",
                            "place" to AnalyticsInteractor.PaywallPlace.Content.name.lowercase(),
                        )
                    }

                    false -> _navigationActionState.value = Event(
                        ActionState.OpenReflectionLesson(todayActivity.id),
                    )
                }
            }

            is DayWorkout -> _navigationActionState.value = Event(ActionState.OpenWorkout)
            else -> {}
        }
    }

    /**
     * Tracker entries reopen their tracker only when they were modified today; other types open
     * the matching content by id.
     */
    fun onEventLogTapped(event: EventLogItem) {
        analyticsInteractor.sendEvent("diary_entity_tapped")
        when (event) {
            is ArticleEventLog -> _navigationActionState.value = Event(
                ActionState.OpenArticle(event.id),
            )

            is BodyTrackerEventLog -> if (LocalDate.now().isEqual(
                    event.modifiedAt.toLocalDate(),
                )
            ) {
                // A body-tracker entry from an earlier day does nothing beyond the
                // diary_entity_tapped event.
                onBodyTrackerTapped()
            }

            is MeditationEventLog -> _navigationActionState.value = Event(
                ActionState.OpenMeditationLesson(event.id),
            )

            is MoodTrackerEventLog -> if (LocalDate.now().isEqual(
                    event.modifiedAt.toLocalDate(),
                )
            ) {
                // For a mood entry from today this sends both diary_entity_tapped and
                // main_log_tapped.
                onMoodTrackerTapped()
            }

            is ReflectionEventLog -> _navigationActionState.value = Event(
                ActionState.OpenCompletedReflection(event.id),
            )

            is WorkoutEventLog -> _navigationActionState.value = Event(
                ActionState.OpenWorkoutSummary(event.id),
            )

            else -> {}
        }
    }

    fun onBannerClicked(banner: Banner) {
        when (banner.type) {
            BannerType.MoodTracker -> onMoodTrackerTapped()
            BannerType.BodyTracker -> onBodyTrackerTapped()
            BannerType.WeightTracker -> onWeightTrackerTapped()
            // An offer banner opens the paywall and logs place "banner", unlike the "content"
            // place used for locked lessons.
            BannerType.Offer -> {
                _navigationActionState.value = Event(ActionState.Subscription)
                analyticsInteractor.sendEvent(
                    "inapp_paywall_opened",
                    "place" to AnalyticsInteractor.PaywallPlace.Banner.name.lowercase(),
                )
            }
            else -> {
                // do nothing
            }
        }
    }

    /**
     * While a day filter is active, visibility stays at its current value and calls from the
     * screen are ignored.
     */
    fun setAppBarVisibility(isVisible: Boolean) {
        if (_searchMode.value == null) {
            _isAppBarVisible.value = isVisible
        }
    }

    /**
     * Clears the banner now and stops later refreshes from showing one.
     */
    private fun hideBanner() {
        isBannerHidden = true
        _banner.value = null
    }

    /**
     * The day is in the domain string format that toLocaleDate parses.
     */
    fun openEventLogOnDay(day: String) {
        viewModelScope.launch {
            try {
                // Cleared before the load, so even if the load fails, the next unfiltered refresh
                // starts again from the first page.
                nextPageKey = null
                // If this throws, the catch skips every step below, leaving sections, app bar and
                // filter unchanged.
                getEventsForDay(day)
                _recommendations.postValue(listOf())
                _todayActivities.postValue(listOf())
                _banner.postValue(null)
                // Called before searchMode is set; once the filter is set, setAppBarVisibility
                // would ignore the request.
                setAppBarVisibility(true)
                _searchMode.value = day.toLocaleDate()
            } catch (e: Exception) {
                // the filter stays unchanged on failure
            }
        }
    }

    fun clearFilter() {
        viewModelScope.launch {
            // Cleared before refreshData reads it, so the refresh takes the unfiltered branch;
            // with nextPageKey null it reloads the first page.
            _searchMode.value = null
            refreshData()
        }
    }

    /**
     * A filtered day is shown as one list with no paging, so it always counts as the last page.
     */
    fun isLastPage(): Boolean {
        return if (_searchMode.value != null) {
            true
        } else {
            nextPageKey == null
        }
    }

    /**
     * The deep-link value is used as an article id; null is ignored.
     */
    fun setDeepLink(string: String?) {
        viewModelScope.launch {
            if (string != null) {
                _navigationActionState.value = Event(ActionState.OpenArticle(string))
            }
        }
    }

    suspend fun getNextEventLogs(): List<EventLogDay> {
        return try {
            // With a null key the !! throws, and the catch turns that into the same wait and empty
            // result as a failed request.
            val result = recommendationInteractor.getEvents(nextPageKey!!, eventLogPageSize)
            nextPageKey = result.first
            // Appends to the published list in place; if nothing has been published yet, the page
            // is only returned.
            _eventLogs.value?.run {
                addAll(result.second)
            }
            result.second
        } catch (e: Exception) {
            // On any failure this waits 3 seconds and then returns an empty page; nextPageKey is
            // left unchanged.
            delay(3000)
            listOf()
        }
    }

    /**
     * A failure reaches the caller and leaves the current event logs as they are.
     */
    private suspend fun getEventsForDay(day: String) {
        // Replaces the whole list with a new one holding only that day's entries.
        _eventLogs.postValue(
            recommendationInteractor.getEventForDate(day).toMutableList(),
        )
    }

    private fun getAuth() {
        viewModelScope.launch {
            authInteractor.isAuthorized.collect { }
        }
        viewModelScope.launch {
            // Keeps isSubscribed current for as long as viewModelScope lives.
            storeInteractor.isSubscribed
                .collect { isSubscribed = it }
        }
        // Only the first stored value is checked. When the tutorial is not completed, the banner
        // is hidden, the tutorial starts and tutorial_started is logged.
        viewModelScope.launch {
            val isHomeCompleted =
                generalPreferencesInteractor.isHomeTutorialCompleted.first()
            if (!isHomeCompleted) {
                hideBanner()
                _navigationActionState.value = Event(ActionState.StartTutorial)
                analyticsInteractor.sendEvent("tutorial_started")
            }
        }
    }

    /**
     * Each true emission requests the review prompt again; false emissions are ignored.
     */
    private fun checkForInAppReview() {
        viewModelScope.launch {
            inAppReviewInteractor.isInAppReviewShowingNeeded
                .collect { isNeeded ->
                    if (isNeeded) {
                        _navigationActionState.value = Event(ActionState.InAppReview)
                    }
                }
        }
    }

    /**
     * Merges a single day into the loaded list by mutating the current list. When that list
     * exists, the same object is returned.
     */
    internal suspend fun updateEventsForDate(date: LocalDate): MutableList<EventLogDay> {
        return try {
            val day = date.toDomainString()
            val events = recommendationInteractor.getEventForDate(day)
            // An empty result leaves the list unchanged, so an existing entry for that day is
            // kept, not removed.
            if (events.isEmpty()) {
                return _eventLogs.value ?: arrayListOf()
            }
            // Days are matched by their domain string. Only the first returned entry is used.
            val existingDay = _eventLogs.value?.find { it.day == day }
            return (_eventLogs.value ?: arrayListOf()).apply {
                if (existingDay != null) {
                    // Example: with loaded days [D3, D2], refreshing D3 replaces index 0. A date
                    // not yet listed, such as D4, is inserted at the front instead.
                    val index = this@apply.indexOf(existingDay)
                    removeAt(index)
                    add(index, events.first())
                } else {
                    add(0, events.first())
                }
            }
        } catch (e: Exception) {
            // A failed lookup returns the current list, or a new empty one if nothing is loaded.
            return _eventLogs.value ?: arrayListOf()
        }
    }

    /**
     * Dagger assisted factory; the SavedStateHandle is the only value supplied at creation.
     */
    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<HomeViewModel> {
        override fun create(savedStateHandle: SavedStateHandle): HomeViewModel
    }

    /**
     * Navigation requests published through navigationActionState. Objects carry no data; the data
     * classes carry the id of the item to open.
     */
    sealed class ActionState {
        object SosRecommendation : ActionState()
        object OpenCourseCatalog : ActionState()
        object StartTutorial : ActionState()
        object OpenMoodTracker : ActionState()
        object OpenBodyTracker : ActionState()
        object OpenWeightTracker : ActionState()
        object OpenWorkout : ActionState()
        object InAppReview : ActionState()
        data class OpenArticle(val id: String) : ActionState()
        data class OpenMeditationLesson(val id: String) : ActionState()
        object Subscription : ActionState()
        data class OpenReflectionLesson(val id: String) : ActionState()
        data class OpenMeditationCourse(val id: String) : ActionState()
        data class OpenReflectionCourse(val id: String) : ActionState()
        data class OpenWorkoutSummary(val id: String) : ActionState()
        data class OpenCompletedReflection(val id: String) : ActionState()
    }
}

/*
 * Runs the second version of onboarding by building an ordered list of screens from the remote
 * onboarding setup and stepping through it with one-shot navigation events. The screen list, the
 * current step and the current background video are kept in the SavedStateHandle, so a recreated
 * model restores them. init must run before screens can be opened, because screenList starts empty
 * unless it was restored. Along the way the model plays a timed, three-stage loading animation,
 * posts answers through the fitness interactor, signs in with Google and sends analytics events.
 */
package com.pritabex.onboarding_impl.ui.v2

import android.animation.ValueAnimator
import android.os.Parcelable
import android.view.animation.DecelerateInterpolator
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.pritabex.domain_api.interactor.AnalyticsInteractor
import com.pritabex.domain_api.interactor.AuthInteractor
import com.pritabex.domain_api.interactor.FitnessInteractor
import com.pritabex.domain_api.interactor.GeneralPreferencesInteractor
import com.pritabex.domain_api.interactor.RemoteConfigsInteractor
import com.pritabex.entity.general.OnboardingQuestion
import com.pritabex.feature_core.extensions.wrapResult
import com.pritabex.feature_core.ui.AssistedSavedStateViewModelFactory
import com.pritabex.feature_core.ui.BaseViewModel
import com.pritabex.feature_core.ui.livedata.Event
import com.pritabex.feature_core.ui.livedata.Result
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

/**
 * Created through the assisted Factory below, so the SavedStateHandle is passed in at creation
 * while the interactors are injected.
 */
class OnboardingV2ViewModel @AssistedInject constructor(
    @Assisted private val savedStateHandle: SavedStateHandle,
    private val generalPreferencesInteractor: GeneralPreferencesInteractor,
    private val analyticsInteractor: AnalyticsInteractor,
    internal val authInteractor: AuthInteractor,
    internal val fitnessInteractor: FitnessInteractor,
    private val remoteConfigsInteractor: RemoteConfigsInteractor
) : BaseViewModel() {

    // Every stored preference re-emits the flag, so only changes are passed on: onboarding closes once.
    val isAuthorized = authInteractor.isAuthorized.distinctUntilChanged().asLiveData()
    /**
     * Fraction of the flow reached, (index + 1) / screen count; for example, index 2 of 10 screens
     * gives 0.3.
     */
    val onboardingProgress = MutableLiveData<Float>()

    val authorizing = MutableLiveData<Result<Unit>>()
    /**
     * Advances from 0 to 1000 across the three animator stages in startLoading.
     */
    val loadingValue = MutableLiveData<Int>(0)
    /**
     * Loading stage: 1 when loading starts, then 2, 3 and finally 4 once the last animation's time
     * has passed.
     */
    val stateValue = MutableLiveData<Int>()
    /**
     * Seeded from the saved "video" key, so a recreated model resumes the same background video.
     */
    val videoForPlay = MutableLiveData<String?>(savedStateHandle.get<String>("video"))
    val targetGroupPostResult = MutableLiveData<Result<Unit>>()
    val lifestylePostResult = MutableLiveData<Result<Unit>>()
    /**
     * One-shot list of video addresses to prefetch, filled by initOnboarding.
     */
    val videoForCache = MutableLiveData<Event<List<String>>>()

    /**
     * The content of the latest event also serves as the current position;
     * openNextOnboardingScreen reads it with peekContent.
     */
    private val _navigationActionState = MutableLiveData<Event<OnboardingScreen>>()
    val navigationActionState: LiveData<Event<OnboardingScreen>> = _navigationActionState

    /**
     * Empty until initOnboarding fills it or a saved list is restored; while it is empty, no
     * screen can be opened.
     */
    private var screenList: List<OnboardingScreen> =
        savedStateHandle.get<List<OnboardingScreen>>("list") ?: listOf<OnboardingScreen>()

    init {
        viewModelScope.launch {
            generalPreferencesInteractor.handleFirstOpen()
        }

        // A restored step is marked as handled so that it is not delivered again.
        savedStateHandle.get<OnboardingScreen>("step")?.run {
            _navigationActionState.value = Event(this).apply { contentIfNotHandled }
        }
    }

    /**
     * On a fresh model, passing null makes the next index currentIndex + 1; indexOf returns -1
     * when there is no current screen, so index 0 (Start) opens. The list must be built before
     * either branch is reached.
     */
    fun init(fromLastScreen: Boolean) {
        viewModelScope.launch {
            initOnboarding()
            delay(200)
            openNextOnboardingScreen(
                if (fromLastScreen) generalPreferencesInteractor.getOpenedOnboardingScreen() else null
            )
        }
    }

    /**
     * Screen order is Start, the three optional story screens, one screen per question in each
     * step, Loading and then Paywall. For example, with the story enabled and steps of 2 and 1
     * questions, the list has 1 + 3 + 3 + 1 + 1 = 9 screens.
     */
    private suspend fun initOnboarding() {
        val list = arrayListOf<OnboardingScreen>()
        val onboardingRemoteConfig = remoteConfigsInteractor.onboardingSetup.first()
        list.add(OnboardingScreen.Start)
        if (onboardingRemoteConfig.is_story_available) {
            list.addAll(
                listOf(
                    OnboardingScreen.FailInfo,
                    OnboardingScreen.SuccessInfo,
                    OnboardingScreen.Graph,
                )
            )
        }

        onboardingRemoteConfig.steps.forEach { step ->
            step.questions.forEach { question ->
                val screen = when (question) {
                    OnboardingQuestion.AgeQuestion -> OnboardingScreen.Age
                    OnboardingQuestion.HeightQuestion -> OnboardingScreen.Height
                    OnboardingQuestion.LifestyleQuestion -> OnboardingScreen.Lifestyle
                    is OnboardingQuestion.MultipleSelectionQuestion ->
                        OnboardingScreen.MultiSelectQuestion(question)

                    is OnboardingQuestion.SingleSelectionQuestion ->
                        OnboardingScreen.SingleSelectQuestion(question)
                    is OnboardingQuestion.SingleWithSubtitleQuestion ->
                        OnboardingScreen.SingleWithSubtitleQuestion(question)
                    OnboardingQuestion.TargetGroupsQuestion -> OnboardingScreen.TargetGroups
                    OnboardingQuestion.WeightQuestion -> OnboardingScreen.Weight
                    OnboardingQuestion.WeightGoalQuestion -> OnboardingScreen.WeightGoal
                }
                // Screens such as Age and Weight are objects, so one backgroundVideo value is
                // shared by every occurrence, and the last step that contains one decides it.
                screen.backgroundVideo = step.video
                list.add(screen)
            }
        }
        // At most the first three loading messages are kept; fewer are shown if the setup has
        // fewer.
        list.add(OnboardingScreen.Loading(onboardingRemoteConfig.loading_messages.take(3)))
        // Any paywall type other than "type_2" gets the default V1 paywall.
        val paywall = when (onboardingRemoteConfig.paywall_type) {
            "type_1" -> OnboardingScreen.Paywall()
            "type_2" -> OnboardingScreen.Paywall(OnboardingScreen.Paywall.PaywallType.V2)
            else -> OnboardingScreen.Paywall()
        }
        paywall.backgroundVideo =
            "https://media.example/staging/data/app/onboarding/video/paywall-1.mp4"
        list.add(paywall)
        // Saved as well, so that after recreation the restored step can be located in the same
        // list.
        savedStateHandle["list"] = list
        screenList = list
        // Cache list is the fixed videos followed by each non-null screen video; repeated
        // addresses stay in the list.
        videoForCache.value = Event(onlineVideos + list.mapNotNull { it.backgroundVideo })
    }

    /**
     * Uses the given position when there is one, otherwise the position just after the current
     * screen. indexOf relies on equals: objects match by identity and data-class screens by their
     * fields, backgroundVideo included.
     */
    fun openNextOnboardingScreen(nextOnboardingScreenPosition: Int? = null) {
        val currentScreen = navigationActionState.value?.peekContent()
        val currentIndex = screenList.indexOf(currentScreen)
        val index = nextOnboardingScreenPosition ?: (currentIndex + 1)
        // An index outside the list opens nothing, but progress and the saved position below are
        // still written.
        screenList.getOrNull(index)?.let { nextScreen ->
            savedStateHandle["step"] = nextScreen
            _navigationActionState.value = Event(nextScreen)
            if (nextScreen is OnboardingScreen.Paywall) {
                analyticsInteractor.sendEvent("onboarding_paywall_seen")
            }
            // The analytics flag is true only for the final screen, the paywall.
            if (screenList.size - 1 == index) {
                slideOpened(true)
            } else {
                slideOpened(false)
            }
        }
        // For example, 10 screens at index 9 gives 1.0.
        onboardingProgress.value = (index + 1f) / screenList.size
        viewModelScope.launch {
            // This persisted index is what init(true) later passes back as the position to reopen.
            generalPreferencesInteractor.setOpenedOnboardingScreen(index)
        }
    }

    /**
     * Suspends until the completion flag is stored, and only then sends the analytics event.
     */
    suspend fun setOnboardingCompleted() {
        generalPreferencesInteractor.setOnboardingCompleted()
        analyticsInteractor.sendEvent("onboarding_completed")
    }

    fun startLoading() {
        analyticsInteractor.sendEvent("onboarding_questionary_completed")
        // Loading runs in three animated stages, each followed by a state change.
        viewModelScope.launch {
            // Each stage's delay equals its animator's duration, so a state change lands as the
            // animation finishes; the whole run takes 1000 + 4123 + 4741 + 4000 = 13864 ms.
            stateValue.postValue(1)
            delay(1000)
            // Stage ranges 0–330, 331–700 and 701–1000 follow each other with no gap, so the bar
            // ends at 1000.
            ValueAnimator.ofInt(0, 330).apply {
                interpolator = DecelerateInterpolator()
                duration = 4123
                addUpdateListener {
                    // The animator is started from viewModelScope, which runs on the main thread,
                    // so setting value directly here is allowed.
                    loadingValue.value = it.animatedValue as Int
                }
            }.start()
            delay(4123)
            stateValue.postValue(2)
            ValueAnimator.ofInt(331, 700).apply {
                interpolator = DecelerateInterpolator()
                duration = 4741
                addUpdateListener {
                    loadingValue.value = it.animatedValue as Int
                }
            }.start()
            delay(4741)
            stateValue.postValue(3)
            ValueAnimator.ofInt(701, 1000).apply {
                interpolator = DecelerateInterpolator()
                duration = 4000
                addUpdateListener {
                    loadingValue.value = it.animatedValue as Int
                }
            }.start()
            delay(4000)
            stateValue.postValue(4)
        }
    }

    fun closedWithoutSubscription() {
        viewModelScope.launch {
            analyticsInteractor.sendInternalEvent("paywall", "action" to "skip")
        }
    }

    fun closedWithSubscription() {
        viewModelScope.launch {
            analyticsInteractor.sendInternalEvent("paywall", "action" to "subscribe")
        }
    }

    fun signInWithGoogle(providerToken: String) {
        viewModelScope.launch {
            // The home tutorial flag is set once wrapResult returns, whatever result it recorded
            // in authorizing.
            authorizing.wrapResult({ authInteractor.signInWithGoogle(providerToken) })
            generalPreferencesInteractor.setHomeTutorialCompleted()
        }
    }

    fun saveGroups(groups: List<String>) {
        viewModelScope.launch {
            // The outcome reaches observers only through targetGroupPostResult.
            targetGroupPostResult.wrapResult({ fitnessInteractor.postTargetGroups(groups) })
        }
    }

    fun saveLifestyle(lifestyle: com.pritabex.entity.fitness.parameters.Lifestyle) {
        viewModelScope.launch {
            lifestylePostResult.wrapResult({ fitnessInteractor.postLifestyle(lifestyle) })
        }
    }

    fun startVideo(path: String) {
        // Asking for the video already playing changes nothing, so observers are not notified
        // again.
        if (videoForPlay.value != path) {
            savedStateHandle["video"] = path
            videoForPlay.value = path
        }
    }

    fun sendOnStartClickedEvent() {
        analyticsInteractor.sendEvent("onboarding_start_tapped")
    }

    /**
     * Reports whether the opened screen is the last one in the list.
     */
    private fun slideOpened(isLast: Boolean) {
        viewModelScope.launch {
            analyticsInteractor.sendInternalEvent("onboarding", "is_latest_step" to isLast)
        }
    }

    /**
     * Parcelable, so the list and the current step can be stored in the SavedStateHandle.
     * Subclasses with data put backgroundVideo in their own constructors so that it is written
     * into the parcel.
     */
    @Parcelize
    open class OnboardingScreen(open var backgroundVideo: String? = null) : Parcelable {
        @Parcelize
        object Start : OnboardingScreen(), Parcelable

        @Parcelize
        object FailInfo : OnboardingScreen(), Parcelable

        @Parcelize
        object SuccessInfo : OnboardingScreen(), Parcelable

        @Parcelize
        object Graph : OnboardingScreen(), Parcelable

        @Parcelize
        object Weight : OnboardingScreen(), Parcelable

        @Parcelize
        object WeightGoal : OnboardingScreen(), Parcelable

        @Parcelize
        object Height : OnboardingScreen(), Parcelable

        @Parcelize
        object Lifestyle : OnboardingScreen(), Parcelable

        @Parcelize
        object TargetGroups : OnboardingScreen(), Parcelable

        @Parcelize
        object Age : OnboardingScreen(), Parcelable

        @Parcelize
        data class SingleSelectQuestion(
            val question: OnboardingQuestion.SingleSelectionQuestion,
            override var backgroundVideo: String? = null
        ) : OnboardingScreen(), Parcelable

        @Parcelize
        data class SingleWithSubtitleQuestion(
            val question: OnboardingQuestion.SingleWithSubtitleQuestion,
            override var backgroundVideo: String? = null
        ) : OnboardingScreen(), Parcelable

        @Parcelize
        data class MultiSelectQuestion(
            val question: OnboardingQuestion.MultipleSelectionQuestion,
            override var backgroundVideo: String? = null
        ) : OnboardingScreen(), Parcelable

        @Parcelize
        data class Loading(
            val content: List<String>, override var backgroundVideo: String? = null
        ) : OnboardingScreen(), Parcelable

        /**
         * Defaults to the V1 type when the setup names no other type.
         */
        @Parcelize
        data class Paywall(
            val type: PaywallType = PaywallType.V1,
            override var backgroundVideo: String? = null
        ) : OnboardingScreen(), Parcelable {
            enum class PaywallType {
                V1, V2
            }
        }
    }

    /**
     * Lets the shared factory code build this model with only a SavedStateHandle supplied.
     */
    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<OnboardingV2ViewModel> {
        override fun create(savedStateHandle: SavedStateHandle): OnboardingV2ViewModel
    }

    companion object {
        /**
         * Always placed before the screen videos in the prefetch list.
         */
        private val onlineVideos = listOf(
            "https://media.example/staging/data/app/onboarding/video/rain.mp4",
            "https://media.example/staging/data/app/onboarding/video/sea.mp4",
            "https://media.example/staging/data/app/onboarding/video/mindfulness.mp4",
            "https://media.example/staging/data/app/onboarding/video/chip.mp4",
            "https://media.example/staging/data/app/onboarding/video/creating-plan-happy-girl.mp4",
            "https://media.example/staging/data/app/onboarding/video/creating-plan-mindfulness.mp4",
            "https://media.example/staging/data/app/onboarding/video/creating-plan-workout.mp4",
        )
    }
}

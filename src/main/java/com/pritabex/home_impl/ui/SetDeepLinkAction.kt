/*
 * Maps a deep link string to a navigation action and posts it on the view model as a one-shot
 * event.
 */
package com.pritabex.home_impl.ui

import com.pritabex.domain_api.interactor.AnalyticsInteractor
import com.pritabex.feature_core.ui.livedata.Event

import kotlinx.coroutines.delay

import timber.log.Timber

class SetDeepLinkAction(
    private val string: String?,
    private val viewModel: HomeViewModel
) {
    suspend operator fun invoke(
    ) {
        Timber.tag("ssss").d("setDeepLink: $string")
        // Only four exact strings match; null or any other string maps to null, and nothing is
        // posted.
        val action = when (string) {
            "app://open.deeplink.example/fitness" -> HomeViewModel.ActionState.OpenWorkout
            "app://open.deeplink.example/subscription" -> {
                // The paywall-opened analytics event is sent during mapping, before the
                // subscription action is posted.
                viewModel.analyticsInteractor.sendEvent(
                    "inapp_paywall_opened",
                    "place" to AnalyticsInteractor.PaywallPlace.Automatic.name.lowercase()
                )
                 HomeViewModel.ActionState.Subscription
            }
            "app://open.deeplink.example/bodytracker" -> HomeViewModel.ActionState.OpenBodyTracker
            "app://open.deeplink.example/moodtracker" -> HomeViewModel.ActionState.OpenMoodTracker
            else -> null
        }

        // Mood and body tracker actions wait 500 ms before posting, while workout and subscription
        // actions post at once.
        if (action is HomeViewModel.ActionState.OpenMoodTracker || action ==  HomeViewModel.ActionState.OpenBodyTracker) {
            delay(500)
        }

        if (action != null) {
            viewModel._navigationActionState.value = Event(action)
        }
    }
}

/*
 * Records that onboarding is finished, first in the general preferences and then as an analytics
 * event.
 */
package com.pritabex.onboarding_impl.ui.v1

import com.pritabex.domain_api.interactor.AnalyticsInteractor
import com.pritabex.domain_api.interactor.GeneralPreferencesInteractor
import com.pritabex.feature_core.ui.BaseViewModel
import javax.inject.Inject

class OnboardingViewModel @Inject constructor(
    private val generalPreferencesInteractor: GeneralPreferencesInteractor,
    private val analyticsInteractor: AnalyticsInteractor
) : BaseViewModel() {

    /**
     * Saves the preference before sending the event, so an exception from saving means no event is
     * sent.
     */
    suspend fun setOnboardingCompleted() {
        generalPreferencesInteractor.setOnboardingCompleted()
        analyticsInteractor.sendEvent("onboarding_completed")
    }
}

/*
 * Sends the tutorial_completed analytics event from the constructor, so each new instance of this
 * view model sends it once.
 */
package com.pritabex.home_impl.ui.tutorial

import com.pritabex.domain_api.interactor.AnalyticsInteractor
import com.pritabex.feature_core.ui.BaseViewModel
import javax.inject.Inject

class TutorialCompletedDialogViewModel @Inject
constructor(
    analyticsInteractor: AnalyticsInteractor
) : BaseViewModel() {
  init {
    analyticsInteractor.sendEvent("tutorial_completed")
  }
}

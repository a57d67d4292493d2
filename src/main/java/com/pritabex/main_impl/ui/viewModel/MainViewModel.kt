/*
 * Answers synchronously whether onboarding is completed, taking the first value emitted by the
 * general preferences interactor's flow.
 */
package com.pritabex.main_impl.ui.viewModel

import com.pritabex.domain_api.interactor.GeneralPreferencesInteractor
import com.pritabex.feature_core.ui.BaseViewModel

import javax.inject.Inject

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first

class MainViewModel @Inject constructor(
    private val generalPreferencesInteractor: GeneralPreferencesInteractor
) : BaseViewModel() {

    fun isOnboardingCompleted(): Boolean {
        // Blocks the calling thread until the first emission arrives; later changes to the flag
        // are not observed.
        return runBlocking { generalPreferencesInteractor.isOnboardingCompleted.first() }
    }
}

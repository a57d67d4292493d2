/*
 * Reacts to a boolean flow: each true value posts a one-shot in-app review navigation event, and
 * false values do nothing.
 */
package com.pritabex.home_impl.ui

import com.pritabex.feature_core.ui.livedata.Event

import kotlinx.coroutines.flow.FlowCollector

class InAppReviewCollector(
    private val viewModel: HomeViewModel
): FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            viewModel._navigationActionState.value = Event(HomeViewModel.ActionState.InAppReview)
        }
    }
}

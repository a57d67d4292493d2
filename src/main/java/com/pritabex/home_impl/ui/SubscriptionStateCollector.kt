/*
 * Copies each emitted subscription flag into the view model, where the banner refresh reads it.
 */
package com.pritabex.home_impl.ui

import kotlinx.coroutines.flow.FlowCollector

class SubscriptionStateCollector(
    private val viewModel: HomeViewModel
): FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        viewModel.isSubscribed = value
    }
}

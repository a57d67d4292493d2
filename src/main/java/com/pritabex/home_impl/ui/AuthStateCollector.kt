package com.pritabex.home_impl.ui

import kotlinx.coroutines.flow.FlowCollector

/**
 * Holds no view model reference, so emissions cannot change screen state.
 */
class AuthStateCollector(): FlowCollector<Boolean> {
    // The collected value is not used.
    override suspend fun emit(value: Boolean) {
    }
}

/*
 * Exposes network availability as a Boolean flow for collectors to observe.
 */
package com.pritabex.domain_api.interactor

import kotlinx.coroutines.flow.Flow

interface ConnectivityInteractor {
    val isConnectionAvailable: Flow<Boolean>
}

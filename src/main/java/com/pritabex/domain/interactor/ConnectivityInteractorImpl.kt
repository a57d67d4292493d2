/*
 * Passes the repository's connection-availability flow through unchanged; the flow is obtained
 * once at construction and the same instance is returned on every read.
 */
package com.pritabex.domain.interactor

import com.pritabex.domain_api.interactor.ConnectivityInteractor
import com.pritabex.repository_api.ConnectivityRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

internal class ConnectivityInteractorImpl @Inject constructor(
    private val connectivityRepository: ConnectivityRepository
) : ConnectivityInteractor {

    override val isConnectionAvailable: Flow<Boolean> = connectivityRepository.isConnectionAvailable()
}

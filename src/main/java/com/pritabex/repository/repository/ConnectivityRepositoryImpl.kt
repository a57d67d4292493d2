/*
 * Exposes network availability as a Flow of Booleans taken from the connectivity manager.
 */
package com.pritabex.repository.repository

import com.pritabex.core_di.ApplicationScope
import com.pritabex.network_api.manager.ConnectivityManager
import com.pritabex.repository_api.ConnectivityRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

@ApplicationScope
class ConnectivityRepositoryImpl @Inject constructor(
    private val connectivityManager: ConnectivityManager,
) : ConnectivityRepository {

    /**
     * Fetched once when the class is built, so every call to isConnectionAvailable returns this
     * same Flow instance.
     */
    private val connectionAvailability: Flow<Boolean> = connectivityManager.isConnectionAvailable()

    override fun isConnectionAvailable(): Flow<Boolean> = connectionAvailability
}

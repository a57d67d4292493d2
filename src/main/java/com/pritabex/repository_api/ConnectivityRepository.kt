package com.pritabex.repository_api

import kotlinx.coroutines.flow.Flow

/**
 * Connectivity repository.
 */
interface ConnectivityRepository {
    /**
     * Returns a [Flow] that emits `true` if the device is connected to internet
     * or `false` otherwise.
     */
    fun isConnectionAvailable(): Flow<Boolean>
}

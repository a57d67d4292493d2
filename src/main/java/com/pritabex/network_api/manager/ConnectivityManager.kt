/*
 * Reports network availability as a Flow of Boolean values for collectors.
 */
package com.pritabex.network_api.manager

import kotlinx.coroutines.flow.Flow

interface ConnectivityManager {
    fun isConnectionAvailable(): Flow<Boolean>
}

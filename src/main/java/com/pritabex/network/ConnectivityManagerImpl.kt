/*
 * Exposes whether the device has a usable network as a StateFlow, fed by a system network callback
 * that is registered when the singleton is built. The flow starts at false and changes only when
 * the callback reports a network appearing or being lost.
 */
package com.pritabex.network

import android.content.Context
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build

import com.pritabex.core_di.ApplicationScope
import com.pritabex.network_api.manager.ConnectivityManager

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@ApplicationScope
class ConnectivityManagerImpl @Inject constructor(
    context: Context
) : ConnectivityManager {

    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as android.net.ConnectivityManager

    private val _connectivityChanel = MutableStateFlow(false)

    private val networkListener = object : android.net.ConnectivityManager.NetworkCallback(){
        // Holds the networks reported as available, and only the pre-N branch of onLost reads it.
        private val networks = mutableSetOf<Network>()
        override fun onAvailable(network: Network) {
            networks.add(network)
            _connectivityChanel.value = true
        }
        override fun onLost(network: Network) {
            networks.remove(network)
            // On N and later the callback follows the default network, so losing it emits false
            // until onAvailable reports the next one. Before N any INTERNET-capable network
            // counts: for example, with Wi-Fi and mobile both up and Wi-Fi lost, one network
            // remains, so true is emitted.
            _connectivityChanel.value =
                Build.VERSION.SDK_INT < Build.VERSION_CODES.N && networks.isNotEmpty()
        }
    }

    init {
        // registerDefaultNetworkCallback first exists on N, so older versions listen to every
        // network with the INTERNET capability instead.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            connectivityManager.registerDefaultNetworkCallback(networkListener)
        } else {
            val builder = NetworkRequest.Builder()
            builder.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            connectivityManager.registerNetworkCallback(builder.build(), networkListener)
        }
    }

    override fun isConnectionAvailable(): Flow<Boolean> = _connectivityChanel.asStateFlow()
}

/*
 * Replays work queued on the view model each time connectivity reports a connection, for as long
 * as viewModelScope lives.
 */
package com.pritabex.feature_core.extensions

import androidx.lifecycle.viewModelScope
import com.pritabex.domain_api.interactor.ConnectivityInteractor
import com.pritabex.feature_core.ui.BaseViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

fun BaseViewModel.setupReconnectLoader(connectivityInteractor: ConnectivityInteractor) {
    viewModelScope.launch {
        connectivityInteractor.isConnectionAvailable.collect { isConnected ->
            if (isConnected) {
                var func = pollReconnectQueue()
                // Runs queued functions one at a time until pollReconnectQueue returns null; a
                // false emission runs nothing.
                while (func != null) {
                    func.invoke()
                    func = pollReconnectQueue()
                }
            }
        }
    }
}

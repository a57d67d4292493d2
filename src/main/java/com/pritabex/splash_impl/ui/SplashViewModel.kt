/*
 * Controls how long the splash lasts. When created, it runs a fixed one-second wait and a
 * remote-config fetch side by side, then posts a single SplashEnded event.
 */
package com.pritabex.splash_impl.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pritabex.domain_api.interactor.RemoteConfigsInteractor
import com.pritabex.feature_core.ui.BaseViewModel
import com.pritabex.feature_core.ui.livedata.Event
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashViewModel @Inject constructor(
    internal val remoteConfigsInteractor: RemoteConfigsInteractor
) : BaseViewModel() {

    sealed class ActionState {
        object SplashEnded : ActionState()
    }

    private val _navigationActionState = MutableLiveData<Event<ActionState>>()
    val navigationActionState: LiveData<Event<ActionState>> = _navigationActionState

    init {
        // Both async blocks start at once, so the splash lasts as long as the slower of the two: a
        // 300 ms fetch still gives 1 s, and a 3 s fetch gives 3 s.
        viewModelScope.launch {
            // 1. Hide view for 1 sec
            val hideViewDeferred = async { delay(1000L) }

            // 2. Fetch remote configs if needed
            val fetchRemoteConfigsRepoDeferred = async { remoteConfigsInteractor.fetchIfNeeded() }

            // 3. Await all jobs done
            hideViewDeferred.await()
            // If the fetch throws, the exception surfaces here and SplashEnded is never posted.
            fetchRemoteConfigsRepoDeferred.await()

            // 4. End Splash & navigate to next
            _navigationActionState.value = Event(ActionState.SplashEnded)
        }
    }
}

/*
 * Exposes the authorization state to the profile screen and passes Google sign-in, sign-out and
 * token expiry to the auth interactor, each in its own coroutine.
 */
package com.pritabex.profile_impl.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.pritabex.domain_api.interactor.AuthInteractor
import com.pritabex.feature_core.extensions.wrapResult
import com.pritabex.feature_core.ui.BaseViewModel
import com.pritabex.feature_core.ui.livedata.Result

import javax.inject.Inject

import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProfileViewModel @Inject constructor(
  private val authInteractor: AuthInteractor
) : BaseViewModel() {

    /**
     * The flow is collected only while the LiveData has active observers.
     */
    val isAuthorized = authInteractor.isAuthorized.asLiveData()
    val signOutResult = MutableLiveData<Result<Unit>>()

    fun signInWithGoogle(providerToken: String) {
        viewModelScope.launch {
            // NonCancellable lets sign-in finish even if the scope is cancelled when the ViewModel
            // is cleared.
            withContext(NonCancellable) {
                authInteractor.signInWithGoogle(providerToken)
            }
        }
    }
  
    fun signOut() {
        viewModelScope.launch {
            withContext(NonCancellable) {
                // Sign-out reports its outcome to observers through signOutResult via wrapResult,
                // while sign-in reports none.
                signOutResult.wrapResult {
                    authInteractor.signOut()
                }
            }
        }
    }

    fun expireAccessToken() {
        viewModelScope.launch {
            // Unlike the other two calls, this one stops if the scope is cancelled.
            authInteractor.expireAccessToken()
        }
    }
}

/*
 * Declares suspending sign-in, sign-out and token-expiry calls, with authorization state exposed
 * as a Boolean flow.
 */
package com.pritabex.domain_api.interactor

import kotlinx.coroutines.flow.Flow

interface AuthInteractor {
    suspend fun signInAnonymously()

    suspend fun signInWithGoogle(providerToken: String)

    suspend fun signOut()

    suspend fun expireAccessToken()

    val isAuthorized: Flow<Boolean>
}

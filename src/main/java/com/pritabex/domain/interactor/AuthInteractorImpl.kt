/*
 * Coordinates sign-in and sign-out over the auth repository and keeps billing and in-app review
 * state in step with the user. Every path that changes the user ends by calling setUserId on
 * billing and then resetting review showing. The Google and sign-out paths first clear the
 * external id before the session changes.
 */
package com.pritabex.domain.interactor

import com.pritabex.domain_api.interactor.AuthInteractor
import com.pritabex.domain_api.interactor.InAppReviewInteractor
import com.pritabex.repository_api.AuthRepository
import com.pritabex.repository_api.BillingRepository
import javax.inject.Inject

internal class AuthInteractorImpl @Inject constructor(
    private val authRepository: AuthRepository,
    private val billingRepository: BillingRepository,
    private val inAppReviewInteractor: InAppReviewInteractor,
) : AuthInteractor {

    /**
     * Read once, when the interactor is built, so it holds what isAuthorized() returned then
     * rather than calling it again on each access.
     */
    override val isAuthorized = authRepository.isAuthorized()

    override suspend fun signInAnonymously() {
        // If a user is already signed in, this returns without touching billing or review state,
        // so repeated calls change nothing.
        if (authRepository.isCurrentUserSignedIn()) {
            return
        }
        authRepository.loginAsAnonymous(
            languageTag = "en",
        )
        billingRepository.setUserId()
        inAppReviewInteractor.resetInAppReviewShowing()
    }

    override suspend fun signInWithGoogle(providerToken: String) {
        // Runs before any login so the id is removed while the previous session is still current.
        removeExternalId()

        // An anonymous user goes through loginWithMigration and anyone else through
        // loginWithProvider, and both calls pass the same provider and language.
        if (authRepository.isCurrentUserAnonymous()) {
            authRepository.loginWithMigration(
                provider = "google",
                providerToken = providerToken,
                languageTag = "en",
            )
        } else {
            authRepository.loginWithProvider(
                provider = "google",
                providerToken = providerToken,
                languageTag = "en",
            )
        }
        billingRepository.setUserId()
        inAppReviewInteractor.resetInAppReviewShowing()
    }

    override suspend fun signOut() {
        removeExternalId()

        authRepository.signOut()
        billingRepository.setUserId()
        inAppReviewInteractor.resetInAppReviewShowing()
    }

    override suspend fun expireAccessToken() {
        authRepository.expireAccessToken()
    }

    private suspend fun removeExternalId() {
        authRepository.removeOneSignalPlayerIdFromServer()
    }
}

/*
 * Starts the app's auth and billing layers and records push and subscription identifiers. setup
 * runs auth setup and then billing init, and the two id updates go straight to the auth
 * repository.
 */
package com.pritabex.domain.interactor

import android.content.Context
import com.pritabex.domain_api.interactor.InitInteractor
import com.pritabex.repository_api.AuthRepository
import com.pritabex.repository_api.BillingRepository
import javax.inject.Inject

internal class InitInteractorImpl @Inject constructor(
    private val authRepository: AuthRepository,
    private val billingRepository: BillingRepository
) : InitInteractor {

    override suspend fun setup(context: Context) {
        // Auth setup is called before billing init with the given context, so if it throws,
        // billing init never runs.
        authRepository.setup()
        billingRepository.init(context)
    }

    override fun updateOneSignalPlayerId(playerId: String) = authRepository.updateOneSignalPlayerId(playerId)

    override fun updateQonversionId(qonversionId: String) = authRepository.updateQonversionId(qonversionId)

}

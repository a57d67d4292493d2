/*
 * Offers a suspending setup with a Context, plus synchronous updates of the Qonversion and
 * OneSignal identifiers.
 */
package com.pritabex.domain_api.interactor

import android.content.Context

interface InitInteractor {
    suspend fun setup(context: Context)

    fun updateQonversionId(qonversionId: String)

    fun updateOneSignalPlayerId(playerId: String)
}

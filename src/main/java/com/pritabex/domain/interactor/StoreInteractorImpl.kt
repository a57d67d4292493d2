/*
 * Implements StoreInteractor by handing every member straight to the injected BillingRepository,
 * so all store behaviour comes from that repository.
 */
package com.pritabex.domain.interactor

import android.app.Activity
import com.pritabex.domain_api.interactor.StoreInteractor
import com.pritabex.entity.billing.BillingProduct
import com.pritabex.repository_api.BillingRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

internal class StoreInteractorImpl @Inject constructor(
    private val billingRepository: BillingRepository,
) : StoreInteractor {
    /**
     * The repository is asked for this flow once, when the interactor is built. qonversionId below
     * is instead re-read on every access.
     */
    override val isSubscribed: Flow<Boolean> = billingRepository.isSubscribed()

    override val qonversionId get() = billingRepository.getQonversionId()

    override suspend fun getProducts() = billingRepository.getProducts()

    override suspend fun checkEligibility(productIds: List<String>) = billingRepository.checkEligibility(productIds)

    override suspend fun makePurchase(activity: Activity, productId: String) {
        billingRepository.makePurchase(activity, productId)
    }
}

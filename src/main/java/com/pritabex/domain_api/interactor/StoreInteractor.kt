/*
 * Declares the store contract: subscription state as a flow, a synchronous Qonversion id, product
 * listing, trial eligibility for a list of product ids, and purchases launched from an Activity.
 */
package com.pritabex.domain_api.interactor

import android.app.Activity
import com.pritabex.entity.billing.BillingProduct
import kotlinx.coroutines.flow.Flow

interface StoreInteractor {
    val isSubscribed: Flow<Boolean>

    val qonversionId: String

    suspend fun getProducts(): List<BillingProduct>

    suspend fun checkEligibility(productIds: List<String>): Map<String, BillingProduct.TrialEligibility>

    suspend fun makePurchase(activity: Activity, productId: String)
}

package com.pritabex.repository_api

import android.app.Activity
import android.content.Context
import com.pritabex.entity.billing.BillingProduct
import kotlinx.coroutines.flow.Flow

/**
 * Billing repository.
 *
 * Responsible for managing subscriptions and purchases.
 */
interface BillingRepository {
    /**
     * Sets the user Id used by __Qonversion__.
     */
    fun setUserId()

    /**
     * Inits __Qonversion__ SDK.
     *
     * @param context is needed to setup Qonversion
     */
    fun init(context: Context)

    /**
     * Returns all products.
     */
    suspend fun getProducts(): List<BillingProduct>

    /**
     * Returns the Qonversion ID value.
     */
    fun getQonversionId(): String

    /**
     * Returns a [Flow] that emits `true` if there is an active subscription or `false` otherwise.
     */
    fun isSubscribed(): Flow<Boolean>

    /**
     * Purchases the product with the passed product ID.
     *
     * @param activity is used by purchasing flow
     * @param productId is a product ID in __Google Play Console__
     */
    suspend fun makePurchase(
        activity: Activity,
        productId: String
    )

    /**
     * Resets user __Qonversion__ ID.
     */
    fun logout()

    /**
     * Fetches trial eligibility info for those product IDs are passed.
     *
     * @param productIds are product IDs in __Google Play Console__
     */
    suspend fun checkEligibility(productIds: List<String>): Map<String, BillingProduct.TrialEligibility>
}

/*
 * Joins the Google Play Billing client, the Qonversion SDK and Adjust purchase verification to
 * serve products, purchases, trial eligibility and a subscription flag. init must run first: it
 * builds the billing client, connects it and launches Qonversion. When the launch succeeds, the
 * code either restores purchases or checks permissions, and then stores the Qonversion uid. The
 * state of the "premium" permission decides what is written to the subscribed flag in
 * generalPreferenceStorage, which isSubscribed exposes as a Flow. Suspend methods turn Qonversion
 * callbacks into coroutine results, and billing purchase updates are sent to Adjust for
 * verification and event tracking.
 */
package com.pritabex.repository.repository

import android.app.Activity
import android.app.Application
import android.content.Context

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.adjust.sdk.purchase.ADJPVerificationState
import com.adjust.sdk.purchase.AdjustPurchase
import com.adjust.sdk.purchase.OnADJPVerificationFinished
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.pritabex.core_di.ApplicationScope
import com.pritabex.entity.billing.BillingProduct
import com.pritabex.entity.exception.BillingException
import com.pritabex.persistence_api.AuthPreferenceStorage
import com.pritabex.persistence_api.GeneralPreferenceStorage
import com.pritabex.repository.mapper.toDomain
import com.pritabex.repository_api.BillingRepository
import com.qonversion.android.sdk.Qonversion
import com.qonversion.android.sdk.QonversionEligibilityCallback
import com.qonversion.android.sdk.QonversionError
import com.qonversion.android.sdk.QonversionLaunchCallback
import com.qonversion.android.sdk.QonversionOfferingsCallback
import com.qonversion.android.sdk.QonversionPermissionsCallback
import com.qonversion.android.sdk.billing.getSku
import com.qonversion.android.sdk.dto.QLaunchResult
import com.qonversion.android.sdk.dto.QPermission
import com.qonversion.android.sdk.dto.offerings.QOfferings
import com.qonversion.android.sdk.dto.products.QProduct
import com.qonversion.android.sdk.dto.products.QProductRenewState
import com.qonversion.android.sdk.dto.eligibility.QEligibility

import javax.inject.Inject

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine

import timber.log.Timber

/**
 * One instance per application scope; it registers itself in init as the billing client's
 * PurchasesUpdatedListener, so purchase updates arrive in onPurchasesUpdated.
 */
@ApplicationScope
class BillingRepositoryImpl @Inject constructor(
    private val generalPreferenceStorage: GeneralPreferenceStorage,
    private val authPreferencesStorage: AuthPreferenceStorage
) : BillingRepository, PurchasesUpdatedListener {

    /**
     * Assigned only in init; calling startBillingClientConnection before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var billingClient: BillingClient

    /**
     * Read once at construction, so every isSubscribed() call returns this same Flow instance.
     */
    private val isSubscribed: Flow<Boolean> = generalPreferenceStorage.isSubscribed

    private val clientStateListener = object : BillingClientStateListener {
        override fun onBillingSetupFinished(billingResult: BillingResult) {
        }

        // Reconnects whenever the service drops, through the isReady guard in
        // startBillingClientConnection.
        override fun onBillingServiceDisconnected() {
            startBillingClientConnection()
        }
    }

    override fun isSubscribed(): Flow<Boolean> {
        return isSubscribed
    }

    override fun getQonversionId(): String {
        return authPreferencesStorage.qonversionId
    }

    /**
     * The context is cast to Application for Qonversion.launch, so passing an Activity or other
     * non-Application context throws ClassCastException.
     */
    override fun init(context: Context) {
        billingClient = BillingClient.newBuilder(context)
            .setListener(this)
            .enablePendingPurchases()
            .build()
        startBillingClientConnection()
        val isDebugMode = false
        Qonversion.launch(
            context as Application,
            "YOUR_QONVERSION_PROJECT_KEY",
            isDebugMode,
            object : QonversionLaunchCallback {
                override fun onSuccess(launchResult: QLaunchResult) {
                    setUserId()
                    // The stored id is read before it is overwritten below, so an empty value
                    // means no uid has been saved yet and purchases are restored; otherwise the
                    // current permissions are checked.
                    if (authPreferencesStorage.qonversionId.isEmpty()) {
                        restore()
                    } else {
                        checkPermissions()
                    }
                    // Saved after the branch is chosen, so on later launches the stored id is
                    // non-empty and checkPermissions runs instead of restore.
                    authPreferencesStorage.qonversionId = launchResult.uid
                }

                override fun onError(error: QonversionError) {

                }
            }
        )
    }

    /**
     * Links the Qonversion user to the userId held in AuthPreferenceStorage; init calls it on each
     * successful launch.
     */
    override fun setUserId() {
        Qonversion.setUserID(authPreferencesStorage.userId)
    }

    override fun logout() {

    }

    /**
     * Builds one BillingProduct from each QProduct. Missing price, title and description become
     * "", missing durations become the Empty variants, and the three intro fields stay nullable.
     */
    override suspend fun getProducts(): List<BillingProduct> {
        return getQonversionProducts().map {
            BillingProduct(
                id = it.qonversionID,
                type = it.type.toDomain(),
                price = it.prettyPrice ?: "",
                title = it.skuDetail?.title ?: "",
                description = it.skuDetail?.description ?: "",
                duration = it.duration?.toDomain() ?: BillingProduct.Duration.Empty,
                trialDuration = it.trialDuration?.toDomain()
                    ?: BillingProduct.TrialDuration.Empty,
                offerId = it.offeringID,
                introPrice = it.skuDetail?.introductoryPrice,
                introDuration = it.skuDetail?.introductoryPricePeriod,
                introCycles = it.skuDetail?.introductoryPriceCycles
            )
        }
    }

    /**
     * Suspends until Qonversion's purchase callback arrives. An error resumes with a
     * BillingException that carries the error description, and success resumes only when the
     * "premium" permission is active, after the subscribed flag has been set.
     */
    override suspend fun makePurchase(activity: Activity, productId: String) {
        suspendCancellableCoroutine<Unit> { continuation ->
            Qonversion.purchase(
                activity,
                productId,
                object : QonversionPermissionsCallback {
                    override fun onError(error: QonversionError) {
                        continuation.resumeWithException(
                            BillingException(message = error.description)
                        )
                    }

                    override fun onSuccess(permissions: Map<String, QPermission>) {
                        // A missing "premium" key gives null, and the == true comparison treats
                        // null the same as inactive.
                        val premiumPermission = permissions["premium"]
                        if (premiumPermission?.isActive == true) {
                            activatePremiumContent()
                            continuation.resume(Unit)
                        }
                    }
                }
            )
            continuation.invokeOnCancellation {

            }
        }
    }

    /**
     * Takes the first product of each available offering. For example, offerings holding [a, b],
     * [c] and [d, e] produce [a, c, d]. An offering with no products makes first() throw
     * NoSuchElementException inside the callback.
     */
    private suspend fun getQonversionProducts(): List<QProduct> {
        return suspendCancellableCoroutine { continuation ->
            Qonversion.offerings(
                object : QonversionOfferingsCallback {
                    override fun onError(error: QonversionError) {
                        continuation.resumeWithException(IllegalStateException(error.description))
                    }

                    override fun onSuccess(offerings: QOfferings) {
                        continuation.resume(
                            offerings.availableOfferings.map {
                                it.products.first()
                            }
                        )
                    }
                }
            )
            continuation.invokeOnCancellation {

            }
        }
    }

    /**
     * Called only on the first launch, when no uid is stored. It turns premium on if the restored
     * permissions include an active "premium" entry and never turns it off.
     */
    private fun restore() {
        Timber.d("Restoring products on Start")
        Qonversion.restore(object : QonversionPermissionsCallback {
            override fun onSuccess(permissions: Map<String, QPermission>) {
                val premiumPermission = permissions["premium"]
                if (premiumPermission?.isActive == true) {
                    activatePremiumContent() // granting access to the needed content
                }
            }

            override fun onError(error: QonversionError) {

            }
        })
    }

    /**
     * runBlocking lets the non-suspending SDK callbacks wait on the thread they run on until the
     * suspend preference write has finished.
     */
    private fun activatePremiumContent() {
        runBlocking {
            generalPreferenceStorage.setIsSubscribed(isSubscribed = true)
            Timber.d("PremiumContent - Enabled")
        }
    }

    private fun disablePremiumContent() {
        runBlocking {
            generalPreferenceStorage.setIsSubscribed(isSubscribed = false)
            Timber.d("PremiumContent - Disabled")
        }
    }

    /**
     * Only the "premium" entry matters. If it is active, premium is enabled; if it is inactive,
     * premium is disabled; if it is absent, the stored flag stays as it was.
     */
    private fun checkPermissions() {
        Qonversion.checkPermissions(object : QonversionPermissionsCallback {
            override fun onSuccess(permissions: Map<String, QPermission>) {
                Timber.d("Checking sub permissions. Map: $permissions")
                val premiumPermission = permissions["premium"]
                premiumPermission?.let {
                    if (it.isActive) {
                        Timber.d("Subscription - ${it.productID} is Active")
                        Timber.d("RenewState - ${it.renewState}")
                        activatePremiumContent() // granting access to the needed content
                        // Each renew state only gets logged above. These branches add no handling,
                        // so billing issues and cancellations still leave premium enabled while
                        // the permission is active.
                        when (it.renewState) {
                            QProductRenewState.BillingIssue -> {
                            }
                            QProductRenewState.WillRenew -> {

                            }
                            QProductRenewState.Canceled -> {
                            }
                            else -> {
                            }
                        }
                    } else {
                        disablePremiumContent()
                    }
                }
            }

            override fun onError(error: QonversionError) {
            }
        })

    }

    /**
     * Returns each product id mapped to its domain eligibility status. On error the Qonversion
     * description is dropped and a fixed IllegalStateException message is used instead.
     */
    override suspend fun checkEligibility(productIds: List<String>): Map<String, BillingProduct.TrialEligibility> {
        return suspendCancellableCoroutine { continuation ->
            Qonversion.checkTrialIntroEligibilityForProductIds(
                productIds,
                object : QonversionEligibilityCallback {
                    override fun onError(error: QonversionError) {
                        continuation.resumeWithException(IllegalStateException("Check Eligibility Error"))
                    }

                    override fun onSuccess(eligibilities: Map<String, QEligibility>) {
                        continuation.resume(eligibilities.entries.associate { entry ->
                            Pair(entry.key, entry.value.status.toDomain())
                        })
                    }
                }
            )
            continuation.invokeOnCancellation {

            }
        }
    }

    private fun startBillingClientConnection() {
        // Starts a connection only when the client is not ready; both init and the disconnect
        // callback go through this path.
        if (!billingClient.isReady) {
            billingClient.startConnection(clientStateListener)
        }
    }

    /**
     * Called by the billing client. A null purchase list does nothing, and each purchase is sent
     * to Adjust with its sku, token and developer payload regardless of the response code.
     */
    override fun onPurchasesUpdated(
        result: BillingResult,
        purchaseList: MutableList<Purchase>?
    ) {
        Timber.d("onPurchasesUpdated: $purchaseList. Result: ${result.responseCode}")
        purchaseList?.forEach { purchase ->
            AdjustPurchase.verifyPurchase(
                purchase.getSku(),
                purchase.purchaseToken,
                purchase.developerPayload,
                getVerificationListener(purchase.getSku()!!)
            )
        }
    }

    /**
     * The listener captures the sku only so it can be logged; the tracked event depends only on
     * the verification state.
     */
    private fun getVerificationListener(sku: String): OnADJPVerificationFinished {
        return OnADJPVerificationFinished { verificationInfo ->
            Timber.d("AdjustVerification: ${verificationInfo.message}")
            Timber.d("AdjustVerification: ${verificationInfo.statusCode}")
            Timber.d("AdjustVerification verification state: ${verificationInfo.verificationState}")
            Timber.d("AdjustVerification sku: ${sku}")
            // The state is force-unwrapped, so a null state throws. The when covers all four enum
            // values without an else branch, and each value maps to its own Adjust event token.
            val adjustEvent: AdjustEvent = when (verificationInfo.verificationState!!) {
                ADJPVerificationState.ADJPVerificationStatePassed -> AdjustEvent("verification_state_passed")
                ADJPVerificationState.ADJPVerificationStateFailed -> AdjustEvent("verification_state_failed")
                ADJPVerificationState.ADJPVerificationStateUnknown -> AdjustEvent("verification_state_unknown")
                ADJPVerificationState.ADJPVerificationStateNotVerified -> AdjustEvent("verification_state_not_verified")
            }
            Adjust.trackEvent(adjustEvent)
        }
    }

}

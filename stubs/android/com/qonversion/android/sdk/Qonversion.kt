// Stand-in for Qonversion SDK 3.x com.qonversion.android.sdk.Qonversion (not served here): products from products.json, never paid.
package com.qonversion.android.sdk

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.annotation.VisibleForTesting
import com.android.billingclient.api.SkuDetails
import com.qonversion.android.sdk.dto.QLaunchResult
import com.qonversion.android.sdk.dto.QPermission
import com.qonversion.android.sdk.dto.eligibility.QEligibility
import com.qonversion.android.sdk.dto.eligibility.QIntroEligibilityStatus
import com.qonversion.android.sdk.dto.offerings.QOffering
import com.qonversion.android.sdk.dto.offerings.QOfferings
import com.qonversion.android.sdk.dto.products.QProduct
import com.qonversion.android.sdk.dto.products.QProductDuration
import com.qonversion.android.sdk.dto.products.QProductRenewState
import com.qonversion.android.sdk.dto.products.QProductType
import com.qonversion.android.sdk.dto.products.QTrialDuration
import java.util.UUID
import org.json.JSONObject

/**
 * Answers at once on the calling thread. The user id is kept in the app's own preferences, offerings
 * are read from products.json on the class path, no "premium" permission is ever active and every
 * purchase ends in onError.
 */
object Qonversion {

    /**
     * Test-only: a test may set this to have permissions and purchases report an active "premium"
     * permission. App code never sets it, so the app always stays unpaid.
     */
    @VisibleForTesting
    @JvmStatic
    var paidForTests = false

    private const val PREMIUM = "premium"

    private var userID: String? = null

    @JvmStatic
    fun launch(
        context: Application,
        key: String,
        observeMode: Boolean,
        callback: QonversionLaunchCallback? = null
    ) {
        val prefs = context.getSharedPreferences("qonversion_stand_in", Context.MODE_PRIVATE)
        val uid = prefs.getString("uid", null)
            ?: "QON_${UUID.randomUUID().toString().replace("-", "")}"
        prefs.edit().putString("uid", uid).apply()
        callback?.onSuccess(QLaunchResult(uid))
    }

    @JvmStatic
    fun setUserID(value: String) {
        userID = value
    }

    @JvmStatic
    fun offerings(callback: QonversionOfferingsCallback) {
        val offerings = try {
            loadOfferings()
        } catch (e: Exception) {
            callback.onError(QonversionError("Products could not be read: ${e.message}"))
            return
        }
        callback.onSuccess(QOfferings(offerings))
    }

    @JvmStatic
    fun purchase(context: Activity, id: String, callback: QonversionPermissionsCallback) {
        // The real SDK opens the Google Play purchase flow; here the purchase fails at once in
        // onError unless a test has set paidForTests.
        if (paidForTests) {
            callback.onSuccess(premium(id))
        } else {
            callback.onError(QonversionError("Purchases are not available in this build"))
        }
    }

    @JvmStatic
    fun restore(callback: QonversionPermissionsCallback) {
        callback.onSuccess(if (paidForTests) premium(products().first().qonversionID) else emptyMap())
    }

    @JvmStatic
    fun checkPermissions(callback: QonversionPermissionsCallback) {
        callback.onSuccess(if (paidForTests) premium(products().first().qonversionID) else emptyMap())
    }

    @JvmStatic
    fun checkTrialIntroEligibilityForProductIds(
        productIds: List<String>,
        callback: QonversionEligibilityCallback
    ) {
        val products = products().associateBy { it.qonversionID }
        // The real SDK asks its backend and can answer Ineligible. Here every Trial product in
        // products.json is Eligible, an unknown id is Unknown and any other product is
        // NonIntroProduct.
        callback.onSuccess(productIds.associateWith { id ->
            val status = when (products[id]?.type) {
                QProductType.Trial -> QIntroEligibilityStatus.Eligible
                null -> QIntroEligibilityStatus.Unknown
                else -> QIntroEligibilityStatus.NonIntroProduct
            }
            QEligibility(status)
        })
    }

    private fun premium(productID: String) =
        mapOf(PREMIUM to QPermission(productID, QProductRenewState.WillRenew, isActive = true))

    private fun products() = loadOfferings().flatMap { it.products }

    /**
     * Products come from the bundled products.json, not from the Qonversion backend and Google
     * Play as in the real SDK.
     */
    private fun loadOfferings(): List<QOffering> {
        val text = Qonversion::class.java.getResourceAsStream("products.json")!!
            .bufferedReader().use { it.readText() }
        val offerings = JSONObject(text).getJSONArray("offerings")
        return (0 until offerings.length()).map { i ->
            val offering = offerings.getJSONObject(i)
            val offeringID = offering.getString("id")
            val products = offering.getJSONArray("products")
            QOffering(offeringID, (0 until products.length()).map { j ->
                val product = products.getJSONObject(j)
                QProduct(
                    qonversionID = product.getString("qonversionID"),
                    type = QProductType.valueOf(product.getString("type")),
                    duration = QProductDuration.valueOf(product.getString("duration")),
                    trialDuration = QTrialDuration.valueOf(product.getString("trialDuration")),
                    offeringID = offeringID,
                    skuDetail = SkuDetails(product.getJSONObject("skuDetails").toString())
                )
            })
        }
    }
}

// Stand-in for Qonversion SDK 3.x com.qonversion.android.sdk.dto.products.QProduct (not served here).
package com.qonversion.android.sdk.dto.products

import com.android.billingclient.api.SkuDetails

class QProduct(
    val qonversionID: String,
    val type: QProductType,
    val duration: QProductDuration?,
    val trialDuration: QTrialDuration?,
    val offeringID: String?,
    val skuDetail: SkuDetails?
) {
    val prettyPrice: String? get() = skuDetail?.price
}

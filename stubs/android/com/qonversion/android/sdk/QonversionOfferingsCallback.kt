// Stand-in for Qonversion SDK 3.x com.qonversion.android.sdk.QonversionOfferingsCallback (not served here).
package com.qonversion.android.sdk

import com.qonversion.android.sdk.dto.offerings.QOfferings

interface QonversionOfferingsCallback {
    fun onSuccess(offerings: QOfferings)
    fun onError(error: QonversionError)
}

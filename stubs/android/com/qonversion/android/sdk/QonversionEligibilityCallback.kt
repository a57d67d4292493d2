// Stand-in for Qonversion SDK 3.x com.qonversion.android.sdk.QonversionEligibilityCallback (not served here).
package com.qonversion.android.sdk

import com.qonversion.android.sdk.dto.eligibility.QEligibility

interface QonversionEligibilityCallback {
    fun onSuccess(eligibilities: Map<String, QEligibility>)
    fun onError(error: QonversionError)
}

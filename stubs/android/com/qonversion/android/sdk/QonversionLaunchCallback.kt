// Stand-in for Qonversion SDK 3.x com.qonversion.android.sdk.QonversionLaunchCallback (not served here).
package com.qonversion.android.sdk

import com.qonversion.android.sdk.dto.QLaunchResult

interface QonversionLaunchCallback {
    fun onSuccess(launchResult: QLaunchResult)
    fun onError(error: QonversionError)
}

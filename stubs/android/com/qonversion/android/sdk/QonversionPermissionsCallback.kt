// Stand-in for Qonversion SDK 3.x com.qonversion.android.sdk.QonversionPermissionsCallback (not served here).
package com.qonversion.android.sdk

import com.qonversion.android.sdk.dto.QPermission

interface QonversionPermissionsCallback {
    fun onSuccess(permissions: Map<String, QPermission>)
    fun onError(error: QonversionError)
}

// Stand-in for Qonversion SDK 3.x com.qonversion.android.sdk.dto.QPermission (not served here).
package com.qonversion.android.sdk.dto

import com.qonversion.android.sdk.dto.products.QProductRenewState

data class QPermission(
    val productID: String,
    val renewState: QProductRenewState,
    val isActive: Boolean
)

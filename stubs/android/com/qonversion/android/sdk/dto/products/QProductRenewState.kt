// Stand-in for Qonversion SDK 3.x com.qonversion.android.sdk.dto.products.QProductRenewState (not served here).
package com.qonversion.android.sdk.dto.products

enum class QProductRenewState {
    WillRenew,
    Canceled,
    BillingIssue
}

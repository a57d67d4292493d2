// Stand-in for Qonversion SDK 3.x com.qonversion.android.sdk.dto.products.QProductType (not served here).
package com.qonversion.android.sdk.dto.products

enum class QProductType {
    Trial,
    Subscription,
    InApp
}

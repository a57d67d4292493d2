// Stand-in for Qonversion SDK 3.x com.qonversion.android.sdk.dto.products.QProductDuration (not served here).
package com.qonversion.android.sdk.dto.products

enum class QProductDuration {
    Weekly,
    Monthly,
    ThreeMonthly,
    SixMonthly,
    Annual
}

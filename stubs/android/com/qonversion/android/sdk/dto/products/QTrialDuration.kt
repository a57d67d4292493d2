// Stand-in for Qonversion SDK 3.x com.qonversion.android.sdk.dto.products.QTrialDuration (not served here).
package com.qonversion.android.sdk.dto.products

enum class QTrialDuration {
    NotAvailable,
    ThreeDays,
    Week,
    TwoWeeks,
    Month,
    TwoMonths,
    ThreeMonths,
    SixMonths,
    Year,
    Other
}

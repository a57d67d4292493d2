// Stand-in for Qonversion SDK 3.x com.qonversion.android.sdk.dto.eligibility.QIntroEligibilityStatus (not served here).
package com.qonversion.android.sdk.dto.eligibility

enum class QIntroEligibilityStatus {
    NonIntroProduct,
    Eligible,
    Ineligible,
    Unknown
}

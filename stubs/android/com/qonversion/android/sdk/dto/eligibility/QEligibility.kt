// Stand-in for Qonversion SDK 3.x com.qonversion.android.sdk.dto.eligibility.QEligibility (not served here).
package com.qonversion.android.sdk.dto.eligibility

class QEligibility(val status: QIntroEligibilityStatus)

// Stand-in for Qonversion SDK 3.x com.qonversion.android.sdk.dto.offerings.QOfferings (not served here).
package com.qonversion.android.sdk.dto.offerings

class QOfferings(val availableOfferings: List<QOffering>)

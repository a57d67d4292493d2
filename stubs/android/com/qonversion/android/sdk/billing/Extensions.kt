// Stand-in for Qonversion SDK 3.x com.qonversion.android.sdk.billing.getSku (not served here).
package com.qonversion.android.sdk.billing

import com.android.billingclient.api.Purchase

// Play Billing 4 lists the SKUs of a purchase; Qonversion reads the first.
fun Purchase.getSku(): String? = skus.firstOrNull()

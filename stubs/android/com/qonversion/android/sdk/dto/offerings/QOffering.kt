// Stand-in for Qonversion SDK 3.x com.qonversion.android.sdk.dto.offerings.QOffering (not served here).
package com.qonversion.android.sdk.dto.offerings

import com.qonversion.android.sdk.dto.products.QProduct

class QOffering(val offeringID: String, val products: List<QProduct>)

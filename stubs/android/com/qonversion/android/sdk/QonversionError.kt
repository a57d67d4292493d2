// Stand-in for Qonversion SDK 3.x com.qonversion.android.sdk.QonversionError (not served here).
package com.qonversion.android.sdk

class QonversionError(val description: String)

// Stand-in for Qonversion SDK 3.x com.qonversion.android.sdk.dto.QLaunchResult (not served here).
package com.qonversion.android.sdk.dto

class QLaunchResult(val uid: String)

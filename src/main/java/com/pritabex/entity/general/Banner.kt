/*
 * Pairs a banner's look and its kind with content that may be null.
 */
package com.pritabex.entity.general

data class Banner (
    val ui_settings: BannerUISettings,
    val type: BannerType,
    val data: BannerData?
) {
    companion object {
        enum class BannerType {
            BodyTracker,
            WeightTracker,
            MoodTracker,
            Offer,
        }
    }
}

package com.pritabex.network_api.model.response

/**
 * ui_settings and type are required, so only data may be missing.
 */
data class BannerResponse(
    val ui_settings: BannerUISettings,
    val type: String,
    val data: BannerData? // nullable, mert lehet null
)

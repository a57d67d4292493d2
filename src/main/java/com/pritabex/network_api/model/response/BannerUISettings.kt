/*
 * Banner appearance settings; the with_icon flag is required, while the background image and both
 * colour strings are each nullable.
 */
package com.pritabex.network_api.model.response

data class BannerUISettings(
    val with_icon: Boolean,
    val background_image: String?,
    val background_color_1: String?,
    val background_color_2: String?
)

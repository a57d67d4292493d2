/*
 * Banner look: an icon flag plus an optional image and two colors.
 */
package com.pritabex.entity.general

data class BannerUISettings (
        val with_icon: Boolean,
        val background_image: String?,
        val background_color1: String?,
        val background_color2: String?
)

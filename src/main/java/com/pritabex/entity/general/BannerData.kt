/*
 * Banner content: a title and an optional time the offer ends.
 */
package com.pritabex.entity.general

import java.time.LocalDateTime

data class BannerData (
        val title: String,
        val offer_ends_in: LocalDateTime?
)

/*
 * Banner text holder where title is required and offer_ends_in may be null.
 */
package com.pritabex.network_api.model.response

data class BannerData(
    val title: String,
    val offer_ends_in: String?
)

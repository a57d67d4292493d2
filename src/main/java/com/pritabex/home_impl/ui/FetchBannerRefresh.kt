/*
 * Returns the banner for a home refresh, or null when banners are hidden or an offer banner would
 * reach a subscribed user.
 */
package com.pritabex.home_impl.ui

import com.pritabex.entity.general.Banner

internal class FetchBannerRefresh(private val viewModel: HomeViewModel) {
    suspend operator fun invoke(): Banner? {
        if (viewModel.isBannerHidden) return null

        val banner = viewModel.recommendationInteractor.getBanner()
        if (banner?.type == Banner.Companion.BannerType.Offer && viewModel.isSubscribed) return null

        return banner
    }
}

/*
 * Fetches the recommendation list from the view model's interactor for a home refresh.
 */
package com.pritabex.home_impl.ui

import com.pritabex.entity.Recommendation

internal class FetchRecommendationsRefresh(private val viewModel: HomeViewModel) {

    suspend operator fun invoke(): List<Recommendation> {
        return viewModel.recommendationInteractor.getRecommendations()
    }
}

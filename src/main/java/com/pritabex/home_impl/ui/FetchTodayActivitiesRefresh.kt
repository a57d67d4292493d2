/*
 * Fetches today's activities from the view model's interactor for a home refresh.
 */
package com.pritabex.home_impl.ui

import com.pritabex.entity.TodayActivity

internal class FetchTodayActivitiesRefresh(private val viewModel: HomeViewModel) {

    suspend operator fun invoke(): List<TodayActivity> {
        return viewModel.recommendationInteractor.getTodayActivities()
    }
}

/*
 * Loads the event page that starts today, stores the returned next-page key on the view model for
 * later paging, and returns that page's days.
 */
package com.pritabex.home_impl.ui

import com.pritabex.domain_api.interactor.extensions.toDomainString
import com.pritabex.entity.EventLogDay

import java.time.LocalDate

internal class FetchEventPageRefresh(private val viewModel: HomeViewModel) {
    suspend operator fun invoke(): List<EventLogDay> {
        val page = viewModel.recommendationInteractor.getEvents(LocalDate.now().toDomainString(), viewModel.eventLogPageSize)
        viewModel.nextPageKey = page.first
        return page.second.toMutableList()
    }
}

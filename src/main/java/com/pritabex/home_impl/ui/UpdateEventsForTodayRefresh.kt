/*
 * Refreshes events for the current date by passing today's date to the view model's date-based
 * update.
 */
package com.pritabex.home_impl.ui

import com.pritabex.entity.EventLogDay

import java.time.LocalDate

internal class UpdateEventsForTodayRefresh(private val viewModel: HomeViewModel) {
    suspend operator fun invoke(): List<EventLogDay> {
        val today = LocalDate.now()
        return viewModel.updateEventsForDate(today)
    }
}

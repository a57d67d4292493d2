/*
 * Keeps the list of event days for a three-month window centred on the shown month, exposed as
 * LiveData. Setting currentMonth moves the window and reloads it, and only the newest load is
 * kept.
 */
package com.pritabex.home_impl.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pritabex.domain_api.interactor.RecommendationInteractor
import com.pritabex.feature_core.ui.BaseViewModel
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.temporal.WeekFields
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class HomeCalendarViewModel @Inject constructor(
    private val recommendationInteractor: RecommendationInteractor
) : BaseViewModel() {

    private val _daysWithEvents: MutableLiveData<List<LocalDate>> = MutableLiveData()
    val daysWithEvents: LiveData<List<LocalDate>> = _daysWithEvents

    var currentMonth: YearMonth = YearMonth.now()
        set(value) {
            field = value
            // The window is moved before getDays runs, so the load covers the new neighbours;
            // setting March gives February through April.
            firstMonth = currentMonth.minusMonths(1)
            lastMonth = currentMonth.plusMonths(1)
            getDays()
        }

    var firstMonth: YearMonth = currentMonth.minusMonths(1)
    var lastMonth: YearMonth = currentMonth.plusMonths(1)
    val firstDayOfWeek: DayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek

    private var daysJob: Job? = null

    /**
     * Runs after the field initializers above, so both window months are set before the first
     * load.
     */
    init {
        getDays()
    }

    private fun getDays() {
        // Cancelling the old load keeps a slower result for an earlier month from overwriting a
        // newer one.
        daysJob?.cancel()
        daysJob = viewModelScope.launch {
            val months = listOf(firstMonth, currentMonth, lastMonth)
            // Each pair holds a date and whether it has events, and only the flagged dates are
            // kept.
            val days = recommendationInteractor.getEventDates(months)
                .filter { it.second }
                .map { it.first }
            _daysWithEvents.postValue(days)
        }
    }
}

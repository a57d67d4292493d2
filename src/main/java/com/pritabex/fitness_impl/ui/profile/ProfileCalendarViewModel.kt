/*
 * Keeps a three-month window around currentMonth and loads the days in it that have workouts.
 * Assigning currentMonth moves firstMonth and lastMonth one month either side and restarts the
 * load, cancelling the previous job first. Results are posted to daysWithEvents as plain dates.
 */
package com.pritabex.fitness_impl.ui.profile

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

class ProfileCalendarViewModel @Inject constructor(private val recommendationInteractor: RecommendationInteractor) :
    BaseViewModel() {

    private val _daysWithEvents = MutableLiveData<List<LocalDate>>()
    val daysWithEvents: LiveData<List<LocalDate>> = _daysWithEvents

    /**
     * The window is updated before getDays, because getDays reads firstMonth and lastMonth.
     */
    var currentMonth: YearMonth = YearMonth.now()
        set(value) {
            field = value
            firstMonth = value.minusMonths(1)
            lastMonth = value.plusMonths(1)
            getDays()
        }

    /**
     * Initial values are computed here because property initializers do not run the currentMonth
     * setter.
     */
    var firstMonth: YearMonth = currentMonth.minusMonths(1)
    var lastMonth: YearMonth = currentMonth.plusMonths(1)
    val firstDayOfWeek: DayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek

    private var daysJob: Job? = null

    init {
        getDays()
    }

    private fun getDays(){
        daysJob?.cancel()
        daysJob = viewModelScope.launch{
            // Entries whose second is true are kept and their first is posted; postValue is used
            // from the coroutine.
            _daysWithEvents.postValue(
                recommendationInteractor.getDaysWithWorkoutMonthRange(
                    listOf(
                        firstMonth,
                        currentMonth,
                        lastMonth
                    )
                ).filter {
                    it.second
                }.map {
                    it.first
                }
            )
        }
    }
}

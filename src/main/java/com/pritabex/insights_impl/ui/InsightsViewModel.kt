/*
 * Keeps a current date range (a week or a month) and loads statistics for it, plus the events of a
 * chosen day, from StatsInteractor, exposing the results through LiveData. Changing the type or
 * moving the period rebuilds currentDateRange, posts a label, then starts a new stats load that
 * cancels any earlier one. Each finished load rebuilds the per-name color tables that
 * getColorForActivity and getColorForEmotion read. Day events are fetched once per date and
 * refiltered by the summary type whenever either changes.
 */
package com.pritabex.insights_impl.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.kizitonwose.calendarview.utils.yearMonth
import com.pritabex.domain_api.interactor.StatsInteractor
import com.pritabex.entity.stats.ActivityEvent
import com.pritabex.entity.stats.EmotionEvent
import com.pritabex.entity.stats.Event
import com.pritabex.entity.stats.MeditationLessonEvent
import com.pritabex.entity.stats.ReflectionLessonEvent
import com.pritabex.entity.stats.StatsData
import com.pritabex.feature_core.ui.BaseViewModel
import com.pritabex.insights_impl.R
import java.time.LocalDate
import java.time.format.TextStyle
import java.time.temporal.WeekFields
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

class InsightsViewModel @Inject constructor(
    private val statsInteractor: StatsInteractor
) : BaseViewModel() {

    /**
     * Consecutive dates in ascending order, cleared and refilled as a whole; first() serves as the
     * anchor for moving and labelling.
     */
    private val currentDateRange = ArrayList<LocalDate>()

    /**
     * Handle to the latest stats load, so a newer request can cancel an older one.
     */
    private var statsJob: Job? = null

    /**
     * Rebuilt on each completed stats load, in the order the names arrive from the interactor.
     */
    private val activityColorTable = LinkedHashMap<String, Int>()
    private val emotionsColorTable = LinkedHashMap<String, Int>()

    private val _statsType = MutableLiveData<StatsType>()
    val statsType: LiveData<StatsType> = _statsType

    private val _daySummaryType = MutableLiveData(DaySummaryType.ACTIVITY)
    val daySummaryType: LiveData<DaySummaryType> = _daySummaryType

    private val _rangeString = MutableLiveData<String>()
    val rangeString: LiveData<String> = _rangeString

    private val _rangeStatsData = MutableLiveData<StatsData>()
    val rangeStatsData: LiveData<StatsData> = _rangeStatsData

    /**
     * Unfiltered events of the last requested day; dayEventsData is always derived from this list.
     */
    private val fullDayEventData = ArrayList<Event>()

    private val _dayEventsData = MutableLiveData<List<Event>>()
    val dayEventsData: LiveData<List<Event>> = _dayEventsData

    /**
     * The range must be filled before updateStatsData reads it; an empty range makes findDate fall
     * back to today.
     */
    init {
        updateDateRange(StatsType.WEEK)
        updateStatsData()
        initWeekDayNames()
    }

    /**
     * Assigned by initWeekDayNames during init, so it is readable once construction finishes.
     */
    lateinit var weekDayNames: List<String>

    fun setStatsType(type: StatsType) {
        updateDateRange(type)
        updateStatsData()
    }

    fun setDaySummaryType(type: DaySummaryType) {
        _daySummaryType.postValue(type)
        updateEventData(type)
    }

    fun nextPeriod() {
        // Relies on statsType already holding a value, which updateDateRange posts.
        moveRange(1, statsType.value!!)
        updateStatsData()
    }

    fun previousPeriod() {
        moveRange(-1, statsType.value!!)
        updateStatsData()
    }

    fun getDayEvents(date: LocalDate) {
        viewModelScope.launch {
            val (diaryEvents, lessonEvents) = statsInteractor.getDayEvents(date)

            // Diary events come first, followed by lesson events.
            val fullEvents = diaryEvents + lessonEvents
            fullDayEventData.clear()
            fullDayEventData.addAll(fullEvents)
            // Reapplies the current summary filter, so the posted list matches the selected tab.
            updateEventData(_daySummaryType.value!!)
        }
    }

    fun getColorForActivity(name: String): Int {
        // The !! makes a name missing from the latest table throw instead of returning a default.
        return activityColorTable[name]!!
    }

    fun getColorForEmotion(name: String): Int {
        return emotionsColorTable[name]!!
    }

    private fun updateEventData(type: DaySummaryType) {
        when (type) {
            DaySummaryType.ACTIVITY -> {
                _dayEventsData.postValue(fullDayEventData.filter {
                    // The activity view also includes both kinds of lesson event, not only
                    // ActivityEvent.
                    it is ActivityEvent || it is MeditationLessonEvent || it is ReflectionLessonEvent
                })
            }
            DaySummaryType.FEELING -> {
                _dayEventsData.postValue(fullDayEventData.filter {
                    it is EmotionEvent
                })
            }
        }
    }

    private fun updateStatsData() {
        statsJob?.cancel()
        statsJob = viewModelScope.launch {
            // toList() passes a snapshot, so later edits to currentDateRange cannot change the
            // range of a load already in progress.
            val data = statsInteractor.getRageStatsData(currentDateRange.toList())
            // If a newer request cancelled this job during the fetch, this throws here, before the
            // color tables and LiveData are overwritten with stale results.
            ensureActive()
            activityColorTable.clear()
            activityColorTable.putAll(generateColorTableForStringList(data.activityFrequencyList.map { it.name }))
            emotionsColorTable.clear()
            emotionsColorTable.putAll(generateColorTableForStringList(data.feelingFrequencyList.map { it.name }))
            _rangeStatsData.postValue(data)
        }
    }

    private fun updateDateRange(newType: StatsType) {
        val newRange = when (newType) {
            // findDate takes the middle day, so switching from a week that spans two months picks
            // the month that holds most of that week. For a Monday–Sunday week starting on the
            // 29th of a 31-day month, index 3 is the 1st of the next month.
            StatsType.MONTH -> getListOfMonthDays(findDate(currentDateRange))
            StatsType.WEEK -> getListOfWeekDays(findDate(currentDateRange))
        }
        currentDateRange.clear()
        currentDateRange.addAll(newRange)
        updateRangeString(newType)

        _statsType.postValue(newType)
    }

    private fun moveRange(moveValue: Int, type: StatsType) {
        val newRange = when (type) {
            StatsType.MONTH -> {
                // Moves from the first day and then rebuilds the whole range, so a month always
                // starts on the 1st and a week on the locale's first weekday.
                val date = currentDateRange.first().plusMonths(moveValue.toLong())
                getListOfMonthDays(date)
            }
            StatsType.WEEK -> {
                val date = currentDateRange.first().plusWeeks(moveValue.toLong())
                getListOfWeekDays(date)
            }
        }
        currentDateRange.clear()
        currentDateRange.addAll(newRange)
        updateRangeString(type)
    }

    private fun updateRangeString(type: StatsType) {

        _rangeString.postValue(
            when (type) {
                StatsType.MONTH -> {
                    // Built from the enum constant name, not a localized display name, so JANUARY
                    // becomes "January" in any locale.
                    currentDateRange.first().month.name
                        .lowercase(Locale.getDefault())
                        .replaceFirstChar {
                            if (it.isLowerCase()) it.titlecase(
                                Locale.getDefault()
                            ) else it.toString()
                        }
                }
                StatsType.WEEK -> {
                    val firstDayNum = currentDateRange.first().dayOfMonth
                    val lastDayNum = currentDateRange.last().dayOfMonth
                    // The month comes from the first day only, so a week running from the 29th to
                    // the 4th shows "29 — 4 Jan" even if it ends in February.
                    val monthName = currentDateRange.first().month.name
                        .take(3)
                        .lowercase(Locale.getDefault())
                        .replaceFirstChar {
                            if (it.isLowerCase()) it.titlecase(
                                Locale.getDefault()
                            ) else it.toString()
                        }
                    "$firstDayNum — $lastDayNum $monthName"
                }
            }
        )
    }

    private fun initWeekDayNames() {
        val firstDayOfTheWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek

        // DayOfWeek.plus wraps past Sunday, giving seven names in locale order, each cut to two
        // characters.
        weekDayNames = MutableList(7) { i ->
            firstDayOfTheWeek.plus(i.toLong())
                .getDisplayName(TextStyle.SHORT, Locale.getDefault())
                .take(2)
        }
    }

    private fun findDate(list: List<LocalDate>): LocalDate {
        return if (list.isEmpty()) {
            LocalDate.now()
        } else {
            // For 7 days this is index 3; for a 31-day month it is index 15.
            list[list.size / 2]
        }
    }

    private fun getListOfWeekDays(day: LocalDate): List<LocalDate> {
        // First day of the locale's week containing the given date
        val firstDay = day.with(WeekFields.of(Locale.getDefault()).dayOfWeek(), 1L)
        return List(7) { i ->
            firstDay.plusDays(i.toLong())
        }
    }

    private fun getListOfMonthDays(day: LocalDate): List<LocalDate> {
        val firstDayOfMonth = day.withDayOfMonth(1)
        // The length comes from YearMonth, so February gives 29 entries in a leap year.
        return List(firstDayOfMonth.yearMonth.lengthOfMonth()) { i ->
            firstDayOfMonth.plusDays(i.toLong())
        }
    }

    private fun generateColorTableForStringList(list: List<String>): Map<String, Int> {
        val map = LinkedHashMap<String, Int>()
        val colorArray = listOf(
            R.color.pritabex_chart_green,
            R.color.pritabex_chart_yellow,
            R.color.pritabex_chart_stats_blue,
            R.color.pritabex_chart_red,
            R.color.pritabex_chart_purple
        )
        // The five colors are reshuffled on every load. Only the first five names get a color, and
        // a repeated name keeps the color of its later position.
        colorArray.shuffled().forEachIndexed { i, colorId ->
            if (i < list.size) {
                map[list[i]] = colorId
            }
        }

        return map
    }

    enum class StatsType {
        MONTH, WEEK
    }

    enum class DaySummaryType {
        ACTIVITY, FEELING
    }
}

// Stand-in for CalendarView 1.x (com.github.kizitonwose:CalendarView, CalendarMonth), which is not served.
package com.kizitonwose.calendarview.model

import java.time.YearMonth

/**
 * A month of the calendar as rows of seven days.
 */
data class CalendarMonth(val yearMonth: YearMonth, val weekDays: List<List<CalendarDay>>) {
    val year: Int
        get() = yearMonth.year

    val month: Int
        get() = yearMonth.monthValue
}

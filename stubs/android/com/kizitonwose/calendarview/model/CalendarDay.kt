// Stand-in for CalendarView 1.x (com.github.kizitonwose:CalendarView, CalendarDay and DayOwner), which is not served.
package com.kizitonwose.calendarview.model

import java.time.LocalDate

/**
 * A day cell of a month grid; days of the neighbouring months fill the first and last weeks.
 */
data class CalendarDay(val date: LocalDate, val owner: DayOwner) {
    val day: Int
        get() = date.dayOfMonth
}

enum class DayOwner {
    PREVIOUS_MONTH, THIS_MONTH, NEXT_MONTH
}

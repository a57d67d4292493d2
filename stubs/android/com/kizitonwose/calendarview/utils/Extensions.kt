// Stand-in for CalendarView 1.x (com.github.kizitonwose:CalendarView, com.kizitonwose.calendarview.utils), which is not served.
package com.kizitonwose.calendarview.utils

import java.time.LocalDate
import java.time.YearMonth

val LocalDate.yearMonth: YearMonth
    get() = YearMonth.of(year, month)

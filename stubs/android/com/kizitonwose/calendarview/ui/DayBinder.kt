// Stand-in for CalendarView 1.x (com.github.kizitonwose:CalendarView, DayBinder and MonthScrollListener), which is not served.
package com.kizitonwose.calendarview.ui

import android.view.View
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.CalendarMonth

interface DayBinder<T : ViewContainer> {
    fun create(view: View): T
    fun bind(container: T, day: CalendarDay)
}

typealias MonthScrollListener = (CalendarMonth) -> Unit

// Stand-in for CalendarView 1.x (com.github.kizitonwose:CalendarView, CalendarView), which is not served: a horizontal, paged RecyclerView of month grids.
package com.kizitonwose.calendarview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.MonthScrollListener
import com.kizitonwose.calendarview.ui.ViewContainer
import com.kizitonwose.calendarview.utils.yearMonth
import com.pritabex.wellness.R
import java.time.DayOfWeek
import java.time.YearMonth

/**
 * Shows the months from setup's start to end month one page at a time; each month is a grid of
 * day views inflated from app:cv_dayViewResource and bound by dayBinder.
 */
open class CalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    var dayViewResource: Int = 0

    var dayBinder: DayBinder<*>? = null
        set(value) {
            field = value
            adapter?.notifyDataSetChanged()
        }

    var monthScrollListener: MonthScrollListener? = null

    private var firstDayOfWeek: DayOfWeek = DayOfWeek.MONDAY
    private var months: List<CalendarMonth> = emptyList()
    private var lastScrolledMonth: YearMonth? = null

    init {
        // Only cv_dayViewResource is read from the attributes. The library's CalendarView also
        // reads cv_orientation, cv_scrollMode, cv_monthHeaderResource and its other cv_
        // attributes, which this stub ignores.
        val array = context.obtainStyledAttributes(attrs, R.styleable.CalendarView, defStyleAttr, 0)
        dayViewResource = array.getResourceId(R.styleable.CalendarView_cv_dayViewResource, 0)
        array.recycle()
        check(dayViewResource != 0) { "No value set for `cv_dayViewResource` attribute." }
        // The layout is always horizontal and snaps one month per page, whatever cv_orientation or
        // cv_scrollMode say. No month header or footer views are ever created here, unlike the
        // library, which inflates them when their resources are set.
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        PagerSnapHelper().attachToRecyclerView(this)
        adapter = MonthAdapter()
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == SCROLL_STATE_IDLE) notifyMonthScrollListenerIfNeeded()
            }
        })
    }

    fun setup(startMonth: YearMonth, endMonth: YearMonth, firstDayOfWeek: DayOfWeek) {
        this.firstDayOfWeek = firstDayOfWeek
        months = generateMonths(startMonth, endMonth)
        lastScrolledMonth = null
        adapter?.notifyDataSetChanged()
        post { notifyMonthScrollListenerIfNeeded() }
    }

    /**
     * Replaces the month range after the current layout pass, keeping the shown month in view.
     */
    fun updateMonthRangeAsync(startMonth: YearMonth, endMonth: YearMonth) {
        post {
            val shownMonth = findShownMonth()
            months = generateMonths(startMonth, endMonth)
            adapter?.notifyDataSetChanged()
            val index = months.indexOfFirst { it.yearMonth == shownMonth }
            if (index >= 0) scrollToPosition(index)
        }
    }

    fun scrollToMonth(month: YearMonth) {
        val index = months.indexOfFirst { it.yearMonth == month }
        if (index < 0) return
        scrollToPosition(index)
        post { notifyMonthScrollListenerIfNeeded() }
    }

    fun smoothScrollToMonth(month: YearMonth) {
        val index = months.indexOfFirst { it.yearMonth == month }
        if (index >= 0) smoothScrollToPosition(index)
    }

    fun notifyMonthChanged(month: YearMonth) {
        val index = months.indexOfFirst { it.yearMonth == month }
        if (index >= 0) adapter?.notifyItemChanged(index)
    }

    private fun findShownMonth(): YearMonth? {
        val manager = layoutManager as LinearLayoutManager
        var position = manager.findFirstCompletelyVisibleItemPosition()
        if (position == NO_POSITION) position = manager.findFirstVisibleItemPosition()
        return months.getOrNull(position)?.yearMonth
    }

    private fun notifyMonthScrollListenerIfNeeded() {
        val shownMonth = findShownMonth() ?: return
        if (shownMonth == lastScrolledMonth) return
        lastScrolledMonth = shownMonth
        months.find { it.yearMonth == shownMonth }?.let { monthScrollListener?.invoke(it) }
    }

    private fun generateMonths(startMonth: YearMonth, endMonth: YearMonth): List<CalendarMonth> {
        val result = mutableListOf<CalendarMonth>()
        var month = startMonth
        while (month <= endMonth) {
            result += generateMonth(month)
            month = month.plusMonths(1)
        }
        return result
    }

    /**
     * Weeks start on firstDayOfWeek; the first week begins with the end of the previous month and
     * the last one is filled up with the start of the next month.
     */
    private fun generateMonth(month: YearMonth): CalendarMonth {
        val firstDay = month.atDay(1)
        val lastDay = month.atEndOfMonth()
        val inDays = (firstDay.dayOfWeek.value - firstDayOfWeek.value + 7) % 7
        val days = mutableListOf<CalendarDay>()
        var date = firstDay.minusDays(inDays.toLong())
        while (date <= lastDay || days.size % 7 != 0) {
            val owner = when {
                date.yearMonth < month -> DayOwner.PREVIOUS_MONTH
                date.yearMonth > month -> DayOwner.NEXT_MONTH
                else -> DayOwner.THIS_MONTH
            }
            days += CalendarDay(date, owner)
            date = date.plusDays(1)
        }
        return CalendarMonth(month, days.chunked(7))
    }

    private inner class MonthAdapter : Adapter<MonthViewHolder>() {

        override fun getItemCount() = months.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthViewHolder {
            val monthLayout = LinearLayout(parent.context).apply {
                orientation = LinearLayout.VERTICAL
                layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            }
            return MonthViewHolder(monthLayout)
        }

        override fun onBindViewHolder(holder: MonthViewHolder, position: Int) {
            holder.bind(months[position])
        }
    }

    private inner class MonthViewHolder(private val monthLayout: LinearLayout) : ViewHolder(monthLayout) {

        fun bind(month: CalendarMonth) {
            while (monthLayout.childCount < month.weekDays.size) monthLayout.addView(createWeekRow())
            for (row in 0 until monthLayout.childCount) {
                val weekRow = monthLayout.getChildAt(row) as LinearLayout
                val week = month.weekDays.getOrNull(row)
                weekRow.visibility = if (week == null) View.GONE else View.VISIBLE
                week?.forEachIndexed { column, day -> bindDay(weekRow.getChildAt(column), day) }
            }
        }

        private fun createWeekRow(): LinearLayout {
            val weekRow = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
            repeat(7) {
                val dayView = LayoutInflater.from(context).inflate(dayViewResource, weekRow, false)
                val height = dayView.layoutParams?.height?.takeIf { it > 0 } ?: LinearLayout.LayoutParams.WRAP_CONTENT
                weekRow.addView(dayView, LinearLayout.LayoutParams(0, height, 1f))
            }
            return weekRow
        }

        @Suppress("UNCHECKED_CAST")
        private fun bindDay(dayView: View, day: CalendarDay) {
            val binder = dayBinder as DayBinder<ViewContainer>? ?: return
            val container = dayView.tag as? ViewContainer ?: binder.create(dayView).also { dayView.tag = it }
            binder.bind(container, day)
        }
    }
}

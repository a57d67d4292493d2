/*
 * Shows a scrollable month calendar that marks days with events and sends a picked day back
 * through the parent fragment manager. The view model supplies the month range, the first weekday,
 * the current month and the daysWithEvents LiveData. The day binder reads that list to color each
 * cell, and each change to the list redraws the current month. Scrolling updates the view model's
 * current month and the header, while the arrows scroll one month from that month. Tapping a
 * marked day removes this fragment and posts a result under CALENDAR_RESULT.
 */
package com.pritabex.home_impl.ui

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import com.pritabex.feature_core.extensions.getStatusBarHeight
import com.pritabex.feature_core.ui.MVVMFragment
import com.pritabex.home_impl.R
import com.pritabex.home_impl.databinding.FragmentHomeCalendarBinding
import com.pritabex.home_impl.databinding.ItemCalendarDayBinding
import com.pritabex.home_impl.di.injector
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale

/**
 * MVVMFragment is given the view model and binding classes, which it uses to create both.
 */
class HomeCalendarFragment :
    MVVMFragment<HomeCalendarViewModel, FragmentHomeCalendarBinding>(
        HomeCalendarViewModel::class,
        FragmentHomeCalendarBinding::class
    ) {
    companion object {
        /**
         * Used both as the fragment result request key and as the key inside the result bundle.
         */
        const val CALENDAR_RESULT = "calendar_result"
        fun newInstance() = HomeCalendarFragment()

        /**
         * Writes the date with no zero padding, so month 3 and day 5 come out as year-3-5.
         */
        fun resultBundle(date: LocalDate) = Bundle().apply {
            putString(CALENDAR_RESULT, "${date.year}-${date.monthValue}-${date.dayOfMonth}")
        }
    }

    override fun injectDependencies() {
        injector.inject(this)
    }

    /**
     * The calendar is set up before the LiveData observer, which calls notifyMonthChanged on it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        setListeners()
        subToLiveData()
    }

    private fun subToLiveData() {
        // Any new list redraws only the current month. Other months show the new events when their
        // cells are bound again.
        viewModel.daysWithEvents.observe(viewLifecycleOwner) {
            binding.calendar.notifyMonthChanged(viewModel.currentMonth)
        }
    }

    private fun setListeners() {
        binding.ivCloseCalendar.setOnClickListener {
            closeCalendar()
        }
        // On each scroll this saves the month to the view model, sets the calendar's range again
        // from firstMonth and lastMonth, and shows the month name in the default locale followed
        // by the year.
        binding.calendar.monthScrollListener = {
            viewModel.currentMonth = it.yearMonth
            binding.calendar.updateMonthRangeAsync(viewModel.firstMonth, viewModel.lastMonth)
            binding.tvMonth.text =
                "${it.yearMonth.month.getDisplayName(TextStyle.FULL, Locale.getDefault())} ${it.year}"
        }
        // Both arrows step from currentMonth, which only the scroll listener changes. Two taps
        // before a scroll finishes both aim at the same month.
        binding.ivNext.setOnClickListener {
            binding.calendar.smoothScrollToMonth(viewModel.currentMonth.plusMonths(1))
        }
        binding.ivPrevious.setOnClickListener {
            binding.calendar.smoothScrollToMonth(viewModel.currentMonth.minusMonths(1))
        }
    }

    private fun setupView() {
        // Sizes the status view to the status bar height so the content starts below the status
        // bar.
        binding.status.updateLayoutParams { height = requireContext().getStatusBarHeight() }
        binding.calendar.dayBinder = object : DayBinder<CalendarDayItem> {
            override fun create(view: View) = CalendarDayItem(view)
            override fun bind(container: CalendarDayItem, day: CalendarDay) {
                container.day = day
                container.textView.text = day.date.dayOfMonth.toString()
                // Containers are reused for other days, so bold is reset here. Otherwise it would
                // carry over from an event day. The color is set in every branch for the same
                // reason.
                container.textView.setTypeface(null, Typeface.NORMAL)
                // Days from the next or previous month get the quaternary color and are never
                // marked.
                if (day.owner == DayOwner.THIS_MONTH) {
                    // Before the LiveData has a value, no day counts as having an event.
                    val eventItem = viewModel.daysWithEvents.value?.find {
                        it.isEqual(day.date)
                    }
                    if (eventItem != null) {
                        container.textView.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.lc_primary
                            )
                        )
                        container.textView.setTypeface(null, Typeface.BOLD)
                    } else {
                        container.textView.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.lc_secondary
                            )
                        )
                    }
                } else {
                    container.textView.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.lc_quarternary
                        )
                    )
                }
            }
        }
        // The month range and first weekday come from the view model. The calendar then opens at
        // currentMonth.
        binding.calendar.setup(viewModel.firstMonth, viewModel.lastMonth, viewModel.firstDayOfWeek)
        binding.calendar.scrollToMonth(viewModel.currentMonth)
        setWeekDayNames()
    }

    /**
     * The removal is not added to the back stack, so back navigation does not bring the calendar
     * back.
     */
    private fun closeCalendar() {
        val transaction = parentFragmentManager.beginTransaction()
        transaction.remove(this@HomeCalendarFragment)
        transaction.commit()
    }

    /**
     * DayOfWeek.plus wraps around, so with MONDAY first, tv7 gets plus(6), which is SUNDAY. This
     * keeps the headers in line with the grid's columns.
     */
    private fun setWeekDayNames() {
        binding.tv1.text =
            viewModel.firstDayOfWeek.getDisplayName(TextStyle.SHORT, Locale.getDefault())
        binding.tv2.text = viewModel.firstDayOfWeek.plus(1)
            .getDisplayName(TextStyle.SHORT, Locale.getDefault())
        binding.tv3.text = viewModel.firstDayOfWeek.plus(2)
            .getDisplayName(TextStyle.SHORT, Locale.getDefault())
        binding.tv4.text = viewModel.firstDayOfWeek.plus(3)
            .getDisplayName(TextStyle.SHORT, Locale.getDefault())
        binding.tv5.text = viewModel.firstDayOfWeek.plus(4)
            .getDisplayName(TextStyle.SHORT, Locale.getDefault())
        binding.tv6.text = viewModel.firstDayOfWeek.plus(5)
            .getDisplayName(TextStyle.SHORT, Locale.getDefault())
        binding.tv7.text = viewModel.firstDayOfWeek.plus(6)
            .getDisplayName(TextStyle.SHORT, Locale.getDefault())
    }

    /**
     * An inner class so the click handler can reach the view model and the fragment manager.
     */
    inner class CalendarDayItem(view: View) : ViewContainer(view) {
        val textView = ItemCalendarDayBinding.bind(view).calendarDayText
        /**
         * Set by the day binder on each bind before any click can read it.
         */
        lateinit var day: CalendarDay

        init {
            // Only days that have events can be picked as a result
            view.setOnClickListener {
                // The same event check as in bind, done again at click time against the latest
                // list.
                val eventItem = viewModel.daysWithEvents.value?.find {
                    it.isEqual(day.date)
                }
                if (eventItem != null) {
                    // commit is asynchronous, so the fragment is still attached when
                    // parentFragmentManager is read to post the result.
                    closeCalendar()
                    parentFragmentManager.setFragmentResult(
                        CALENDAR_RESULT,
                        resultBundle(day.date)
                    )
                }
            }
        }
    }
}

/*
 * Shows a month calendar that highlights days with workouts, as a fragment that removes itself
 * from its parent's fragment manager when closed. On view creation it sizes the status-bar spacer,
 * installs the day binder, sets up the calendar with the view model's three-month window and
 * scrolls to its current month, then wires listeners and observes the day list. Scrolling to a
 * month writes it into the view model, which moves its window and reloads event days; when the new
 * list arrives the current month is redrawn. The day binder reads the view model's latest list
 * directly, so highlights appear only once a load has finished.
 */
package com.pritabex.fitness_impl.ui.profile

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import com.pritabex.feature_core.extensions.getStatusBarHeight
import com.pritabex.feature_core.ui.MVVMFragment
import com.pritabex.fitness_impl.R
import com.pritabex.fitness_impl.databinding.CalendarViewItemBinding
import com.pritabex.fitness_impl.databinding.FragmentProfileCalendarBinding
import com.pritabex.fitness_impl.di.getInjector
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale

class ProfileCalendarFragment : MVVMFragment<ProfileCalendarViewModel, FragmentProfileCalendarBinding>(
    ProfileCalendarViewModel::class,
    FragmentProfileCalendarBinding::class
) {

    companion object {
        fun newInstance(): ProfileCalendarFragment {
            return ProfileCalendarFragment()
        }

        const val CALENDAR_RESULT = "calendar_result"

        /**
         * Numbers are not zero-padded, so month 3, day 5 ends in "-3-5" rather than "-03-05";
         * whatever reads CALENDAR_RESULT must accept one-digit fields.
         */
        fun resultBundle(date: LocalDate): Bundle{
            return Bundle().apply{
                putString(CALENDAR_RESULT, "${date.year}-${date.monthValue}-${date.dayOfMonth}")
            }
        }
    }

    override fun injectDependencies() {
        getInjector().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The calendar is set up before the observer is registered, so notifyMonthChanged from the
        // observer always targets a calendar that already has months.
        setupView()
        setListeners()
        subToLiveData()
    }

    private fun subToLiveData() {
        // Only the current month is redrawn for each new list; the list's value is read later by
        // the day binder, not passed in here.
        viewModel.daysWithEvents.observe(viewLifecycleOwner){
            binding.calendar.notifyMonthChanged(viewModel.currentMonth)
        }
    }

    private fun setListeners() {
        binding.ivCloseCalendar.setOnClickListener {
            closeCalendar()
        }

        binding.vClickArea.setOnClickListener {
            closeCalendar()
        }

        // Assigning currentMonth makes the view model shift firstMonth and lastMonth and start a
        // reload, so the range update that follows reads the new window; scrolling to month N
        // makes the range N-1 to N+1, letting the user keep scrolling one month further.
        binding.calendar.monthScrollListener = { calendarMonth ->
            viewModel.currentMonth = calendarMonth.yearMonth
            binding.calendar.updateMonthRangeAsync(
                viewModel.firstMonth,
                viewModel.lastMonth,
            )
            binding.tvMonth.text =
                "${calendarMonth.yearMonth.month.getDisplayName(TextStyle.FULL, Locale.getDefault())} ${calendarMonth.year}"
        }

        // Next and previous step from the view model's currentMonth; the target is always inside
        // the window, since that window extends one month each way.
        binding.ivNext.setOnClickListener {
            binding.calendar.smoothScrollToMonth(viewModel.currentMonth.plusMonths(1))
        }
        binding.ivPrevious.setOnClickListener {
            binding.calendar.smoothScrollToMonth(viewModel.currentMonth.minusMonths(1))
        }
    }

    private fun setupView() {
        binding.status.apply {
            // Reassigning layoutParams, not just changing its height, is what makes the view apply
            // the new size.
            layoutParams = layoutParams.apply {
                height = requireContext().getStatusBarHeight()
            }
        }

        binding.calendar.dayBinder = object : DayBinder<CalendarDayItem> {
            override fun create(view: View): CalendarDayItem = CalendarDayItem(view)

            override fun bind(container: CalendarDayItem, day: CalendarDay) {
                container.day = day
                container.binding.calendarDayText.text = day.date.dayOfMonth.toString()
                // Day containers are reused, so every style is reset on each bind instead of
                // relying on earlier state.
                container.binding.calendarDayText.setTypeface(null, Typeface.NORMAL)

                // Only days of the displayed month can be highlighted; leading and trailing days
                // from neighbouring months are muted.
                if (day.owner == DayOwner.THIS_MONTH) {
                    // A null list, before the first load, counts as no events; each day does a
                    // linear search through the list.
                    val event = viewModel.daysWithEvents.value?.firstOrNull {
                        it.isEqual(day.date)
                    }

                    if (event != null) {
                        container.binding.calendarDayText.setBackgroundResource(R.drawable.background_calendar_event)
                        container.binding.calendarDayText.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.sc_white
                            )
                        )
                    } else {
                        // The background is cleared because a reused container may still carry the
                        // event background.
                        container.binding.calendarDayText.background = null
                        container.binding.calendarDayText.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.lc_primary
                            )
                        )
                    }
                } else {
                    container.binding.calendarDayText.background = null
                    container.binding.calendarDayText.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.lc_secondary
                        )
                    )
                }
            }
        }

        // The week starts on the locale's first day, which setWeekDayNames matches in the header.
        binding.calendar.setup(
            viewModel.firstMonth,
            viewModel.lastMonth,
            viewModel.firstDayOfWeek
        )

        binding.calendar.scrollToMonth(viewModel.currentMonth)

        setWeekDayNames()
    }

    private fun closeCalendar() {
        parentFragmentManager.beginTransaction().run {
            remove(this@ProfileCalendarFragment)
            commit()
        }
    }

    /**
     * Back closes the calendar the same way as the close icon and the outside click area.
     */
    override fun onBackPressed() {
        closeCalendar()
    }

    inner class CalendarDayItem(view: View) : ViewContainer(view) {
        /**
         * Set in bind before the container is used.
         */
        lateinit var day: CalendarDay
        val binding = CalendarViewItemBinding.bind(view)

        init {
            view.setOnClickListener {
            }
        }
    }

    private fun setWeekDayNames(){
        // DayOfWeek.plus wraps around the week, so with SUNDAY first, plus(1) is MONDAY and
        // plus(6) is SATURDAY, matching the calendar's column order.
        binding.tv1.text = viewModel.firstDayOfWeek.getDisplayName(TextStyle.SHORT, Locale.getDefault())
        binding.tv2.text = viewModel.firstDayOfWeek.plus(1).getDisplayName(TextStyle.SHORT, Locale.getDefault())
        binding.tv3.text = viewModel.firstDayOfWeek.plus(2).getDisplayName(TextStyle.SHORT, Locale.getDefault())
        binding.tv4.text = viewModel.firstDayOfWeek.plus(3).getDisplayName(TextStyle.SHORT, Locale.getDefault())
        binding.tv5.text = viewModel.firstDayOfWeek.plus(4).getDisplayName(TextStyle.SHORT, Locale.getDefault())
        binding.tv6.text = viewModel.firstDayOfWeek.plus(5).getDisplayName(TextStyle.SHORT, Locale.getDefault())
        binding.tv7.text = viewModel.firstDayOfWeek.plus(6).getDisplayName(TextStyle.SHORT, Locale.getDefault())
    }
}

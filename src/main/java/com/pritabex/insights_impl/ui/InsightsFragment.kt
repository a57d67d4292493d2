/*
 * Shows mood, activity and feeling statistics for a week or month range, plus a list of one day's
 * events. onViewCreated attaches seven FastItemAdapters and decorators to their RecyclerViews,
 * then registers click listeners that only forward to the view model, and finally observes the
 * view model's LiveData, whose handlers fill the views. The adapters are fields shared between
 * viewSetup, which attaches them, and setStatsData or setDayEvents, which replace their items.
 * Week or month mode, and activity or feeling mode, come back as LiveData and drive layout
 * transitions rather than being changed directly by the clicks.
 */
package com.pritabex.insights_impl.ui

import android.annotation.SuppressLint
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.transition.TransitionManager
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.RecyclerView
import app.futured.donut.DonutSection
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.mikepenz.fastadapter.diff.FastAdapterDiffUtil
import com.pritabex.core_ui.util.extensions.dp
import com.pritabex.core_ui.util.extensions.setCornerRadii
import com.pritabex.core_ui.util.extensions.awaitGlobalListener
import com.pritabex.core_ui.util.recycler.decorator.MarginDividerDecorator
import com.pritabex.entity.stats.ActivityEvent
import com.pritabex.entity.stats.EmotionEvent
import com.pritabex.entity.stats.Event
import com.pritabex.entity.stats.MeditationLessonEvent
import com.pritabex.entity.stats.ReflectionLessonEvent
import com.pritabex.entity.stats.StatsData
import com.pritabex.feature_core.extensions.getBottomNavigationHeight
import com.pritabex.feature_core.extensions.getStatusBarHeight
import com.pritabex.feature_core.listeners.NavigationManager
import com.pritabex.feature_core.ui.MVVMFragment
import com.pritabex.insights_impl.R
import com.pritabex.insights_impl.databinding.FragmentInsightsBinding
import com.pritabex.insights_impl.di.getInjector
import com.pritabex.insights_impl.ui.adapter.AmountItem
import com.pritabex.insights_impl.ui.adapter.DefaultStatsItem
import com.pritabex.insights_impl.ui.adapter.empty.EmptySectionItem
import com.pritabex.insights_impl.ui.adapter.empty.NoDataItem
import com.pritabex.insights_impl.ui.adapter.event.ActivityEventItem
import com.pritabex.insights_impl.ui.adapter.event.EmotionEventItem
import com.pritabex.insights_impl.ui.adapter.event.MeditationLessonEventItem
import com.pritabex.insights_impl.ui.adapter.event.ReflectionLessonEventItem
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.launch
import ru.surfstudio.android.recycler.decorator.Decorator

class InsightsFragment : MVVMFragment<InsightsViewModel, FragmentInsightsBinding>(
    InsightsViewModel::class, FragmentInsightsBinding::class
) {

    companion object {
        fun newInstance() = InsightsFragment()
    }

    /**
     * Each adapter feeds exactly one RecyclerView. They are created once per fragment instance and
     * reattached in viewSetup whenever a new view is created.
     */
    private val rejoiceAdapter = FastItemAdapter<IItem<out RecyclerView.ViewHolder>>()
    private val sadAdapter = FastItemAdapter<IItem<out RecyclerView.ViewHolder>>()
    private val activitiesFrequencyAdapter = FastItemAdapter<IItem<out RecyclerView.ViewHolder>>()
    private val feelingsFrequencyAdapter = FastItemAdapter<IItem<out RecyclerView.ViewHolder>>()
    private val activitiesAmountAdapter = FastItemAdapter<IItem<out RecyclerView.ViewHolder>>()
    private val feelingsAmountAdapter = FastItemAdapter<IItem<out RecyclerView.ViewHolder>>()
    private val daySummaryAdapter = FastItemAdapter<IItem<out RecyclerView.ViewHolder>>()

    override fun injectDependencies() {
        getInjector(this).inject(this)
    }

    /**
     * Observers are registered last so that adapters, decorators and week-day labels are in place
     * before any LiveData value is rendered into them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewSetup()
        setListeners()
        subToLiveData()
    }

    @SuppressLint("SetTextI18n")
    private fun viewSetup() {
        with(binding) {
            // Reads indices 0 to 6 of viewModel.weekDayNames, so that list must hold at least
            // seven entries or this throws IndexOutOfBoundsException.
            setWeekDayNames()

            iRangeSummary.iMakesRejoice.rvList.adapter = rejoiceAdapter
            iRangeSummary.iMakesSad.rvList.adapter = sadAdapter
            iRangeSummary.rvListActivities.adapter = activitiesFrequencyAdapter
            iRangeSummary.rvListFilings.adapter = feelingsFrequencyAdapter
            iRangeSummary.rvActivitiesAll.adapter = activitiesAmountAdapter
            iRangeSummary.rvFeelingsAll.adapter = feelingsAmountAdapter
            iDaySummary.rvData.adapter = daySummaryAdapter

            // Animators are removed from the six range lists, which are refilled wholesale with
            // itemAdapter.set. The day summary list keeps its animator for the diff-based updates
            // in setDayEvents.
            iRangeSummary.iMakesRejoice.rvList.itemAnimator = null
            iRangeSummary.iMakesSad.rvList.itemAnimator = null
            iRangeSummary.rvListActivities.itemAnimator = null
            iRangeSummary.rvListFilings.itemAnimator = null
            iRangeSummary.rvActivitiesAll.itemAnimator = null
            iRangeSummary.rvFeelingsAll.itemAnimator = null

            // buildDecorator is called once per list, so each RecyclerView gets its own decorator
            // instance.
            iRangeSummary.rvActivitiesAll.addItemDecoration(buildDecorator())
            iRangeSummary.rvFeelingsAll.addItemDecoration(buildDecorator())
            iDaySummary.rvData.addItemDecoration(buildDecorator())

            // The top and bottom spacer views take the heights of the status bar and navigation
            // bar, so content clears the system bars.
            status.updateLayoutParams {
                height = requireContext().getStatusBarHeight()
            }

            bottom.updateLayoutParams {
                height = requireContext().getBottomNavigationHeight()
            }

            // Uses += so the system bar height is added to the margin already set in the layout
            // rather than replacing it.
            cardNavigation.updateLayoutParams<CoordinatorLayout.LayoutParams> {
                bottomMargin += requireContext().getBottomNavigationHeight()
            }

            iRangeSummary.iMoodMissed.tvName.text = getString(R.string.missed)
            iRangeSummary.iMoodNeutral.tvName.text = getString(R.string.neutral)
            iRangeSummary.iMoodNegative.tvName.text = getString(R.string.negative)
            iRangeSummary.iMoodPositive.tvName.text = getString(R.string.positive)
            iRangeSummary.iMakesRejoice.tvTitle.text = getString(R.string.rejoice)
            iRangeSummary.iMakesSad.tvTitle.text = getString(R.string.sad)

            // Neutral gets a solid color here, while positive and negative get gradient text in
            // the coroutine below.
            iRangeSummary.iMoodNeutral.tvAmount.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.lc_secondary
                )
            )

            // Runs on the fragment's lifecycle scope. Only the positive view is awaited, and the
            // negative view's gradient is then built from whatever height it has at that moment.
            lifecycle.coroutineScope.launch {
                // setGradientTextColor only works with TextViews that have been measured
                binding.iRangeSummary.iMoodPositive.tvAmount.awaitGlobalListener()
                setGradientTextColor(
                    binding.iRangeSummary.iMoodPositive.tvAmount,
                    R.color.pritabex_chart_yellow,
                    R.color.pritabex_chart_green
                )
                setGradientTextColor(
                    binding.iRangeSummary.iMoodNegative.tvAmount,
                    R.color.pritabex_chart_stats_blue,
                    R.color.pritabex_chart_purple
                )
            }
        }
    }

    private fun setListeners() {
        with(binding) {
            // The first ancestor fragment that implements NavigationManager wins, and the activity
            // is used only if none does. For example, with this fragment inside A inside B, where
            // only B implements it, the loop checks A, then B, then stops.
            ivBack.setOnClickListener {
                // Walk up the parent fragments, falling back to the activity
                var fragment: Fragment = this@InsightsFragment
                var navigationManager: NavigationManager? = null
                while (fragment.parentFragment != null) {
                    fragment = fragment.requireParentFragment()
                    if (fragment is NavigationManager) {
                        navigationManager = fragment
                        break
                    }
                }
                if (navigationManager == null) {
                    navigationManager = activity as? NavigationManager
                }
                if (navigationManager == null) {
                    // Thrown from inside the click handler, so a missing NavigationManager crashes
                    // on the first back tap rather than at setup.
                    throw IllegalStateException(
                        "Not targetFragment, neither parentFragment (or activity) implements listener NavigationManager"
                    )
                }
                navigationManager.popBackStack()
            }
            // These selectors only update view model state. The visible change arrives through the
            // daySummaryType observer and setupDaySummaryType.
            iDaySummary.tvActivitiesSelector.setOnClickListener {
                viewModel.setDaySummaryType(InsightsViewModel.DaySummaryType.ACTIVITY)
            }
            iDaySummary.tvFeelingsSelector.setOnClickListener {
                viewModel.setDaySummaryType(InsightsViewModel.DaySummaryType.FEELING)
            }
            // The mode switch also arrives back through statsType and setupStatsType. Period
            // navigation is reflected through rangeStatsData and rangeString.
            tvWeek.setOnClickListener {
                viewModel.setStatsType(InsightsViewModel.StatsType.WEEK)
            }
            tvMonth.setOnClickListener {
                viewModel.setStatsType(InsightsViewModel.StatsType.MONTH)
            }
            ivNext.setOnClickListener {
                viewModel.nextPeriod()
            }
            ivPrevious.setOnClickListener {
                viewModel.previousPeriod()
            }
            // A day picked on the mood chart loads that day's events and highlights its week-day
            // label.
            mcMood.setSelectedDayListener {
                setSelectedWeekDay(it)
            }
        }
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so the handlers, which all touch binding,
     * stop when the view is destroyed.
     */
    private fun subToLiveData() {
        with(viewModel) {
            statsType.observe(viewLifecycleOwner) { setupStatsType(it) }
            daySummaryType.observe(viewLifecycleOwner) { setupDaySummaryType(it) }
            dayEventsData.observe(viewLifecycleOwner) { setDayEvents(it) }
            rangeStatsData.observe(viewLifecycleOwner) { setStatsData(it) }
            rangeString.observe(viewLifecycleOwner) { binding.iRangeSummary.tvPeriod.text = it }
        }
    }

    /**
     * The when has no else branch, so it compiles only while these four cases cover every Event
     * subtype. A new subtype needs a branch here.
     */
    private fun setDayEvents(data: List<Event>) {
        buildList<IItem<out RecyclerView.ViewHolder>> {
            data.forEach { event ->
                val item = when (event) {
                    is ActivityEvent -> ActivityEventItem(event)
                    is EmotionEvent -> EmotionEventItem(event)
                    is MeditationLessonEvent -> MeditationLessonEventItem(event)
                    is ReflectionLessonEvent -> ReflectionLessonEventItem(event)
                }
                add(item)
            }
        }.let {
            // An empty day shows one placeholder, and its text follows the current daySummaryType.
            // ACTIVITY gives the activity text, while FEELING, or a value not yet set (null),
            // gives the emotions text.
            it.ifEmpty {
                listOf(
                    if (viewModel.daySummaryType.value == InsightsViewModel.DaySummaryType.ACTIVITY) {
                        EmptySectionItem(getString(R.string.empty_activity_list))
                    } else {
                        EmptySectionItem(getString(R.string.empty_emotions_list))
                    }
                )
            }
        }.let { items ->
            FastAdapterDiffUtil.set(daySummaryAdapter.itemAdapter, items)
        }

    }

    /**
     * Fills every range-summary view from one StatsData. Each empty list is replaced by a single
     * placeholder item so that no section renders blank.
     */
    @SuppressLint("SetTextI18n")
    private fun setStatsData(data: StatsData) {
        with(binding) {
            iRangeSummary.iMoodMissed.tvAmount.text = data.missedDays.toString()
            iRangeSummary.iMoodNeutral.tvAmount.text = data.neutralDays.toString()
            iRangeSummary.iMoodNegative.tvAmount.text = data.negativeDays.toString()
            iRangeSummary.iMoodPositive.tvAmount.text = data.positiveDays.toString()
            // Each chart point becomes a mood-to-day pair, for both the current range and the
            // previous range.
            mcMood.setData(
                data.moodChartData.map { it.mood to it.day },
                data.previousMoodChartData.map { it.mood to it.day }
            )
            // The in check with a nullable mood is false for null, so the !! calls only see
            // non-null values. For moods [5, 2, 4, null, 3], maxPositive is 5 (highest of 4..5)
            // and maxNegative is 2 (lowest of 1..3).
            val maxPositive =
                data.moodChartData.filter { it.mood in 4..5 }.maxByOrNull { it.mood!! }
            val maxNegative = data.moodChartData.filter { it.mood in 1..3 }.minByOrNull { it.mood!! }
            // v1 gets a vertical gradient from the best positive mood's color at the top to the
            // worst negative mood's color at the bottom.
            v1.background = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(
                    mcMood.getColorByMood(maxPositive?.mood),
                    mcMood.getColorByMood(maxNegative?.mood)
                )
            ).apply {
                setCornerRadii(dp(3f), dp(3f), dp(3f), dp(3f))
            }
            // Only averages 1 to 5 produce a label; any other value, including null, clears the
            // text. For example, 4 gives the "good" string, an em dash, then the "average mood"
            // string.
            iRangeSummary.tvAverageMood.text = when (data.averageMood) {
                1 -> getString(R.string.awful) + " — " + getString(R.string.average_mood)
                2 -> getString(R.string.bad) + " — " + getString(R.string.average_mood)
                3 -> getString(R.string.ok) + " — " + getString(R.string.average_mood)
                4 -> getString(R.string.good) + " — " + getString(R.string.average_mood)
                5 -> getString(R.string.fine) + " — " + getString(R.string.average_mood)
                else -> ""
            }

            // Section names are fresh random UUIDs on every call, so each update supplies sections
            // the chart has never seen. Colors come from the view model by activity name, and
            // counts become float weights.
            val activitiesDonutData = data.activityFrequencyList.map {
                DonutSection(
                    UUID.randomUUID().toString(),
                    ContextCompat.getColor(requireContext(), viewModel.getColorForActivity(it.name)),
                    it.value.toFloat()
                )
            }
            // Built the same way as the activity donut, with colors looked up by emotion name.
            val feelingsDonutData = data.feelingFrequencyList.map {
                DonutSection(
                    UUID.randomUUID().toString(),
                    ContextCompat.getColor(
                        requireContext(),
                        viewModel.getColorForEmotion(it.name)
                    ),
                    it.value.toFloat()
                )
            }

            // Rejoice items all share the green chart color. The sad list below uses the stats
            // blue color.
            val rejoice = if (data.rejoiceList.isNotEmpty()) {
                data.rejoiceList.map {
                    DefaultStatsItem(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.pritabex_chart_green
                        ), it
                    )
                }
            } else {
                listOf(NoDataItem())
            }
            val sad = if (data.sadList.isNotEmpty()) {
                data.sadList.map {
                    DefaultStatsItem(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.pritabex_chart_stats_blue
                        ), it
                    )
                }
            } else {
                listOf(NoDataItem())
            }
            // The legend lists are built from the same frequency lists as the donuts, and each
            // name uses the same color lookup as its donut section so the two match.
            val activities = if (data.activityFrequencyList.isNotEmpty()) {
                data.activityFrequencyList.map {
                    DefaultStatsItem(
                        ContextCompat.getColor(
                            requireContext(),
                            viewModel.getColorForActivity(it.name)
                        ), it.name
                    )
                }
            } else {
                listOf(NoDataItem())
            }
            val feelings = if (data.feelingFrequencyList.isNotEmpty()) {
                data.feelingFrequencyList.map {
                    DefaultStatsItem(
                        ContextCompat.getColor(requireContext(), viewModel.getColorForEmotion(it.name)),
                        it.name
                    )
                }
            } else {
                listOf(NoDataItem())
            }
            // The all-amounts lists use an explanatory EmptySectionItem instead of the bare
            // NoDataItem used by the sections above.
            val activitiesAll = if (data.activitiesList.isNotEmpty()) {
                data.activitiesList.map { AmountItem(it) }
            } else {
                listOf(EmptySectionItem(getString(R.string.empty_activity_list)))
            }
            val feelingsAll = if (data.feelingsList.isNotEmpty()) {
                data.feelingsList.map { AmountItem(it) }
            } else {
                listOf(EmptySectionItem(getString(R.string.empty_emotions_list)))
            }

            iRangeSummary.chartActivity.submitData(activitiesDonutData)
            iRangeSummary.chartFeelings.submitData(feelingsDonutData)
            // Plain set replaces all items without diffing, which matches the disabled animators
            // on these lists.
            rejoiceAdapter.itemAdapter.set(rejoice)
            sadAdapter.itemAdapter.set(sad)
            activitiesFrequencyAdapter.itemAdapter.set(activities)
            feelingsFrequencyAdapter.itemAdapter.set(feelings)
            activitiesAmountAdapter.itemAdapter.set(activitiesAll)
            feelingsAmountAdapter.itemAdapter.set(feelingsAll)
        }
    }

    /**
     * Week mode shows the day summary and week-day row; month mode hides both. Titles and chart
     * captions switch to match, and the navigation content transitions to its start state for week
     * or its end state for month.
     */
    private fun setupStatsType(type: InsightsViewModel.StatsType) {
        when (type) {
            InsightsViewModel.StatsType.MONTH -> {
                binding.clNavigationContent.transitionToEnd()
                changeDaySummaryVisibility(false)
                binding.iRangeSummary.tvSectionTitle.text = getString(R.string.month_summary)
                binding.tvCurrentChart.text = getString(R.string.current_month)
                binding.tvPreviousChart.text = getString(R.string.previous_month)
                changeWeekDaysVisibility(false)
            }
            InsightsViewModel.StatsType.WEEK -> {
                binding.clNavigationContent.transitionToStart()
                changeDaySummaryVisibility(true)
                binding.iRangeSummary.tvSectionTitle.text = getString(R.string.week_summary)
                binding.tvCurrentChart.text = getString(R.string.current_week)
                binding.tvPreviousChart.text = getString(R.string.previous_week)
                changeWeekDaysVisibility(true)
            }
        }
    }

    /**
     * Activity mode moves the day summary layout to its start state, and feeling mode moves it to
     * its end state.
     */
    private fun setupDaySummaryType(type: InsightsViewModel.DaySummaryType) {
        when (type) {
            InsightsViewModel.DaySummaryType.ACTIVITY -> binding.iDaySummary.mlRoot.transitionToStart()
            InsightsViewModel.DaySummaryType.FEELING -> binding.iDaySummary.mlRoot.transitionToEnd()
        }
    }

    private fun changeDaySummaryVisibility(isVisible: Boolean) {
        // Returns early when the day summary is already in the requested state, so repeated
        // statsType values do not start an empty animated transition.
        if (isVisible == (binding.iDaySummary.mlRoot.visibility == View.VISIBLE)) return
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.clNestedContent)
        constraintSet.setVisibility(
            binding.iDaySummary.mlRoot.id,
            if (isVisible) View.VISIBLE else View.GONE
        )
        // beginDelayedTransition must come before applyTo, so that the visibility change is
        // captured and animated instead of jumping.
        TransitionManager.beginDelayedTransition(binding.clNestedContent)
        constraintSet.applyTo(binding.clNestedContent)
    }

    private fun changeWeekDaysVisibility(isVisible: Boolean) {
        binding.iWeekDays.linearLayout.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Requests that day's events, titles the section with the day name, and highlights the
     * matching week-day label.
     */
    private fun setSelectedWeekDay(localDate: LocalDate) {
        viewModel.getDayEvents(localDate)

        val dayName = localDate.dayOfWeek.getDisplayName(
            TextStyle.FULL, Locale.getDefault()
        )
        // Lowercases the name, then title-cases its first character. Under an English locale,
        // Wednesday becomes "Wednesday".
        binding.iDaySummary.tvSectionTitle.text = dayName.lowercase(Locale.getDefault())
            .replaceFirstChar {
                if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
            }

        // The first two characters of the full name, such as "We", must equal a weekDayNames entry
        // exactly. If none does, the label colors are left unchanged.
        val dayNameShort = dayName.take(2)
        val firstOrNull = viewModel.weekDayNames.firstOrNull { it == dayNameShort }
        firstOrNull?.let {
            // indexOf returns the first matching position. For "We" at index 2, tv3 is
            // highlighted.
            val index = viewModel.weekDayNames.indexOf(it)
            val colorSelected = ContextCompat.getColor(requireContext(), R.color.lc_primary)
            val colorDefault = ContextCompat.getColor(requireContext(), R.color.lc_secondary)
            with(binding.iWeekDays) {
                // All seven labels are reset first, so a previous selection does not stay
                // highlighted.
                tv1.setTextColor(colorDefault)
                tv2.setTextColor(colorDefault)
                tv3.setTextColor(colorDefault)
                tv4.setTextColor(colorDefault)
                tv5.setTextColor(colorDefault)
                tv6.setTextColor(colorDefault)
                tv7.setTextColor(colorDefault)
                when (index) {
                    0 -> tv1.setTextColor(colorSelected)
                    1 -> tv2.setTextColor(colorSelected)
                    2 -> tv3.setTextColor(colorSelected)
                    3 -> tv4.setTextColor(colorSelected)
                    4 -> tv5.setTextColor(colorSelected)
                    5 -> tv6.setTextColor(colorSelected)
                    6 -> tv7.setTextColor(colorSelected)
                }
            }
        }
    }

    /**
     * Labels tv1 to tv7 follow the order of weekDayNames, and setSelectedWeekDay relies on that
     * order when it maps an index back to a label.
     */
    private fun setWeekDayNames() {
        binding.iWeekDays.tv1.text = viewModel.weekDayNames[0]
        binding.iWeekDays.tv2.text = viewModel.weekDayNames[1]
        binding.iWeekDays.tv3.text = viewModel.weekDayNames[2]
        binding.iWeekDays.tv4.text = viewModel.weekDayNames[3]
        binding.iWeekDays.tv5.text = viewModel.weekDayNames[4]
        binding.iWeekDays.tv6.text = viewModel.weekDayNames[5]
        binding.iWeekDays.tv7.text = viewModel.weekDayNames[6]
    }

    /**
     * Returns a new decorator on every call, so no decorator instance is shared between
     * RecyclerViews.
     */
    private fun buildDecorator() = Decorator.Builder()
        .offset(MarginDividerDecorator(dp(8), dp(16), dp(0), true))
        .build()

    /**
     * Spaces the color stops evenly as i / (n - 1): two colors give stops [0, 1] and three give
     * [0, 0.5, 1]. The gradient runs vertically from y = 0 to the view's current height, which is
     * why the view must be measured first. CLAMP extends the end colors past both ends.
     */
    private fun setGradientTextColor(tvItem: TextView, vararg colorRes: Int) {
        val step = ArrayList<Float>(colorRes.size)
        for (i in 0..colorRes.size - 1) {
            step.add(i, i.toFloat() / (colorRes.size - 1))
        }

        val textShader: Shader = LinearGradient(
            0f,
            0f,
            0f,
            tvItem.height.toFloat(),
            colorRes.map { ContextCompat.getColor(requireContext(), it) }.toIntArray(),
            step.toFloatArray(),
            Shader.TileMode.CLAMP
        )
        // The shader on the view's paint replaces its plain text color when the text is drawn.
        tvItem.paint.shader = textShader
    }
}

/*
 * Checks that the insights screen shows the data from a mood check-in made at home. The test
 * expires the access token first, so the screen's opening requests must go through a token
 * refresh. It then checks the current week's range summary, the day list and the mood POST bodies.
 * Next it taps another weekday on the mood chart, which must request that day's events and show an
 * empty activity list. Last, it switches to the month view and steps back one month, which must
 * show zero and the no-data text.
 */
package com.pritabex.insights_impl

import android.os.SystemClock
import android.view.MotionEvent
import com.pritabex.core_di.AppProviderHolder
import com.pritabex.home_impl.atHome
import com.pritabex.home_impl.checkInMood
import com.pritabex.insights_impl.ui.InsightsFragment
import com.pritabex.testing.AppRun
import com.pritabex.testing.AppTestRunner
import java.time.LocalDate
import java.time.temporal.WeekFields
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class InsightsTest {

    @Test
    fun insightsShowWhatTheMoodCheckInPostedPerWeekDayAndMonth() = atHome { activity, home, backend ->
        checkInMood(activity, home, backend)
        // With the access token expired, each of the screen's requests at once refreshes it and retries.
        runBlocking { (activity.application as AppProviderHolder).appProvider.provideAuthPreferencesRepository().expireAccessToken() }
        home.binding.ivStats.performClick()
        // The assertion needs the insights fragment to be shown within the wait, since the lines
        // below take it with `!!`.
        assertTrue(AppRun.settle(10000) { AppRun.shown<InsightsFragment>(activity) != null })
        val insights = AppRun.shown<InsightsFragment>(activity)!!
        val b = insights.binding
        // This is a local function, not a value, so each call reads `backend.received()` again and
        // sees requests recorded since the last call.
        fun moodPosts() = backend.received().filter { it.method == "POST" && it.path.endsWith("/stats/mood") }

        // The week of today: one good day, its activity and emotion, and today's summary.
        assertTrue(AppRun.texts(b.root).joinToString(), AppRun.settle(10000) {
            // One positive mood in the range and a day list of exactly "Work" is what the check-in
            // above leaves for today; the joined screen texts are the failure message.
            b.iRangeSummary.iMoodPositive.tvAmount.text.toString() == "1" && AppRun.texts(b.iDaySummary.rvData) == listOf("Work")
        })
        assertTrue(AppRun.texts(b.iRangeSummary.root).containsAll(listOf("Work", "Happy")))
        assertTrue(backend.received().any { it.path.endsWith("/auth/refresh") })
        // The week view must have posted exactly two distinct mood bodies, and every one must
        // split into 7 comma-separated parts, one per weekday.
        assertTrue(moodPosts().joinToString(), moodPosts().distinctBy { it.body }.size == 2 && moodPosts().all { it.body.split(",").size == 7 })

        // Another day of the week has nothing logged.
        val today = LocalDate.now()
        // Setting the locale's day-of-week field to 1 moves today back to the first day of its
        // week, which depends on the default locale's week definition.
        val week = today.with(WeekFields.of(Locale.getDefault()).dayOfWeek(), 1L)
        // This picks a weekday other than today: the week's second day if today opens the week,
        // otherwise its first day.
        val index = if (today == week) 1 else 0
        val day = week.plusDays(index.toLong())
        // The chart's inner width is split into 7 equal columns, and x is the centre of column
        // `index`. For example, with width 720 and paddings of 20, the columns are 680 / 7 ≈ 97.1
        // wide, so index 0 gives 20 + 0.5 × 97.1 ≈ 68.6.
        val x = b.mcMood.paddingLeft + (index + 0.5f) * (b.mcMood.width - b.mcMood.paddingLeft - b.mcMood.paddingRight) / 7
        // A DOWN followed by an UP at the same point is dispatched as a tap on that column.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            b.mcMood.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, 10f, 0))
        }
        // The month is zero-padded and the day is not, so the fifth day of March is written as
        // "…-03-5". The day-events body must contain this exact form.
        val dayString = "${day.year}-${"%02d".format(day.monthValue)}-${day.dayOfMonth}"
        assertTrue(AppRun.settle(10000) {
            backend.received().any { it.path.endsWith("/stats/day-events") && it.body.contains(dayString) } &&
                AppRun.texts(b.iDaySummary.rvData) == listOf(insights.getString(R.string.empty_activity_list))
        })

        // The month asks for all its days; the month before has no data.
        b.tvMonth.performClick()
        // The month view must post a body with one entry per day of the current month, for example
        // 31 parts for a 31-day month.
        assertTrue(AppRun.settle(10000) { moodPosts().any { it.body.split(",").size == today.lengthOfMonth() } })
        b.ivPrevious.performClick()
        // The previous month must show a positive count of "0" and the no-data string in the range
        // summary.
        assertTrue(AppRun.settle(10000) {
            b.iRangeSummary.iMoodPositive.tvAmount.text.toString() == "0" &&
                AppRun.texts(b.iRangeSummary.root).contains(insights.getString(R.string.insights_no_data))
        })
    }
}

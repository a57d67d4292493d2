/*
 * Drives the app from its main activity to the home screen against a stub backend and checks
 * home's larger flows: the feed loading and a locked lesson opening the paywall, a refused
 * session, journal paging, the calendar filter, the first-run tutorial and the review request.
 * Each test calls AppRun.backend() first, so the stub records the requests made once the app
 * starts. The private home helper then waits until an article row is laid out and hands the
 * scenario, activity and HomeFragment to the test body. The remaining helpers walk view trees or
 * post moods through the app's own services, and cards and checkInMood come from
 * HomeTrackersTest.kt in the same package.
 */
package com.pritabex.home_impl

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mikepenz.fastadapter.binding.BindingViewHolder
import com.pritabex.core_di.AppProviderHolder
import com.pritabex.entity.InAppReviewSetup
import com.pritabex.home_impl.databinding.ItemTodayArticleBinding
import com.pritabex.home_impl.databinding.ItemTodayMeditationLessonBinding
import com.pritabex.home_impl.ui.HomeCalendarFragment
import com.pritabex.home_impl.ui.HomeFragment
import com.pritabex.home_impl.ui.adapter.eventlog.MoodTrackerEventLogItem
import com.pritabex.home_impl.ui.adapter.recommendation.MeditationRecommendationItem
import com.pritabex.home_impl.ui.tutorial.FocusFragment
import com.pritabex.home_impl.ui.tutorial.TutorialCompletedDialog
import com.pritabex.meditation_impl.ui.course.MeditationCourseFragment
import com.pritabex.network_api.model.TimeValue
import com.pritabex.network_api.model.request.NewTimeZonePost
import com.pritabex.network_api.model.request.moodtracker.SetMoodTrackerDataPost
import com.pritabex.reflection_impl.ui.article.ArticleFragment
import com.pritabex.store_impl.ui.subscription.SubscriptionV1Fragment
import com.pritabex.testing.AppRun
import com.pritabex.testing.AppTestRunner
import com.pritabex.wellness.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

/**
 * The tall screen qualifier gives the feed and calendar room to lay out many rows at once, because
 * row, cards and the calendar helpers only see views that are attached, not items that are
 * scrolled off.
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp-xhdpi")
class HomeJobsTest {

    /**
     * A getter, so each use reads the provider from the current application context instead of
     * keeping one from an earlier test.
     */
    private val app get() = (ApplicationProvider.getApplicationContext<android.app.Application>() as AppProviderHolder).appProvider

    @Test
    fun feedLoadsFromTheBackendAndALockedLessonOpensThePaywall() {
        val backend = AppRun.backend()
        home { _, activity, home ->
            val paths = backend.received().map { "${it.method} ${it.path}" }
            // Each expected entry is split at its space: the recorded string must start with the
            // verb and end with the path tail, so "GET banner" matches a GET to any path ending in
            // "banner".
            listOf("GET banner", "GET my-courses", "GET routine", "GET events").forEach { p ->
                assertTrue(p, paths.any { it.endsWith(p.substringAfter(' ')) && it.startsWith(p.substringBefore(' ')) })
            }
            // A course of "my courses" opens its screen; meanwhile no lesson is free any more, so the
            // plan refreshed on the way back comes locked for this unpaid user.
            cards(home.binding.rvFeed).first { it is MeditationRecommendationItem.ViewHolder }.itemView.performClick()
            assertTrue(AppRun.settle(10000) { AppRun.shown<MeditationCourseFragment>(activity) != null })
            // The preference is changed while the course screen is open, so the feed can only pick
            // it up on the reload that follows the back press.
            runBlocking { app.provideGeneralPreferencesStorage().setFreeCourseLessonsAmount(0) }
            activity.onBackPressed()
            // Waiting for this exact query proves the zero from the preference reached the routine
            // request, not just that a reload happened.
            assertTrue(AppRun.settle(10000) { backend.received().any { it.path.endsWith("routine") && it.query == "number_of_free_lessons=0" } })
            // A short extra wait so the refreshed plan is bound before its lesson row is tapped;
            // the row found before the reload could still be the unlocked one.
            AppRun.settle(1000)
            row(home, ItemTodayMeditationLessonBinding::class.java)!!.performClick()
            assertTrue(AppRun.settle(10000) { AppRun.shown<SubscriptionV1Fragment>(activity) != null })
        }
    }

    @Test
    fun aSessionTheBackendRefusesLeavesHomeWorking() {
        val backend = AppRun.backend()
        home { scenario, _, home ->
            val feed = AppRun.texts(home.binding.rvFeed)
            // What would end the app's process on a device lands here instead.
            val crashes = mutableListOf<Throwable>()
            // Throwables that reach this thread's uncaught-exception handler are collected, so a
            // crash becomes an assertion failure listing them instead of ending the run.
            Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes += e }
            // The backend has forgotten this session: back from the background, the app's events and
            // its refresh get a 401 even after the token refresh.
            backend.reset()
            // Dropping to CREATED and back to RESUMED stops and restarts the activity, the path a
            // return from the background takes, which is what makes home ask for its events again.
            scenario.moveToState(Lifecycle.State.CREATED).moveToState(Lifecycle.State.RESUMED)
            assertTrue(AppRun.settle(10000) { backend.received().any { it.path.endsWith("/client/events") } })
            // Left open a little longer so failures that arrive after the events request still
            // reach the handler.
            AppRun.settle(2000)
            // The handler is cleared before asserting, so it does not outlive this test.
            Thread.currentThread().uncaughtExceptionHandler = null
            assertEquals(listOf<Throwable>(), crashes)
            // The feed's texts must match the snapshot taken before the reset: a failed refresh
            // leaves the shown cards as they were.
            assertEquals(feed, AppRun.texts(home.binding.rvFeed))
        }
    }

    @Test
    fun journalScrolledToItsEndLoadsTheNextPage() {
        val backend = AppRun.backend()
        home { scenario, _, home ->
            moodOn(1)
            moodOn(2)
            // With one day per page, the second day can only appear through a second request.
            home.viewModel.eventLogPageSize = 1
            // Pausing and resuming is what the test relies on to reload the journal under the new
            // page size.
            scenario.moveToState(Lifecycle.State.STARTED).moveToState(Lifecycle.State.RESUMED)
            // The first page holds yesterday; with the journal's end in view the next page is asked
            // for from its next_day.
            val next = LocalDate.now().minusDays(2).toString()
            // Two day headers mean both pages reached the adapter.
            assertTrue(AppRun.settle(10000) { dayHeaders(home) == 2 })
            assertTrue(backend.received().any { it.path.endsWith("/events") && it.query == "date=$next&range=1" })
        }
    }

    @Test
    fun calendarMarksDaysWithEventsAndPickingOneFiltersTheJournal() {
        val backend = AppRun.backend()
        home { _, activity, home ->
            // The month's first day: the calendar hands it on as "yyyy-M-d", the feed writes "yyyy-MM-dd".
            val day = LocalDate.now().withDayOfMonth(1)
            // Counts back from today to the month's first day: on the 15th it posts 14 days back,
            // landing on the 1st; on the 1st itself it posts 0 days back, which is today.
            moodOn(LocalDate.now().dayOfMonth - 1L)
            home.binding.ivCalendar.performClick()
            assertTrue(AppRun.settle(10000) { AppRun.shown<HomeCalendarFragment>(activity) != null })
            val calendar = AppRun.shown<HomeCalendarFragment>(activity)!!
            // The calendar posts every day of three months and marks the day that has events.
            assertTrue(AppRun.settle(10000) { markedDays(calendar.requireView()) == listOf(day.dayOfMonth.toString()) })
            assertTrue(backend.received().any { it.path.endsWith("events/calendar") })
            // cell only matches bold cells, so the tap lands on the marked day's cell, the parent
            // of its text.
            cell(calendar.requireView(), day.dayOfMonth.toString())!!.performClick()
            // Both must hold: the view model holds the picked day and the journal was cut down to
            // a single day.
            assertTrue(AppRun.settle(10000) { home.viewModel.searchMode.value == day && dayHeaders(home) == 1 })
            assertEquals(View.VISIBLE, home.binding.tvCancelSearch.visibility)
            // The body check uses the unpadded month and day, so month 3 day 1 is looked for as
            // "-3-1", not "-03-01".
            assertTrue(backend.received().any { it.path.endsWith("events/filter") && it.body.contains("${day.year}-${day.monthValue}-${day.dayOfMonth}") })
            home.binding.tvCancelSearch.performClick()
            // After cancelling, search mode is cleared and the full feed is back, shown by an
            // article row being laid out again.
            assertTrue(AppRun.settle(10000) { home.viewModel.searchMode.value == null && row(home, ItemTodayArticleBinding::class.java) != null })
        }
    }

    @Test
    fun firstRunTutorialRunsToItsEndAndIsNotShownAgain() {
        AppRun.backend()
        // Starts with the tutorial flag unset, so home opens its focus overlays.
        home(tutorialDone = false) { scenario, activity, home ->
            // Two tours of focus overlays: the feed, then the journal and the menu button.
            repeat(2) {
                assertTrue(AppRun.settle(15000) { AppRun.shown<FocusFragment>(activity) != null })
                val focus = AppRun.shown<FocusFragment>(activity)!!
                // The overlay is tapped only once its message card is visible.
                assertTrue(AppRun.settle(15000) { focus.binding.cardMessage.visibility == View.VISIBLE })
                // Each tap on the focus area moves the tour on; the loop runs until the overlay
                // fragment is removed, whatever the number of steps.
                while (focus.isAdded) {
                    focus.binding.vFocusClick.performClick()
                    AppRun.settle(300)
                }
            }
            // The mood sheet is matched by its class's simple name; the tutorial opens it after
            // the two tours.
            assertTrue(AppRun.settle(10000) { AppRun.fragments(activity).any { it.javaClass.simpleName == "MoodTrackerBottomSheet" } })
            (AppRun.fragments(activity).first { it.javaClass.simpleName == "MoodTrackerBottomSheet" } as BottomSheetDialogFragment).dismiss()
            assertTrue(AppRun.settle(10000) { AppRun.fragments(activity).any { it is TutorialCompletedDialog } })
            (AppRun.fragments(activity).first { it is TutorialCompletedDialog } as TutorialCompletedDialog).binding.btnContinue.performClick()
            // Pressing Continue must have stored the completed flag, which the relaunch below
            // depends on.
            assertTrue(runBlocking { app.provideGeneralPreferencesInteractor().isHomeTutorialCompleted.first() })
            // A check-in after the tutorial refreshes the journal.
            checkInMood(activity, home, AppRun.backend())
            assertTrue(AppRun.settle(10000) {
                home.eventLogAdapter.adapterItems.any { it is MoodTrackerEventLogItem && it.model.title == "Mood: Good" }
            })
        }
        // A fresh launch outside AppRun.atHome sees only the state stored by the first run, so it
        // shows whether that completed flag holds.
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                assertTrue(AppRun.settle(20000) { AppRun.shown<HomeFragment>(activity) != null })
                // Extra time after home appears, in case the tutorial would start late.
                AppRun.settle(3000)
                assertFalse(AppRun.fragments(activity).any { it is FocusFragment })
            }
        }
    }

    @Test
    fun aCountedPracticeRequestsTheReviewFlow() {
        AppRun.backend()
        home { _, activity, home ->
            // One practice already counted; opening an unread article is the next.
            runBlocking { app.provideInAppReviewRepository().updateInAppReviewValue(InAppReviewSetup(practiceCounter = 0)) }
            row(home, ItemTodayArticleBinding::class.java)!!.performClick()
            assertTrue(AppRun.settle(10000) { AppRun.shown<ArticleFragment>(activity) != null })
            // Opening the unread article must raise the stored counter from 0 to 1 before Done is
            // pressed.
            assertTrue(AppRun.settle(10000) {
                runBlocking { app.provideInAppReviewRepository().getInAppReview().first().practiceCounter == 1 }
            })
            AppRun.shown<ArticleFragment>(activity)!!.binding.btnDone.performClick()
            // Home requests the review flow from the ReviewManager; with no Play Store here the request
            // fails and no flow is launched.
            assertTrue(AppRun.settle(10000) { ShadowLog.getLogs().any { it.msg.orEmpty().contains("requestInAppReview") } })
            assertTrue(ShadowLog.getLogs().any { it.msg.orEmpty().contains("Play Store app is either not installed") })
            assertTrue(AppRun.shown<HomeFragment>(activity) != null)
        }
    }

    /**
     * tutorialDone is passed through to AppRun.atHome. The block only runs after an article row is
     * laid out, which the tests take as the sign that the feed has loaded.
     */
    private fun home(
        tutorialDone: Boolean = true,
        block: (ActivityScenario<MainActivity>, MainActivity, HomeFragment) -> Unit,
    ) {
        AppRun.atHome(tutorialDone) { scenario, activity ->
            val home = AppRun.shown<HomeFragment>(activity)!!
            assertTrue(AppRun.settle(20000) { row(home, ItemTodayArticleBinding::class.java) != null })
            block(scenario, activity, home)
        }
    }

    /** Posts a mood as the user's own on the day [daysAgo] days back, by its time zone. */
    private fun moodOn(daysAgo: Long) = runBlocking {
        // The zone's current offset from UTC, in seconds.
        val offset = ZoneId.systemDefault().rules.getOffset(Instant.now()).totalSeconds.toLong()
        // Shifts the user's zone back by whole days, so the mood is stored on an earlier day: an
        // offset of 3600 with daysAgo 2 sends 3600 - 172800 = -169200.
        app.provideAuthService().sendTimeZone(NewTimeZonePost(TimeValue("seconds", offset - daysAgo * 86400)))
        // Mood 4 with no emotions and no activities.
        app.provideMoodTrackerService().setMoodTrackerData(SetMoodTrackerDataPost(listOf(), listOf(), 4))
        // Restores the real offset so the app's later requests use today again.
        app.provideAuthService().sendTimeZone(NewTimeZonePost(TimeValue("seconds", offset)))
    }

    /**
     * Matches on the class of the holder's binding, so one helper finds any row type; gives null
     * when no such row is laid out.
     */
    private fun row(home: HomeFragment, binding: Class<*>): View? =
        cards(home.binding.rvFeed).firstOrNull { it is BindingViewHolder<*> && binding.isInstance(it.binding) }?.itemView

    /**
     * Day headers are counted by simple class name, one per day the journal shows.
     */
    private fun dayHeaders(home: HomeFragment) =
        home.eventLogAdapter.adapterItems.count { it.javaClass.simpleName == "DayHeaderEventLogItem" }

    /**
     * Pre-order walk: each view comes before its children, and the root is included.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else listOf()

    private fun textViews(view: View) = views(view).filterIsInstance<TextView>()

    /**
     * A calendar day counts as marked when its text is drawn bold.
     */
    private fun markedDays(root: View) = textViews(root)
        .filter { it.id == R.id.calendarDayText && it.typeface?.style == Typeface.BOLD }
        .map { it.text.toString() }

    /**
     * Only marked days match, and the text's parent is returned as the clickable cell; null when
     * no marked day has that number.
     */
    private fun cell(root: View, day: String) = textViews(root)
        .firstOrNull { it.id == R.id.calendarDayText && it.typeface?.style == Typeface.BOLD && it.text == day }
        ?.parent as View?
}

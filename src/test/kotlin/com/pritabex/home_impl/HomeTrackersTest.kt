/*
 * Runs home's tracker sheets end to end against a stub backend: mood check-in, body state and
 * pain, weight, and the SOS card, plus the catalog card's coming-soon toast. Each test goes
 * through atHome, opens a sheet from the home menu or a feed card, taps rows with tap, presses
 * Done, and then checks the last matching POST body and a journal entry or a later journal
 * request. The top-level cards, openFromMenu and checkInMood helpers are also used by
 * HomeJobsTest.
 */
package com.pritabex.home_impl

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.select.getSelectExtension
import com.pritabex.home_impl.ui.HomeFragment
import com.pritabex.home_impl.ui.adapter.eventlog.BodyTrackerEventLogItem
import com.pritabex.home_impl.ui.adapter.eventlog.MoodTrackerEventLogItem
import com.pritabex.home_impl.ui.adapter.recommendation.CatalogRecommendationItem
import com.pritabex.home_impl.ui.adapter.recommendation.SosRecommendationItem
import com.pritabex.home_impl.ui.dialog.NavigationBottomSheet
import com.pritabex.home_impl.ui.dialog.OverallBottomSheet
import com.pritabex.home_impl.ui.dialog.SosBottomSheetDialog
import com.pritabex.home_impl.ui.dialog.WeightBottomSheet
import com.pritabex.mood_tracking_impl.ui.MoodTrackerBottomSheet
import com.pritabex.testing.AppRun
import com.pritabex.testing.AppTestRunner
import com.pritabex.wellness.MainActivity
import com.shawnlin.numberpicker.NumberPicker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast
import stubs.backend.Backend

/** Starts the app at home (onboarding and home tutorial done) and runs [block] on it. */
internal fun atHome(block: (MainActivity, HomeFragment, Backend) -> Unit) {
    // Created before the app starts, so every request from launch on is recorded.
    val backend = AppRun.backend()
    AppRun.atHome { _, activity ->
        val home = AppRun.shown<HomeFragment>(activity)!!
        // The result is not asserted: the block runs after at most this wait, whether or not the
        // first journal request was seen.
        AppRun.settle(3000) { backend.received().any { it.path.endsWith("/events") } }
        block(activity, home, backend)
    }
}

/** The view holders that the lists in [view] show, its own and those nested in them. */
internal fun cards(view: View): List<RecyclerView.ViewHolder> = if (view !is ViewGroup) listOf() else
    (0 until view.childCount).map { view.getChildAt(it) }
        .flatMap { listOfNotNull((view as? RecyclerView)?.getChildViewHolder(it)) + cards(it) }

/** Opens the home menu and taps one of its items; returns the sheet that item opens. */
internal inline fun <reified T : DialogFragment> openFromMenu(activity: MainActivity, home: HomeFragment, item: Int): T {
    // The menu button opens the navigation sheet; item is the id of a view inside that sheet.
    home.binding.fabNavigation.performClick()
    assertTrue(AppRun.settle(5000) { AppRun.shown<NavigationBottomSheet>(activity) != null })
    AppRun.shown<NavigationBottomSheet>(activity)!!.requireView().findViewById<View>(item).performClick()
    // T is reified, so the wait and the lookup can name the sheet type the caller asks for.
    assertTrue(AppRun.settle(5000) { AppRun.shown<T>(activity) != null })
    return AppRun.shown<T>(activity)!!
}

internal fun RecyclerView.tap(position: Int) {
    // position is a child index among laid-out rows, not an adapter position, so it only matches
    // the adapter while the list is unscrolled.
    assertTrue(AppRun.settle(10000) { childCount > position })
    getChildAt(position).performClick()
    AppRun.settle(300)
}

/** Checks in "Good" with the first emotion and the first activity through the mood sheet. */
internal fun checkInMood(activity: MainActivity, home: HomeFragment, backend: Backend) {
    val sheet = openFromMenu<MoodTrackerBottomSheet>(activity, home, R.id.fab_mood_tracker)
    // Waits for the GET of mood tracker data, so the lists are filled before they are tapped.
    assertTrue(AppRun.settle(10000) { backend.received().any { it.method == "GET" && it.path.endsWith("/moodtracker") } })
    // The fourth mood row; moodCheckInPostsTheMoodAndShowsItInTheJournal expects it to post
    // selected_mood 4 and read "Mood: Good".
    sheet.binding.rvMood.tap(3)
    sheet.binding.rvEmotions.tap(0)
    sheet.binding.rvActivities.tap(0)
    sheet.binding.btnDone.performClick()
    assertTrue(AppRun.settle(10000) { AppRun.shown<MoodTrackerBottomSheet>(activity) == null })
}

/**
 * The last POST whose path ends in the given segment, or null if none was made.
 */
private fun Backend.posted(path: String) = received().lastOrNull { it.method == "POST" && it.path.endsWith("/$path") }

/** True when home asked for its journal again after the request at [index]. */
private fun Backend.refreshedAfter(index: Int) = AppRun.settle(10000) {
    // Only requests after index count: with index 5, requests from position 6 onwards are checked.
    received().drop(index + 1).any { it.method == "GET" && it.path.endsWith("/events") }
}

@RunWith(AppTestRunner::class)
class HomeTrackersTest {

    @Test
    fun moodCheckInPostsTheMoodAndShowsItInTheJournal() = atHome { activity, home, backend ->
        checkInMood(activity, home, backend)
        // !! makes the test fail at once if no mood POST was recorded.
        val body = backend.posted("moodtracker")!!.body
        assertTrue(body, body.contains("\"selected_mood\":4") && body.contains("\"selected_emotions\":[1]") &&
            body.contains("\"selected_activities\":[1]"))
        assertTrue(AppRun.settle(10000) {
            home.eventLogAdapter.adapterItems.any { it is MoodTrackerEventLogItem && it.model.title == "Mood: Good" }
        })
    }

    @Test
    fun bodyTrackerPostsStateAndPainAndShowsThemInTheJournal() = atHome { activity, home, backend ->
        val sheet = openFromMenu<OverallBottomSheet>(activity, home, R.id.fab_overall)
        sheet.binding.rvOverall.tap(0)
        sheet.binding.rvPain.tap(1)
        sheet.binding.btnDone.performClick()
        assertTrue(AppRun.settle(10000) { AppRun.shown<OverallBottomSheet>(activity) == null })
        val body = backend.posted("bodytracker")!!.body
        // Exact match: the first body state row posts "Energetic" and the second pain row "Back",
        // and no other fields are sent.
        assertEquals("{\"body_state\":\"Energetic\",\"muscle_pain\":[\"Back\"]}", body)
        assertTrue(AppRun.settle(10000) {
            home.eventLogAdapter.adapterItems.any { it is BodyTrackerEventLogItem && it.model.subtitle == "Energetic. Pain: Back" }
        })
    }

    @Test
    fun weightSheetPostsTheWeightInKgAndHomeRefreshes() = atHome { activity, home, backend ->
        val sheet = openFromMenu<WeightBottomSheet>(activity, home, R.id.fab_weight)
        // The sheet must host exactly one child fragment, the picker; single fails otherwise.
        val picker = sheet.childFragmentManager.fragments.single()
        val switcher = picker.requireView().findViewById<MotionLayout>(R.id.i_switcher)
        val integers = picker.requireView().findViewById<NumberPicker>(R.id.np_integer)
        // Waits until the integer picker has been given one of the two ranges, so the sheet has
        // finished setting itself up.
        assertTrue(AppRun.settle(5000) { integers.maxValue == 550 || integers.maxValue == 250 })
        switcher.findViewById<View>(R.id.tv_second_option).performClick()
        // The switcher moves as it is drawn: draw it as frames would.
        val frame = Canvas(Bitmap.createBitmap(switcher.width, switcher.height, Bitmap.Config.ARGB_8888))
        // Progress 1 means the switch to the second option has finished.
        assertTrue(AppRun.settle(5000) { switcher.draw(frame); switcher.progress == 1f })
        sheet.binding.btnDone.performClick()
        assertTrue(AppRun.settle(10000) { AppRun.shown<WeightBottomSheet>(activity) == null })
        val posted = backend.posted("weight")!!
        assertTrue(posted.body, posted.body.contains("\"type\":\"kg\""))
        // The request index of the weight POST anchors the check, so only a journal request made
        // after it counts.
        assertTrue(backend.refreshedAfter(backend.received().indexOf(posted)))
    }

    @Test
    fun sosCardOpensTheSheetThatTakesSeveralOptionsAndTheCatalogCardIsComingSoon() = atHome { activity, home, backend ->
        assertTrue(AppRun.settle(10000) { cards(home.binding.rvFeed).any { it is SosRecommendationItem.ViewHolder } })
        val sos = cards(home.binding.rvFeed).first { it is SosRecommendationItem.ViewHolder }.itemView
        sos.performClick()
        assertTrue(AppRun.settle(5000) { AppRun.shown<SosBottomSheetDialog>(activity) != null })
        val sheet = AppRun.shown<SosBottomSheetDialog>(activity)!!
        sheet.binding.rvActivities.tap(0)
        sheet.binding.rvActivities.tap(2)
        @Suppress("UNCHECKED_CAST")
        val options = sheet.binding.rvActivities.adapter as FastAdapter<IItem<out RecyclerView.ViewHolder>>
        // Both tapped rows stay selected, so the sheet allows several options at once.
        assertEquals(setOf(0, 2), options.getSelectExtension().selections)
        // One less than the count, so refreshedAfter drops every request already received; with 10
        // recorded, index 9 drops them all.
        val before = backend.received().size - 1
        sheet.binding.btnDone.performClick()
        assertTrue(AppRun.settle(5000) { AppRun.shown<SosBottomSheetDialog>(activity) == null })
        assertTrue(backend.refreshedAfter(before))

        // The SOS card's parent is the horizontal carousel that also holds the catalog card.
        val carousel = sos.parent as RecyclerView
        // The catalog card is off screen until the carousel is scrolled to its last item.
        carousel.scrollToPosition(carousel.adapter!!.itemCount - 1)
        assertTrue(AppRun.settle(5000) { cards(carousel).any { it is CatalogRecommendationItem.ViewHolder } })
        cards(carousel).first { it is CatalogRecommendationItem.ViewHolder }.itemView.performClick()
        assertEquals(activity.getString(R.string.coming_soon), ShadowToast.getTextOfLatestToast())
    }
}

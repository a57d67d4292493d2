/*
 * Walks reflection flows from home using the HomeRun helpers shared with the meditation tests. The
 * tests open a premium course that hits the paywall and a free course whose lesson preview loads.
 * They run a lesson's audio and instruction steps to a note that is saved, and check that a
 * refused save shows the connection toast and keeps the text. They also open a journal entry
 * created beforehand and save an edit, and open a plan article whose closing delivers a fragment
 * result. `toTheNote` carries the shared lesson steps up to the typed note.
 */
package com.pritabex.reflection_impl

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.pritabex.meditation_impl.HomeRun
import com.pritabex.meditation_impl.HomeRun.atHome
import com.pritabex.meditation_impl.HomeRun.got
import com.pritabex.meditation_impl.HomeRun.posted
import com.pritabex.meditation_impl.HomeRun.shows
import com.pritabex.meditation_impl.HomeRun.tap
import com.pritabex.reflection.ReflectionFeatureApi
import com.pritabex.reflection_impl.ui.article.ArticleFragment
import com.pritabex.reflection_impl.ui.course.AllCoursesFragment
import com.pritabex.reflection_impl.ui.course.ReflectionCourseFragment
import com.pritabex.reflection_impl.ui.lesson.AddReflectionFragment
import com.pritabex.reflection_impl.ui.lesson.AudioContentFragment
import com.pritabex.reflection_impl.ui.lesson.InstructionContentFragment
import com.pritabex.reflection_impl.ui.lesson.LessonPreviewFragment
import com.pritabex.reflection_impl.ui.reflection.ReflectionFragment
import com.pritabex.store_impl.ui.subscription.SubscriptionV1Fragment
import com.pritabex.testing.AppRun
import com.pritabex.testing.AppTestRunner
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * The qualifiers fix the screen at 411 × 891 dp at xhdpi, so which home items are shown does not
 * depend on the default device size.
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class ReflectionJobsTest {

    @Test
    fun recommendationOpensTheCourseItsLessonsAPreviewAndThePaywallForPremium() {
        val backend = AppRun.backend()
        atHome { activity ->
            // The premium course first: home lists every course only until one is opened.
            tap(activity, "Self-care")
            assertTrue(AppRun.settle(10000) { shows(activity, "My needs") })
            tap(activity, "My needs")
            assertTrue(AppRun.settle(10000) { AppRun.shown<SubscriptionV1Fragment>(activity) != null })
            // The premium lesson must not be fetched before the paywall shows.
            assertTrue(!got(backend, "GET", "reflections/lesson/rl-needs"))
            activity.onBackPressed()
            AppRun.settle(5000) { AppRun.shown<ReflectionCourseFragment>(activity) != null }
            AppRun.shown<ReflectionCourseFragment>(activity)!!.binding.ibBack.performClick()
            AppRun.settle(5000) { shows(activity, "Gratitude") }

            tap(activity, "Gratitude")
            assertTrue(AppRun.settle(10000) {
                AppRun.shown<AllCoursesFragment>(activity) != null && shows(activity, "Three good things", "Small joys")
            })
            // The course fragment must also count as shown while the all-courses list is up.
            assertTrue(AppRun.shown<ReflectionCourseFragment>(activity) != null)
            tap(activity, "Three good things")
            assertTrue(AppRun.settle(10000) {
                AppRun.shown<LessonPreviewFragment>(activity) != null && shows(activity, "Write down three good things.")
            })
            // Both the free course and its lesson preview must have been fetched.
            assertTrue(got(backend, "GET", "reflections/r-thanks") && got(backend, "GET", "reflections/lesson/rl-three"))
        }
    }

    @Test
    fun lessonRunsItsStepsThenPostsTheNoteAndShowsTheCompletedReflection() {
        val backend = AppRun.backend()
        atHome { activity ->
            toTheNote(activity, "Sun, tea, a call")
            tap(activity, "Save")
            assertTrue(AppRun.settle(10000) { AppRun.shown<ReflectionFragment>(activity) != null && shows(activity, "Sun, tea, a call") })
            assertTrue(posted(backend, "reflections/lesson/rl-three", "Sun, tea, a call"))
            // Showing the completed reflection must have fetched an entry under
            // reflections/lesson/input/.
            assertTrue(backend.received().any { it.method() == "GET" && it.path().contains("reflections/lesson/input/") })
        }
    }

    @Test
    fun aNoteTheBackendRefusesIsToldAndStaysToSaveAgain() {
        atHome { activity ->
            toTheNote(activity, "Rain, a book")
            // The backend forgets the session before the note is sent.
            AppRun.backend().reset()
            tap(activity, "Save")
            // The refused save must be reported by a toast with the connection error text.
            assertTrue(AppRun.settle(10000) { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.connection_error) })
            // The typed note must still be in the field so it can be saved again.
            assertEquals("Rain, a book", AppRun.shown<AddReflectionFragment>(activity)!!.binding.etNote.text.toString())
        }
    }

    /** Opens the free lesson from home, runs its audio and instruction steps and types [note]. */
    private fun toTheNote(activity: FragmentActivity, note: String) {
        tap(activity, "Gratitude")
        AppRun.settle(10000) { shows(activity, "Three good things") }
        tap(activity, "Three good things")
        AppRun.settle(10000) { shows(activity, "Write down three good things.") }
        tap(activity, "Start lesson")
        // The audio step must show with its "Why it works" text.
        assertTrue(AppRun.settle(10000) { AppRun.shown<AudioContentFragment>(activity) != null && shows(activity, "Why it works") })
        val audio = AppRun.shown<AudioContentFragment>(activity)!!
        // The step's player must have loaded the lesson's audio.
        assertEquals(
            "https://media.example/media/three-2s.wav",
            audio.binding.pvPlayer.player!!.currentMediaItem!!.playbackProperties!!.uri.toString()
        )
        tap(activity, "Play")
        tap(activity, "Continue")
        assertTrue(AppRun.settle(10000) {
            AppRun.shown<InstructionContentFragment>(activity) != null && shows(activity, "Name three things that went well today.")
        })
        tap(activity, "Continue")
        // The last step is the note form, whose field is filled directly rather than typed.
        assertTrue(AppRun.settle(10000) { AppRun.shown<AddReflectionFragment>(activity) != null })
        AppRun.shown<AddReflectionFragment>(activity)!!.binding.etNote.setText(note)
    }

    @Test
    fun journalEntryOpensTheCompletedReflectionAndAnEditIsSaved() {
        val backend = AppRun.backend()
        // A `var`, because the first `atHome` block assigns it and the second reads it.
        var id = ""
        atHome {
            // Creates the journal entry through the interactor and keeps the returned id; `!!`
            // fails the test if no id comes back.
            id = runBlocking { HomeRun.app.appProvider.provideReflectionInteractor().sendReflectionInfo("rl-small", "A warm coat")!! }
        }
        // A second home launch, so the feed is built after the entry exists.
        atHome { activity ->
            val feed = activity.findViewById<RecyclerView>(com.pritabex.home_impl.R.id.rv_feed)
            // Each poll scrolls the feed to its last item, so rows near the end get laid out until
            // "Small joys" shows.
            AppRun.settle(10000) { feed.scrollToPosition(feed.adapter!!.itemCount - 1); shows(activity, "Small joys") }
            // The journal entry, below the plan
            tap(activity, "Small joys", last = true)
            assertTrue(HomeRun.screen(activity), AppRun.settle(10000) { AppRun.shown<ReflectionFragment>(activity) != null && shows(activity, "A warm coat") })
            // Opening the entry must fetch it by the id returned above.
            assertTrue(got(backend, "GET", "reflections/lesson/input/$id"))
            val screen = AppRun.shown<ReflectionFragment>(activity)!!
            tap(activity, "Edit")
            screen.binding.etNote.setText("A warm coat and soup")
            // The toggle ends editing, and the assertion below requires the edited text to be
            // posted to the entry's path.
            screen.binding.tvToggleEditable.performClick()
            assertTrue(AppRun.settle(10000) { posted(backend, "reflections/lesson/input/$id", "A warm coat and soup") })
        }
    }

    @Test
    fun articleFromThePlanShowsItsTextCountsAPracticeOnceAndPostsItsResultOnClose() {
        val backend = AppRun.backend()
        atHome { activity ->
            val titles = listOf("Sleep hygiene in 5 steps", "Why a daily walk helps", "Box breathing")
            // The plan shows one of these article titles, and the test uses whichever shows first.
            AppRun.settle(10000) { titles.any { shows(activity, it) } }
            val title = titles.first { shows(activity, it) }
            tap(activity, title)
            assertTrue(AppRun.settle(10000) { AppRun.shown<ArticleFragment>(activity) != null && shows(activity, title) })
            assertTrue(backend.received().any { it.method() == "GET" && it.path().contains("/articles/") })
            // Waits until the in-app review practice counter reads 0.
            assertTrue(AppRun.settle(10000) { practiceCounter() == 0 })
            val article = AppRun.shown<ArticleFragment>(activity)!!
            // The content must be one or more characters with no "<" or ">", so no markup tags
            // remain in the shown text.
            assertTrue(article.binding.tvContent.text.toString(), article.binding.tvContent.text.matches(Regex("[^<>]+")))
            var closed = false
            // The listener is registered on the article's parent fragment manager for the article
            // result key and tied to the activity's lifecycle.
            article.parentFragmentManager.setFragmentResultListener(ReflectionFeatureApi.ARTICLE_RESULT_KEY, activity) { _, _ -> closed = true }
            article.binding.btnDone.performClick()
            // Done must deliver the article result and remove the article screen.
            assertTrue(AppRun.settle(5000) { closed && AppRun.shown<ArticleFragment>(activity) == null })
        }
    }

    /**
     * Blocks on the first value emitted by the in-app review repository and reads its practice
     * counter.
     */
    private fun practiceCounter() =
        runBlocking { HomeRun.app.appProvider.provideInAppReviewRepository().getInAppReview().first().practiceCounter }
}

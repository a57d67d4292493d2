/*
 * Walks meditation flows from a home screen where onboarding and the tutorial are already done.
 * The first test opens a premium course, where a lesson leads to the paywall without its lesson
 * request, then a free course, where a lesson opens. The second test plays the theory audio,
 * reports completion and checks the posted progress fields, then opens the practice audio and
 * checks its saved position. `HomeRun` finds views by their exact shown text and clicks their
 * nearest clickable ancestor. It also checks the stub backend's recorded requests by method, path
 * suffix and body substring. The reflection tests share these helpers.
 */
package com.pritabex.meditation_impl

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.pritabex.core_di.AppProviderHolder
import com.pritabex.feature_core.listeners.NavigationManager
import com.pritabex.meditation_impl.ui.course.MeditationCourseFragment
import com.pritabex.meditation_impl.ui.lesson.MeditationLessonFragment
import com.pritabex.meditation_impl.ui.player.MeditationPlayerFragment
import com.pritabex.store_impl.ui.subscription.SubscriptionV1Fragment
import com.pritabex.testing.AppRun
import com.pritabex.testing.AppTestRunner
import com.pritabex.meditation_impl.HomeRun.atHome
import com.pritabex.meditation_impl.HomeRun.got
import com.pritabex.meditation_impl.HomeRun.posted
import com.pritabex.meditation_impl.HomeRun.shows
import com.pritabex.meditation_impl.HomeRun.tap
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import stubs.backend.Backend

/**
 * The qualifiers fix the screen at 411 × 891 dp at xhdpi, so which home items are laid out and
 * shown does not depend on the default device size.
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class MeditationJobsTest {


    @Test
    fun recommendationOpensTheCourseItsFreeLessonAndThePaywallForAPremiumOne() {
        // The backend is taken before `atHome` so that its recorded requests include everything
        // the app sends during the test.
        val backend = AppRun.backend()
        atHome { activity ->
            // The premium course first: home lists every course only until one is opened.
            tap(activity, "Better Sleep")
            // The course screen must list its author and its lesson title.
            assertTrue(AppRun.settle(10000) { shows(activity, "Ben Oduya", "Wind down") })
            tap(activity, "Wind down")
            assertTrue(AppRun.settle(10000) { AppRun.shown<SubscriptionV1Fragment>(activity) != null })
            // Opening a premium lesson without a subscription must not fetch that lesson.
            assertTrue(!got(backend, "GET", "meditations/lesson/ml-wind"))
            activity.onBackPressed()
            // These waits are not asserted; the `!!` below fails if the course screen did not come
            // back.
            AppRun.settle(5000) { AppRun.shown<MeditationCourseFragment>(activity) != null }
            AppRun.shown<MeditationCourseFragment>(activity)!!.binding.ibBack.performClick()
            AppRun.settle(5000) { shows(activity, "Calm Basics") }

            tap(activity, "Calm Basics")
            assertTrue(AppRun.settle(10000) {
                AppRun.shown<MeditationCourseFragment>(activity) != null && shows(activity, "Ana Vale", "Breath", "Sounds")
            })
            tap(activity, "Breath")
            assertTrue(AppRun.settle(10000) {
                AppRun.shown<MeditationLessonFragment>(activity) != null && shows(activity, "Notice your breath.")
            })
            // The free course and its lesson must both have been fetched with GET.
            assertTrue(got(backend, "GET", "meditations/m-calm") && got(backend, "GET", "meditations/lesson/ml-breath"))
        }
    }

    @Test
    fun playerSavesThePositionOfTheAudioPlayedAndCompletionCountsAPractice() {
        val backend = AppRun.backend()
        atHome { activity ->
            tap(activity, "Calm Basics")
            AppRun.settle(10000) { shows(activity, "Breath") }
            tap(activity, "Breath")
            AppRun.settle(10000) { shows(activity, "Notice your breath.") }
            tap(activity, "Play lesson")
            assertTrue(AppRun.settle(10000) { AppRun.shown<MeditationPlayerFragment>(activity) != null })
            val player = AppRun.shown<MeditationPlayerFragment>(activity)!!
            // The player must have loaded the theory audio of the "Breath" lesson.
            assertEquals(
                "https://media.example/media/breath-theory-2s.wav",
                player.binding.playerView.player!!.currentMediaItem!!.playbackProperties!!.uri.toString()
            )
            // ExoPlayer decodes nothing here: the end of the audio is reported as the screen does.
            player.viewModel.onMeditationCompleted()
            // Waits until the in-app review practice counter reads 0 and a POST to client/events
            // naming meditation_lesson_completed has been recorded.
            assertTrue(AppRun.settle(10000) { practiceCounter() == 0 && posted(backend, "client/events", "meditation_lesson_completed") })
            player.binding.ibBack.performClick()
            // Leaving the player posts the lesson with its theory_audio_start_at position.
            assertTrue(AppRun.settle(10000) { posted(backend, "meditations/lesson/ml-breath", "theory_audio_start_at") })

            // The practice audio saves its own position.
            val lessonScreen = AppRun.shown<MeditationLessonFragment>(activity)!!
            // This reads the lesson already loaded by the lesson screen's view model; either `!!`
            // throws if that data is absent.
            val lesson = lessonScreen.viewModel.detailedLesson.value!!.extractData!!
            (lessonScreen.parentFragment as NavigationManager).openFragment(MeditationPlayerFragment.newInstance(lesson, 2), true)
            assertTrue(AppRun.settle(10000) { AppRun.shown<MeditationPlayerFragment>(activity) != null })
            val practice = AppRun.shown<MeditationPlayerFragment>(activity)!!
            assertEquals(
                "https://media.example/media/breath-practice-3s.wav",
                practice.binding.playerView.player!!.currentMediaItem!!.playbackProperties!!.uri.toString()
            )
            practice.binding.btnDone.performClick()
            // "Done" on the practice player posts practice_audio_start_at to the same lesson path.
            assertTrue(AppRun.settle(10000) { posted(backend, "meditations/lesson/ml-breath", "practice_audio_start_at") })
        }
    }
    /**
     * Blocks on the first value emitted by the in-app review repository and reads its practice
     * counter.
     */
    private fun practiceCounter() =
        runBlocking { HomeRun.app.appProvider.provideInAppReviewRepository().getInAppReview().first().practiceCounter }
}

/** Starts the app at home (onboarding and tutorial done) and acts on what the screen shows; the reflection tests use it too. */
internal object HomeRun {

    /**
     * The application is resolved again on every access and cast to the holder of the app
     * provider.
     */
    val app get() = ApplicationProvider.getApplicationContext<android.app.Application>() as AppProviderHolder

    fun atHome(block: (FragmentActivity) -> Unit) {
        // Waits up to 15000 for "Day plan" to show before running `block`. The wait is not
        // asserted, so `block` still runs if it times out.
        AppRun.atHome { _, activity ->
            AppRun.settle(15000) { shows(activity, "Day plan") }
            block(activity)
        }
    }

    /**
     * Builds a failure message from the simple class names of the visible fragments followed by
     * every text on the screen.
     */
    fun screen(activity: FragmentActivity) =
        "${AppRun.fragments(activity).filter { it.isVisible }.map { it.javaClass.simpleName }} ${AppRun.texts(activity.window.decorView)}"

    /**
     * Every given text must appear among the screen's texts as a whole entry; with no texts the
     * result is true.
     */
    fun shows(activity: FragmentActivity, vararg texts: String): Boolean {
        val shown = AppRun.texts(activity.window.decorView)
        return texts.all { it in shown }
    }

    /** Clicks the nearest clickable view around the first (or [last]) shown text, once it shows. */
    fun tap(activity: FragmentActivity, text: String, last: Boolean = false) {
        // A depth-first search in child order that skips any subtree not shown and keeps TextViews
        // whose text equals `text` exactly.
        fun find(view: View): List<View> = when {
            !view.isShown -> emptyList()
            view is TextView && view.text?.toString() == text -> listOf(view)
            view is android.view.ViewGroup -> (0 until view.childCount).flatMap { find(view.getChildAt(it)) }
            else -> emptyList()
        }
        // Waits for a match without asserting; an absent text is reported by the `error` call
        // below, together with the screen dump.
        AppRun.settle(10000) { find(activity.window.decorView).isNotEmpty() }
        val found = find(activity.window.decorView)
        // With `last` set, the last match in traversal order is taken instead of the first.
        var view: View? = (if (last) found.lastOrNull() else found.firstOrNull()) ?: error("no \"$text\" shown: ${screen(activity)}")
        // Walks up the parents to the first view with a click listener. If none has one, `view`
        // ends null and the `!!` below throws.
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
        // A short settle lets the click's effects run before the caller's next step.
        AppRun.settle(300)
    }

    /**
     * The path must end with "/" plus `path`, so a suffix that only matches the tail of a longer
     * segment does not count.
     */
    fun got(backend: Backend, method: String, path: String) =
        backend.received().any { it.method() == method && it.path().endsWith("/$path") }

    /**
     * True once any recorded POST to the path has a body containing `field` as a substring.
     */
    fun posted(backend: Backend, path: String, field: String) =
        backend.received().any { it.method() == "POST" && it.path().endsWith("/$path") && it.body().contains(field) }
}

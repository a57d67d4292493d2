/*
 * Drives the fitness screens end to end under Robolectric against the app's test backend. The
 * tests cover the trainer profile and its settings, a full workout through pause, rests and
 * feedback to the summary, a failed load, a failed feedback send, the paywall after three finished
 * workouts, and opening a workout from the home journal. Each test runs inside home, which resets
 * the backend and the paid flag and starts at the home screen. The helpers search the activity
 * window and any dialog windows for views by text or ID, wait for conditions with AppRun.settle,
 * and click. Backend effects are checked by filtering the recorded requests by method and by a
 * path under /prod/v2/.
 */
package com.pritabex.fitness_impl

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.pritabex.core_di.AppProviderHolder
import com.pritabex.core_ui.dialog.DefaultActionDialog
import com.pritabex.fitness_impl.ui.profile.ProfileCalendarFragment
import com.pritabex.fitness_impl.ui.profile.ProfileFragment
import com.pritabex.fitness_impl.ui.profile.TimeSelectorBottomSheet
import com.pritabex.fitness_impl.ui.settings.GoalFragment
import com.pritabex.fitness_impl.ui.settings.GroupFragment
import com.pritabex.fitness_impl.ui.settings.HeightFragment
import com.pritabex.fitness_impl.ui.settings.WeightFragment
import com.pritabex.fitness_impl.ui.summary.SummaryFragment
import com.pritabex.fitness_impl.ui.workout.FeedbackFragment
import com.pritabex.fitness_impl.ui.workout.PauseFragment
import com.pritabex.fitness_impl.ui.workout.RepExerciseFragment
import com.pritabex.fitness_impl.ui.workout.RestFragment
import com.pritabex.fitness_impl.ui.workout.TimeExerciseFragment
import com.pritabex.fitness_impl.ui.workout.WorkoutManagerFragment
import com.pritabex.home_impl.ui.HomeFragment
import com.pritabex.network_api.model.request.fitness.ExerciseFeedback
import com.pritabex.network_api.model.request.fitness.TimeSelectorPost
import com.pritabex.store_impl.ui.subscription.SubscriptionV1Fragment
import com.pritabex.testing.AppRun
import com.pritabex.testing.AppTestRunner
import com.qonversion.android.sdk.Qonversion
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * Fixes the screen at 411×891 dp and xhdpi, so which list rows are on screen, and how far tap must
 * scroll, is the same on each run.
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class FitnessJobsTest {

    /**
     * Read on each access; the cast throws unless the application implements AppProviderHolder.
     */
    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>() as AppProviderHolder

    /**
     * Opens the Full body trainer's profile, checks its week list and calendar, then edits weight,
     * height, goal and target group, checking each POST and what the profile shows afterwards.
     */
    @Test
    fun profileShowsTrainerWeekAndCalendarAndSettingsSaveTheirValues() = home { activity ->
        tap(activity, "Full body")
        assertTrue(AppRun.settle(10000) { shownTexts(activity).contains("Kim") })
        assertTrue(shownTexts(activity).contains("Let's start with a short test workout."))
        val profile = AppRun.shown<ProfileFragment>(activity)!!
        // The week list must hold exactly seven items.
        assertEquals(7, profile.requireView().findViewById<RecyclerView>(R.id.rv_week_workouts).adapter!!.itemCount)

        profile.requireView().findViewById<View>(R.id.iv_calendar).performClick()
        assertTrue(AppRun.settle(5000) { AppRun.shown<ProfileCalendarFragment>(activity) != null })
        // Opening the calendar must send a POST to events/calendar; its close button must then
        // remove the fragment.
        assertTrue(AppRun.settle(5000) { requests("POST", "events/calendar").isNotEmpty() })
        AppRun.shown<ProfileCalendarFragment>(activity)!!.requireView().findViewById<View>(R.id.iv_close_calendar).performClick()
        assertTrue(AppRun.settle(5000) { AppRun.shown<ProfileCalendarFragment>(activity) == null })

        profile.requireView().findViewById<View>(R.id.btn_weight).performClick()
        assertTrue(AppRun.settle(5000) { AppRun.shown<WeightFragment>(activity) != null && requests("GET", "weight").isNotEmpty() })
        AppRun.settle(1000)
        AppRun.shown<WeightFragment>(activity)!!.requireView().findViewById<View>(R.id.btn_done).performClick()
        assertTrue(AppRun.settle(5000) { AppRun.shown<ProfileFragment>(activity) != null })
        // Nothing stored yet: the picker starts at the locale's default (US: 154.3 lb) and the profile shows what was saved.
        assertTrue(requests("POST", "weight").single().body.contains("154.3"))
        assertTrue(AppRun.settle(5000) { profileText(profile, R.id.btn_weight) == "154.3lb" })

        profile.requireView().findViewById<View>(R.id.btn_height).performClick()
        assertTrue(AppRun.settle(5000) { AppRun.shown<HeightFragment>(activity) != null && requests("GET", "height").isNotEmpty() })
        AppRun.settle(1000)
        click<HeightFragment>(activity, R.id.btn_done)
        // Height is checked by count only: exactly one POST, with no check of its body.
        assertTrue(AppRun.settle(5000) { AppRun.shown<ProfileFragment>(activity) != null && requests("POST", "height").size == 1 })

        profile.requireView().findViewById<View>(R.id.btn_aim).performClick()
        assertTrue(AppRun.settle(5000) { AppRun.shown<GoalFragment>(activity) != null && requests("GET", "fitness-goal").isNotEmpty() })
        tap(activity, "Lose weight")
        assertTrue(AppRun.settle(5000) { AppRun.shown<ProfileFragment>(activity) != null })
        assertTrue(requests("POST", "fitness-goal").single().body.contains("Lose weight"))

        profile.requireView().findViewById<View>(R.id.btn_main).performClick()
        assertTrue(AppRun.settle(5000) { AppRun.shown<GroupFragment>(activity) != null && requests("GET", "target-groups").isNotEmpty() })
        tap(activity, "Abs")
        click<GroupFragment>(activity, R.id.btn_done)
        assertTrue(AppRun.settle(5000) { AppRun.shown<ProfileFragment>(activity) != null })
        assertTrue(requests("POST", "target-groups").single().body.contains("Abs"))
        // Both buttons must read back the choices made above, through their inner tv_name views.
        assertTrue(AppRun.settle(5000) { profileText(profile, R.id.btn_aim) == "Lose weight" && profileText(profile, R.id.btn_main) == "Abs" })
    }

    /**
     * Runs the four-exercise workout end to end: the difficulty choice, the exit prompt cancelled,
     * a timed exercise paused and resumed, three rests, feedback after each exercise, then the
     * summary and its Continue button.
     */
    @Test
    fun aWorkoutRunsItsExercisesWithPauseRestAndFeedbackToTheSummary() = home { activity ->
        timeSelector(activity).findViewById<View>(R.id.tv_3).performClick()
        assertTrue(AppRun.settle(10000) { shownTexts(activity).contains("Jumping jacks") })
        // Tapping tv_3 on the time selector must send the value easy in the workout request.
        assertTrue(requests("POST", "fitness/workout/w-full").single().body.contains("easy"))

        // Back asks first; cancel keeps the workout.
        click<WorkoutManagerFragment>(activity, R.id.iv_close)
        assertTrue(AppRun.settle(5000) { AppRun.shown<DefaultActionDialog>(activity) != null })
        click<DefaultActionDialog>(activity, com.pritabex.core_ui.R.id.btn_cancel)
        assertTrue(AppRun.settle(5000) { AppRun.shown<DefaultActionDialog>(activity) == null })

        // Jumping jacks (time form): started, paused and resumed, then left to run out.
        click<TimeExerciseFragment>(activity, R.id.btn_start)
        click<TimeExerciseFragment>(activity, R.id.v_pause_click_area)
        click<PauseFragment>(activity, R.id.view2)
        // The 30 s limit lets the timed exercise run out before f_easy on the feedback screen
        // appears.
        click<FeedbackFragment>(activity, R.id.f_easy, 30000)
        // A rest before each of the next ones: Squats and Push-ups (reps), Plank (time).
        for (name in listOf("Squats", "Push-ups", "Plank")) {
            // Each rest screen must name the next exercise in tv_rep_subtitle before its Done is
            // pressed.
            assertTrue(AppRun.settle(10000) { inside<RestFragment>(activity, R.id.tv_rep_subtitle)?.let { (it as TextView).text == name } == true })
            click<RestFragment>(activity, R.id.btn_done)
            // Plank is timed and needs its start button; Squats and Push-ups are rep exercises,
            // finished with Done.
            if (name == "Plank") click<TimeExerciseFragment>(activity, R.id.btn_start)
            else click<RepExerciseFragment>(activity, R.id.btn_done)
            click<FeedbackFragment>(activity, R.id.f_medium, 30000)
        }
        assertTrue(AppRun.settle(10000) { AppRun.shown<SummaryFragment>(activity) != null })
        // One feedback POST per exercise: four in all.
        assertEquals(4, requests("POST", "fitness/workout-exercise/").size)
        assertTrue(requests("GET", "fitness/rest/").isNotEmpty())
        assertTrue(AppRun.settle(10000) { shownTexts(activity).containsAll(listOf("Well done, right on track.", "Plank", "\u00d76")) })
        // Checks that an exercise video file was fetched from the media host during the run.
        assertTrue(AppRun.backend().received().any { it.host == "media.example" && it.path.endsWith("exercise.mp4") })

        // Done closes the whole flow.
        click<SummaryFragment>(activity, R.id.btn_continue)
        assertTrue(AppRun.settle(5000) { AppRun.shown<HomeFragment>(activity) != null && AppRun.shown<ProfileFragment>(activity) == null })
    }

    /**
     * Resetting the backend between opening the selector and choosing a time makes the load fail;
     * the connection error toast must show, and confirming exit with btn_done must close the
     * workout.
     */
    @Test
    fun aWorkoutThatFailsToLoadSaysSoAndCanBeClosed() = home { activity ->
        // The backend forgets the session as the workout loads.
        val times = timeSelector(activity)
        AppRun.backend().reset()
        times.findViewById<View>(R.id.tv_3).performClick()
        assertTrue(AppRun.settle(10000) { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.connection_error) })
        click<WorkoutManagerFragment>(activity, R.id.iv_close)
        click<DefaultActionDialog>(activity, com.pritabex.core_ui.R.id.btn_done)
        assertTrue(AppRun.settle(5000) { AppRun.shown<WorkoutManagerFragment>(activity) == null })
    }

    @Test
    fun feedbackThatFailsToSendSaysSoAndStaysOpen() = home { activity ->
        timeSelector(activity).findViewById<View>(R.id.tv_3).performClick()
        click<TimeExerciseFragment>(activity, R.id.btn_start)
        assertTrue(AppRun.settle(30000) { inside<FeedbackFragment>(activity, R.id.f_easy) != null })
        // The backend forgets the session as the feedback is sent.
        AppRun.backend().reset()
        // Clears earlier toasts, so the check below can only see one raised by this feedback send.
        ShadowToast.reset()
        click<FeedbackFragment>(activity, R.id.f_easy)
        assertTrue(AppRun.settle(10000) { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.connection_error) })
        // The feedback screen must still be shown after the failed send.
        assertNotNull(inside<FeedbackFragment>(activity, R.id.f_easy))
    }

    /**
     * Completes three workouts through the service directly. Starting one more must then open the
     * paywall instead of the time selector. Once paidForTests is set and the trial button pressed,
     * the selector and the workout must open.
     */
    @Test
    fun pastTheFreeWorkoutsStartOpensThePaywallUnlessSubscribed() = home { activity ->
        val service = app.appProvider.provideFitnessService()
        runBlocking {
            // Each pass starts a workout, fetches it with difficulty easy and sends feedback for
            // every exercise, so three workouts are fully done before the UI is touched.
            repeat(3) {
                val id = service.startWorkout().workout_id
                service.getWorkout(id, TimeSelectorPost("easy")).exercises.forEach {
                    service.sendExerciseFeedback(it.workout_exercise_id, ExerciseFeedback("easy"))
                }
            }
        }
        tap(activity, "Full body")
        tap(activity, activity.getString(R.string.start_workout))
        assertTrue(AppRun.settle(10000) { AppRun.shown<SubscriptionV1Fragment>(activity) != null })
        assertTrue(AppRun.shown<TimeSelectorBottomSheet>(activity) == null)

        // The user buys on the paywall (the billing stand-in switched to paid) and is let through.
        Qonversion.paidForTests = true
        AppRun.settle(2000)
        click<SubscriptionV1Fragment>(activity, R.id.btn_try_trial)
        assertTrue(AppRun.settle(5000) { AppRun.shown<ProfileFragment>(activity) != null && AppRun.shown<SubscriptionV1Fragment>(activity) == null })
        tap(activity, activity.getString(R.string.start_workout))
        // tv_1 picks a time on the selector, which starts the workout so that iv_close exists.
        click<TimeSelectorBottomSheet>(activity, R.id.tv_1)

        // Exit, once confirmed, leaves the workout.
        click<WorkoutManagerFragment>(activity, R.id.iv_close)
        click<DefaultActionDialog>(activity, com.pritabex.core_ui.R.id.btn_done)
        assertTrue(AppRun.settle(5000) { AppRun.shown<ProfileFragment>(activity) != null && AppRun.shown<WorkoutManagerFragment>(activity) == null })
    }

    /**
     * A workout finished through the service must appear in the home journal. Tapping its entry
     * must open a summary listing all four exercises, with exactly one summary request for that
     * workout.
     */
    @Test
    fun aJournalWorkoutEntryOpensItsSummary() = home { activity ->
        val service = app.appProvider.provideFitnessService()
        runBlocking {
            val id = service.startWorkout().workout_id
            service.getWorkout(id, TimeSelectorPost("normal")).exercises.forEach {
                service.sendExerciseFeedback(it.workout_exercise_id, ExerciseFeedback("hard"))
            }
        }
        // Home reloads its journal when it shows again.
        tap(activity, "Full body")
        click<ProfileFragment>(activity, R.id.iv_close)
        assertTrue(AppRun.settle(5000) { AppRun.shown<ProfileFragment>(activity) == null })
        // part = true matches the entry whose text contains "4 exercises, " followed by more text.
        tap(activity, "4 exercises, ", part = true)
        assertTrue(AppRun.settle(10000) { AppRun.shown<SummaryFragment>(activity) != null && shownTexts(activity).contains("Plank") })
        assertTrue(shownTexts(activity).containsAll(listOf("Jumping jacks", "Squats", "Push-ups", "Plank")))
        assertNotNull(requests("GET", "fitness/workout/w-full.1/summary").singleOrNull())
    }

    /**
     * Every test starts from a reset backend and an unpaid state. When body finishes normally the
     * state is set back to unpaid, so the paywall test's paid flag does not reach the next test.
     */
    private fun home(body: (FragmentActivity) -> Unit) {
        AppRun.backend().reset()
        Qonversion.paidForTests = false
        AppRun.atHome { _, activity -> body(activity) }
        Qonversion.paidForTests = false
    }

    /** Opens the trainer's profile and the time selector of its workout; returns the selector's view. */
    private fun timeSelector(activity: FragmentActivity): View {
        tap(activity, "Full body")
        tap(activity, activity.getString(R.string.start_workout))
        // Waits up to five seconds for the bottom sheet, then returns its root view, which callers
        // search for tv_3 or the other time options.
        assertTrue(AppRun.settle(5000) { AppRun.shown<TimeSelectorBottomSheet>(activity) != null })
        return AppRun.shown<TimeSelectorBottomSheet>(activity)!!.requireView()
    }

    /**
     * Each profile setting button holds a tv_name child; this returns its text, for example
     * 154.3lb after the weight change.
     */
    private fun profileText(profile: ProfileFragment, button: Int) =
        profile.requireView().findViewById<View>(button).findViewById<TextView>(R.id.tv_name).text.toString()

    /**
     * Matching by contains means a prefix such as fitness/workout-exercise/ matches every request
     * below it, whatever id follows.
     */
    private fun requests(method: String, path: String) =
        AppRun.backend().received().filter { it.method == method && it.path.contains("/prod/v2/$path") }

    private fun shownTexts(activity: FragmentActivity) = roots(activity).flatMap { AppRun.texts(it) }

    /** The activity's window and those of the dialogs shown over it. */
    private fun roots(activity: FragmentActivity): List<View> = listOf(activity.window.decorView) +
        AppRun.fragments(activity).mapNotNull { (it as? DialogFragment)?.dialog?.window?.decorView }

    /**
     * Null unless a fragment of type T is shown and has a view, and the view with that id is
     * itself shown, so hidden views never count as present.
     */
    private inline fun <reified T : Fragment> inside(activity: FragmentActivity, id: Int): View? =
        AppRun.shown<T>(activity)?.view?.findViewById<View>(id)?.takeIf { it.isShown }

    private inline fun <reified T : Fragment> click(activity: FragmentActivity, id: Int, timeoutMs: Long = 10000) {
        // The failure message names the fragment class and the ID's entry name, for example
        // RestFragment btn_done.
        assertTrue("${T::class.simpleName} ${activity.resources.getResourceEntryName(id)}",
            AppRun.settle(timeoutMs) { inside<T>(activity, id) != null })
        inside<T>(activity, id)!!.performClick()
        AppRun.settle(300)
    }

    /**
     * Lists view and all its descendants depth-first, each parent before its children.
     */
    private fun all(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    /** Taps the view that shows [text] (or a text holding it), scrolling the lists down until it shows. */
    private fun tap(activity: FragmentActivity, text: String, part: Boolean = false) {
        // lastOrNull takes the last match in traversal order. Dialog windows come after the
        // activity window, and later children after earlier ones, so when several views match, one
        // in a dialog is preferred.
        fun find() = roots(activity).flatMap { all(it) }.lastOrNull { v ->
            v is TextView && v.isShown && v.text.toString().let { if (part) it.contains(text) else it == text }
        }
        val found = AppRun.settle(15000) {
            // When nothing matches, every shown RecyclerView in the activity window scrolls down
            // 300 px and the block returns false, so settle polls again; lists inside dialogs are
            // not scrolled.
            find() != null || false.also { all(activity.window.decorView).filterIsInstance<RecyclerView>().filter { it.isShown }.forEach { it.scrollBy(0, 300) } }
        }
        assertTrue("no \"$text\" in ${shownTexts(activity)}", found)
        var view: View = find()!!
        // Climbs from the matched text to the nearest ancestor with a click listener, because the
        // listener may sit on a container rather than on the TextView; if no ancestor has one, the
        // topmost View is clicked.
        while (!view.hasOnClickListeners() && view.parent is View) view = view.parent as View
        view.performClick()
        AppRun.settle(300)
    }
}

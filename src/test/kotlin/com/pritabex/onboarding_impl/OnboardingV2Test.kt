/*
 * Runs the V2 onboarding inside MainActivity by answering each slide in its content container like
 * a user. `slide` returns the resumed fragment in that container, `view` treats a view as usable
 * only when it is shown, enabled and mostly opaque, and `answer` picks options, presses the first
 * usable forward button and waits for the slide to change or for home. The tests cover the full
 * questionnaire with its posted answers, resuming at a stored screen index, leaving the paywall
 * and Google sign-in with and without an account. Launching with the `is_onboarding` extra set to
 * true resumes at the stored screen.
 */
package com.pritabex.onboarding_impl

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.pritabex.core_di.AppProviderHolder
import com.pritabex.home_impl.ui.HomeFragment
import com.pritabex.onboarding_impl.ui.v2.OnboardingV2Fragment
import com.pritabex.onboarding_impl.ui.v2.slides.pickers.AgeFragment
import com.pritabex.onboarding_impl.ui.v2.slides.pickers.HeightFragment
import com.pritabex.onboarding_impl.ui.v2.slides.pickers.TargetGroupsFragment
import com.pritabex.onboarding_impl.ui.v2.slides.question.MultiSelectFragment
import com.pritabex.onboarding_impl.ui.v2.slides.start.StartFragment
import com.pritabex.store_impl.ui.subscription.SubscriptionV1Fragment
import com.pritabex.testing.AppRun
import com.pritabex.testing.AppTestRunner
import com.pritabex.wellness.MainActivity
import com.shawnlin.numberpicker.NumberPicker
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class OnboardingV2Test {

    /**
     * The getter resolves the interactor again on each use rather than holding one.
     */
    private val preferences
        get() = (ApplicationProvider.getApplicationContext<android.app.Application>() as AppProviderHolder)
            .appProvider.provideGeneralPreferencesInteractor()

    /**
     * Returns the onboarding-completed flag's current value, blocking until the flow emits.
     */
    private fun onboardingCompleted() = runBlocking { preferences.isOnboardingCompleted.first() }

    private fun home(activity: FragmentActivity) = AppRun.shown<HomeFragment>(activity) != null

    /** The slide resumed in the onboarding's content container. */
    private fun slide(activity: FragmentActivity): Fragment? =
        AppRun.shown<OnboardingV2Fragment>(activity)?.childFragmentManager?.findFragmentById(R.id.fcv_content)
            ?.takeIf { it.isResumed && it.view != null }

    /**
     * A view that is hidden, disabled or has alpha at or below 0.5 counts as absent; for example,
     * a button faded to 0.3 is not tapped.
     */
    private fun view(slide: Fragment, id: Int): View? =
        slide.view?.findViewById<View>(id)?.takeIf { it.isShown && it.isEnabled && it.alpha > 0.5f }

    private fun tap(slide: Fragment, id: Int) {
        // The failure message names the slide class and the view's resource entry name.
        assertTrue("${slide.javaClass.simpleName} shows no ${slide.resources.getResourceEntryName(id)}",
            AppRun.settle(30000) { view(slide, id) != null })
        view(slide, id)!!.performClick()
    }

    private fun tapOption(slide: Fragment, position: Int) {
        val list = slide.requireView().requireViewById<RecyclerView>(R.id.rv_options)
        // Waits for the row at `position` to be bound without asserting; the `!!` below throws if
        // it never is.
        AppRun.settle(5000) { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /** Answers the shown slide like a user (first options, age "25-34") and returns it once the next shows. */
    private fun answer(activity: FragmentActivity): Fragment {
        assertTrue(AppRun.settle(20000) { slide(activity) != null })
        val slide = slide(activity)!!
        // Options are tapped only on slides that have an options list. Multi-select and
        // target-group slides get a second option at position 1 as well.
        if (slide.view?.findViewById<View>(R.id.rv_options) != null) {
            tapOption(slide, 0)
            if (slide is MultiSelectFragment || slide is TargetGroupsFragment) tapOption(slide, 1)
        }
        // Index 1 of the age picker is the "25-34" choice the doc above names, and the
        // questionnaire test expects an age of 25 to be posted for it.
        if (slide is AgeFragment) slide.requireView().requireViewById<NumberPicker>(R.id.np_integer).value = 1
        // These are the forward buttons in order of preference, and the first one usable at the
        // moment is clicked.
        val next = listOf(R.id.bnt_continue, R.id.btn_continue, R.id.btn_done, R.id.iv_close)
        assertTrue("${slide.javaClass.simpleName} has no button to go on",
            AppRun.settle(30000) { next.any { view(slide, it) != null } })
        next.firstNotNullOf { view(slide, it) }.performClick()
        // `!==` compares identity, so the check passes once a different slide instance is resumed
        // or home shows.
        assertTrue("${slide.javaClass.simpleName} stays",
            AppRun.settle(10000) { slide(activity) !== slide || home(activity) })
        return slide
    }

    /**
     * The `is_onboarding` extra carries `resume`; the resume tests launch with it set to true.
     */
    private fun launch(resume: Boolean = false) = ActivityScenario.launch<MainActivity>(
        Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java).putExtra("is_onboarding", resume)
    )

    @Test
    fun questionnaireGoesToHomeWithTheAnswersPosted() {
        val backend = AppRun.backend().apply { reset() }
        launch().use { scenario ->
            scenario.onActivity { activity ->
                val seen = mutableListOf<String>()
                // Answers slides until home shows, capped at 20 answers, and records each answered
                // slide's class name.
                while (!home(activity) && seen.size < 20) seen += answer(activity).javaClass.simpleName
                // These are the 15 slides in the order the default setup shows them.
                assertEquals(
                    listOf("StartFragment", "FailInfoFragment", "SuccessInfoFragment", "GraphFragment",
                        "SingleSelectFragment", "MultiSelectFragment", "AgeFragment", "HeightFragment",
                        "WeightFragment", "WeightGoalFragment", "LifestyleFragment", "TargetGroupsFragment",
                        "SingleSelectWithSubtitleFragment", "LoadingFragment", "SubscriptionV1Fragment"), seen)
                assertTrue("home", home(activity))
                assertTrue("completed", onboardingCompleted())
                // Maps each POST path after "/prod/v2/" to its body; a repeated path keeps its
                // last body.
                val posted = backend.received().filter { it.method == "POST" }
                    .associate { it.path.substringAfter("/prod/v2/") to it.body }
                assertEquals("""{"age":25}""", posted["age"])
                assertTrue(posted["height"]!!.contains("value") && posted["weight"]!!.contains("value"))
                assertEquals("""{"lifestyle":"sedentary"}""", posted["lifestyle"])
                // The first two group strings match options 0 and 1 tapped on the target-groups
                // slide.
                val groups = activity.resources.getStringArray(R.array.groups).take(2)
                assertTrue(groups.all { posted["target-groups"]!!.contains(it) })
            }
        }
    }

    @Test
    fun restartResumesAtTheStoredScreenAndThePickerReadsItsValueBack() {
        AppRun.backend()
        launch().use { scenario ->
            scenario.onActivity { activity ->
                while (answer(activity) !is AgeFragment) Unit
                assertTrue(slide(activity) is HeightFragment)
                // the progress bar shows Height as the 8th of 15 screens
                val progress = AppRun.shown<OnboardingV2Fragment>(activity)!!.requireView()
                    .requireViewById<android.widget.ProgressBar>(R.id.progress_bar)
                // Height is the 8th of 15 screens, so the expected progress is 8 × 1000 / 15,
                // which is 533 in integer division.
                assertTrue(AppRun.settle(2000) { progress.progress == 8 * 1000 / 15 })
            }
        }
        // The relaunch must come back at the height slide reached in the first launch.
        launch(resume = true).use { scenario ->
            scenario.onActivity { activity ->
                assertTrue(AppRun.settle(20000) { slide(activity) is HeightFragment })
            }
        }
        // Index 6 is the 7th slide in the questionnaire list, AgeFragment, so the stored index is
        // counted from zero.
        runBlocking { preferences.setOpenedOnboardingScreen(6) }
        launch(resume = true).use { scenario ->
            scenario.onActivity { activity ->
                assertTrue(AppRun.settle(20000) { slide(activity) is AgeFragment })
                val picker = slide(activity)!!.requireView().requireViewById<NumberPicker>(R.id.np_integer)
                // The picker must read the stored age of 25 back as index 1.
                assertTrue("age 25 shows as 25-34", AppRun.settle(10000) { picker.value == 1 })
            }
        }
    }

    @Test
    fun paywallLeftUnpaidThenSkippedCompletesOnboarding() {
        AppRun.backend()
        // the paywall is the last of the 15 screens of the default setup
        runBlocking { preferences.setOpenedOnboardingScreen(14) }
        launch(resume = true).use { scenario ->
            scenario.onActivity { activity ->
                assertTrue(AppRun.settle(20000) { slide(activity) is SubscriptionV1Fragment })
                val paywall = slide(activity)!!
                val price = paywall.requireView().requireViewById<android.widget.TextView>(R.id.tv_price_message)
                // Waits for the price message to load before the trial button is tapped.
                assertTrue(AppRun.settle(10000) { price.text.contains("subscription") })
                tap(paywall, R.id.btn_try_trial)
                AppRun.settle(2000)
                // After the trial tap with no purchase, the paywall must still be resumed, home
                // must not show and onboarding must not be completed.
                assertTrue(slide(activity) === paywall && !home(activity) && !onboardingCompleted())
                tap(paywall, R.id.iv_close)
                assertTrue(AppRun.settle(10000) { home(activity) })
                assertTrue(onboardingCompleted())
            }
        }
    }

    /**
     * Taps sign-in on the start slide, takes the activity Robolectric recorded as started for a
     * result and feeds a result back to it. A null `result` becomes RESULT_CANCELED with no data;
     * anything else becomes RESULT_OK with that intent.
     */
    private fun signIn(activity: FragmentActivity, result: Intent?) {
        assertTrue(AppRun.settle(20000) { slide(activity) is StartFragment })
        tap(slide(activity)!!, R.id.tv_sign_in)
        val started = shadowOf(activity).nextStartedActivityForResult
        // Google's sign-in activity answers
        shadowOf(activity).receiveResult(started.intent,
            if (result == null) Activity.RESULT_CANCELED else Activity.RESULT_OK, result)
    }

    @Test
    fun googleSignInMigratesTheAnonymousAccountAndClosesOnboarding() {
        val backend = AppRun.backend().apply { reset() }
        launch().use { scenario ->
            scenario.onActivity { activity ->
                val account = GoogleSignInAccount.zaa("1", "google-id-token", "user@example.com", "User",
                    "User", "Example", null, Long.MAX_VALUE / 1000, "user-1", emptySet())
                signIn(activity, Intent().putExtra("googleSignInAccount", account))
                assertTrue(AppRun.settle(10000) { home(activity) })
                AppRun.settle(2000)
                assertTrue(home(activity) && onboardingCompleted())
                // `single` throws unless exactly one recorded request ends with "auth/migrate".
                val migrate = backend.received().single { it.path.endsWith("auth/migrate") }
                assertTrue(migrate.body.contains("google-id-token"))
            }
        }
    }

    @Test
    fun googleSignInWithoutAnAccountStaysAtTheStart() {
        val backend = AppRun.backend().apply { reset() }
        launch().use { scenario ->
            scenario.onActivity { activity ->
                signIn(activity, null)
                AppRun.settle(2000)
                assertTrue(slide(activity) is StartFragment)
                assertFalse(home(activity) || onboardingCompleted())
                // A cancelled sign-in must send neither a migrate request nor a provider login.
                assertTrue(backend.received().none { it.path.contains("auth/migrate") || it.path.contains("auth/login/provider") })
            }
        }
    }
}

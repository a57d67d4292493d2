/*
 * Checks the premium gate on a course lesson. onPremiumLessonTapped starts at home against a reset
 * backend, opens the "Better Sleep" course, taps its "Wind down" lesson and then hands the
 * activity to the test. An unpaid user gets SubscriptionV1Fragment, whose trial purchase fails
 * with BillingException and leaves the user unsubscribed. A user flagged as paid through
 * Qonversion.paidForTests goes straight to the lesson. The @After method sets that flag back to
 * false, so a paid flag set by one test is not left for the others.
 */
package com.pritabex.store_impl

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.pritabex.core_di.AppProviderHolder
import com.pritabex.entity.exception.BillingException
import com.pritabex.feature_core.ui.livedata.Result
import com.pritabex.meditation_impl.ui.course.MeditationCourseFragment
import com.pritabex.meditation_impl.ui.lesson.MeditationLessonFragment
import com.pritabex.store_impl.databinding.FragmentSubscribtionV1Binding
import com.pritabex.store_impl.ui.subscription.SubscriptionV1Fragment
import com.pritabex.testing.AppRun
import com.pritabex.testing.AppTestRunner
import com.pritabex.wellness.MainActivity
import com.qonversion.android.sdk.Qonversion
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(AppTestRunner::class)
class PaywallTest {

    private val app = ApplicationProvider.getApplicationContext<android.app.Application>() as AppProviderHolder

    @After
    fun unpaid() {
        Qonversion.paidForTests = false
    }

    @Test
    fun premiumCourseOpensThePaywallWhichStaysUnpaid() {
        onPremiumLessonTapped { activity ->
            assertTrue(AppRun.settle { AppRun.shown<SubscriptionV1Fragment>(activity) != null })
            val paywall = FragmentSubscribtionV1Binding.bind(AppRun.shown<SubscriptionV1Fragment>(activity)!!.requireView())
            assertTrue(AppRun.settle { paywall.btnTryTrial.text == "Start free trial" })
            assertTrue(AppRun.texts(paywall.root).contains("1 week free. Then \$59.99 year subscription"))

            paywall.btnTryTrial.performClick()
            // The purchase completes asynchronously, so settle waits until subResult holds a
            // Result.Error carrying a BillingException. The button text, the toast and the
            // subscribed flag are only checked after that.
            assertTrue(AppRun.settle { (AppRun.shown<SubscriptionV1Fragment>(activity)!!.viewModel.subResult.value as? Result.Error)?.exception is BillingException })
            assertEquals("Start free trial", paywall.btnTryTrial.text.toString())
            assertEquals("Sorry something went wrong!", ShadowToast.getTextOfLatestToast())
            assertFalse(runBlocking { app.appProvider.provideStoreInteractor().isSubscribed.first() })

            paywall.tvTerms.performClick()
            val browser = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, browser.action)
            assertEquals("https://legal.example/terms", browser.dataString)

            // Closing the paywall has to return to the course screen it was opened from.
            paywall.ivClose.performClick()
            assertTrue(AppRun.settle { AppRun.shown<MeditationCourseFragment>(activity) != null })
        }
    }

    @Test
    fun aPaidUserPassesTheGate() {
        Qonversion.paidForTests = true
        onPremiumLessonTapped { activity ->
            assertTrue(AppRun.settle { AppRun.shown<MeditationLessonFragment>(activity) != null })
            assertTrue(AppRun.shown<SubscriptionV1Fragment>(activity) == null)
        }
    }

    /** Starts at home, opens the premium course "Better Sleep" and taps its first lesson. */
    private fun onPremiumLessonTapped(then: (MainActivity) -> Unit) {
        AppRun.backend().reset()
        AppRun.atHome { _, activity ->
            assertTrue(AppRun.settle(15000) { row(activity, "Better Sleep") != null })
            row(activity, "Better Sleep")!!.performClick()
            assertTrue(AppRun.settle { AppRun.shown<MeditationCourseFragment>(activity) != null && row(activity, "Wind down") != null })
            row(activity, "Wind down")!!.performClick()
            then(activity)
        }
    }

    /** The list row that shows [text] on the top screen. */
    private fun row(activity: MainActivity, text: String): View? {
        // Searches depth first and returns the first TextView whose whole text equals the given
        // text and that is shown, so hidden views carrying the same title are skipped.
        fun find(view: View): View? = when {
            view is TextView && view.text.toString() == text && view.isShown -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        var view = find(activity.window.decorView) ?: return null
        // Climbs from the matching TextView to the ancestor that is a direct child of a
        // RecyclerView, which is the row item the test clicks. If no RecyclerView is above it,
        // null is returned. For example, a title inside a card inside the list yields the card.
        while (view.parent !is RecyclerView) view = view.parent as? View ?: return null
        return view
    }
}

package com.pritabex.testing

import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.pritabex.core_di.AppProviderHolder
import com.pritabex.home_impl.ui.HomeFragment
import com.pritabex.wellness.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import stubs.backend.Backend
import java.io.File
import java.time.Duration

/**
 * Runs the real app under Robolectric against the backend stand-in: lets the main looper, its
 * clock and the app's background work move on, and reads what the screen shows.
 */
object AppRun {

    fun backend(): Backend = Backend.start()

    /**
     * Starts the app at home: onboarding, and unless [tutorialDone] is false the home tutorial,
     * marked completed through the app's own interactor; runs [block] once home shows.
     */
    fun atHome(tutorialDone: Boolean = true, block: (ActivityScenario<MainActivity>, MainActivity) -> Unit) {
        val preferences = (ApplicationProvider.getApplicationContext<Application>() as AppProviderHolder)
            .appProvider.provideGeneralPreferencesInteractor()
        runBlocking {
            preferences.setOnboardingCompleted()
            if (tutorialDone) preferences.setHomeTutorialCompleted()
        }
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                assertTrue(settle(20000) { shown<HomeFragment>(activity) != null })
                block(scenario, activity)
            }
        }
    }

    /** Runs the main thread in 50 ms steps until [done] holds or [timeoutMs] of real time pass. */
    fun settle(timeoutMs: Long = 5000, done: () -> Boolean = { false }): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return true
            Thread.sleep(10)
        }
        return done()
    }

    fun texts(view: View): List<String> {
        if (!view.isShown) return emptyList()
        return when (view) {
            is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
            is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
    }

    /** Every fragment added, depth first, from the activity's fragment manager down. */
    fun fragments(activity: FragmentActivity): List<Fragment> {
        fun walk(fm: FragmentManager): List<Fragment> =
            fm.fragments.flatMap { listOf(it) + walk(it.childFragmentManager) }
        return walk(activity.supportFragmentManager)
    }

    inline fun <reified T : Fragment> shown(activity: FragmentActivity): T? =
        fragments(activity).lastOrNull { it is T && it.isVisible } as T?

    fun screenshot(activity: Activity, name: String): File {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val out = File(System.getProperty("screenshots.dir") ?: "target/screenshots", name)
        out.parentFile.mkdirs()
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return out
    }
}

package com.pritabex.wellness.start

import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.pritabex.core_di.AppProviderHolder
import com.pritabex.testing.AppRun
import com.pritabex.testing.AppTestRunner
import com.pritabex.wellness.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start command: starts the app under Robolectric against the backend stand-in, lets the
 * screen settle, prints the texts that show and saves the screen to target/screenshots/start.png.
 * With -Dstart.onboarded=true the app starts as after a completed onboarding. Its name matches
 * none of surefire's default includes, so `mvn test` leaves it out.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class StartApp {

    @Test
    fun start() {
        AppRun.backend()
        if (System.getProperty("start.onboarded").toBoolean()) {
            val app = ApplicationProvider.getApplicationContext<android.app.Application>() as AppProviderHolder
            runBlocking { app.appProvider.provideGeneralPreferencesInteractor().setOnboardingCompleted() }
        }
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            AppRun.settle(timeoutMs = (System.getProperty("start.seconds") ?: "8").toLong() * 1000)
            scenario.onActivity { activity ->
                println("start: screen ${AppRun.fragments(activity).filter { it.isVisible }.joinToString { it.javaClass.simpleName }}")
                AppRun.texts(activity.window.decorView).forEach { println("start: text: $it") }
                println("start: saved ${AppRun.screenshot(activity, "start.png").absolutePath}")
            }
        }
    }
}

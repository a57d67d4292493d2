/*
 * Checks routing for a user who has already finished onboarding. Both the onboarding and home
 * tutorial flags are stored before MainActivity launches, and the splash must appear and then hand
 * over to home. After that, the remote-config interactor must report the default home screen type
 * and free workouts amount.
 */
package com.pritabex.main_impl

import androidx.test.core.app.ActivityScenario
import com.pritabex.core_di.AppProviderHolder
import com.pritabex.home_impl.ui.HomeFragment
import com.pritabex.splash_impl.ui.SplashFragment
import com.pritabex.testing.AppRun
import com.pritabex.testing.AppTestRunner
import com.pritabex.wellness.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/** The fresh install's way (splash, then onboarding) is AppStartTest's. */
@RunWith(AppTestRunner::class)
class SplashRoutingTest {

    @Test
    fun completedOnboardingGoesFromTheSplashToHomeWithTheRemoteConfigDefaults() {
        // Called only for what it sets up; the returned backend is not used in this test.
        AppRun.backend()
        val provider = (RuntimeEnvironment.getApplication() as AppProviderHolder).appProvider
        val preferences = provider.provideGeneralPreferencesInteractor()
        // The preference setters are suspending, so they run in `runBlocking`. Both flags are set
        // before launch so that the splash routes to home.
        runBlocking {
            preferences.setOnboardingCompleted()
            preferences.setHomeTutorialCompleted()
        }
        val auth = provider.provideAuthPreferencesStorage()
        // Waits up to 15000 for the stored access token to move off its "no_access_token" value
        // before the activity is started.
        assertTrue(AppRun.settle(15000) { auth.accessToken != "no_access_token" })
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                assertTrue(AppRun.settle(1000) { AppRun.shown<SplashFragment>(activity) != null })
                assertTrue(AppRun.settle(10000) { AppRun.shown<HomeFragment>(activity) != null })
            }
        }
        // the Firebase fetch fails here: the defaults of res/xml/remote_configs_default.xml are stored
        val remoteConfigs = provider.provideRemoteConfigsInteractor()
        runBlocking {
            // `first()` takes the value the flow holds now, which after the failed fetch is the
            // stored default.
            assertEquals("default", remoteConfigs.homeScreenType.first())
            assertEquals(3, remoteConfigs.freeWorkoutsAmount.first())
        }
    }
}

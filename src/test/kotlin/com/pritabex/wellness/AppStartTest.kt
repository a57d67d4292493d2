/*
 * Checks a fresh install's first screens: with no onboarding flag set, MainActivity shows
 * SplashFragment within about a second and then switches to OnboardingV2Fragment within eight.
 */
package com.pritabex.wellness

import androidx.test.core.app.ActivityScenario
import com.pritabex.onboarding_impl.ui.v2.OnboardingV2Fragment
import com.pritabex.splash_impl.ui.SplashFragment
import com.pritabex.testing.AppRun
import com.pritabex.testing.AppTestRunner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class AppStartTest {

    @Test
    fun freshInstallShowsTheSplashThenTheFirstOnboardingScreen() {
        AppRun.backend()
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                AppRun.settle(1000) { AppRun.shown<SplashFragment>(activity) != null }
                assertTrue(AppRun.shown<SplashFragment>(activity) != null)
                assertTrue(AppRun.settle(8000) { AppRun.shown<OnboardingV2Fragment>(activity) != null })
            }
        }
    }
}

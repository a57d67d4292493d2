/*
 * Goes from home to the profile screen and signs in with Google by feeding a fabricated account
 * back as the sign-in activity's result. It expects the signed-in status, the account email and a
 * migrate POST. Signing out must restore the not-signed-in status and post a OneSignal logout
 * carrying the player id handed over before. Two anonymous logins must be recorded by then.
 */
package com.pritabex.profile_impl

import android.app.Activity
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.pritabex.core_di.AppProviderHolder
import com.pritabex.profile_impl.databinding.FragmentProfileBinding
import com.pritabex.profile_impl.ui.ProfileFragment
import com.pritabex.home_impl.databinding.FragmentHomeBinding
import com.pritabex.home_impl.ui.HomeFragment
import com.pritabex.testing.AppRun
import com.pritabex.testing.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class ProfileTest {

    @Test
    fun googleSignInFromProfileMigratesAndSignOutGoesBackToAnonymous() {
        val backend = AppRun.backend().apply { reset() }
        val app = ApplicationProvider.getApplicationContext<android.app.Application>() as AppProviderHolder
        AppRun.atHome { _, activity ->
            // OneSignal's registration hands the app a player id, as the upload worker does.
            app.appProvider.provideInitInteractor().updateOneSignalPlayerId("player-1")
            // The binding is bound to the home fragment's existing view to reach the profile icon.
            FragmentHomeBinding.bind(AppRun.shown<HomeFragment>(activity)!!.requireView()).ivProfile.performClick()
            // `settle` is called here with no timeout argument, unlike the other calls.
            assertTrue(AppRun.settle { AppRun.shown<ProfileFragment>(activity) != null })
            // The lambda binds again on every call, so each check reads the profile fragment's
            // current view.
            val profile = { FragmentProfileBinding.bind(AppRun.shown<ProfileFragment>(activity)!!.requireView()) }
            assertTrue(AppRun.settle { profile().tvStatus.text == "You are not signed in" })
            assertTrue(profile().btnSignIn.isShown)

            // SignInButton draws its own button inside, which is what the user taps.
            profile().btnSignIn.getChildAt(0).performClick()
            // This is the sign-in intent Robolectric recorded when the button was clicked.
            val started = shadowOf(activity).nextStartedActivityForResult
            // The account is built from JSON carrying the "google-id-token" token, the email and
            // an expirationTime of Long.MAX_VALUE / 1000.
            val account = GoogleSignInAccount.zab(
                """{"id":"g-1","tokenId":"google-id-token","email":"user@example.com","expirationTime":"${Long.MAX_VALUE / 1000}","obfuscatedIdentifier":"g-1","grantedScopes":[]}"""
            )
            shadowOf(activity).receiveResult(
                started.intent, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account)
            )
            assertTrue(AppRun.settle(10000) { profile().tvStatus.text == "You are signed in with Google" })
            assertEquals("user@example.com", profile().tvMail.text.toString())
            // The sign-in must have posted to auth/migrate.
            assertTrue(backend.received().any { it.method == "POST" && it.path.endsWith("auth/migrate") })

            profile().btnSignOut.performClick()
            assertTrue(AppRun.settle(10000) { profile().tvStatus.text == "You are not signed in" })
            // Pairs each request path after "/prod/v2/" with its body. A list is kept rather than
            // a map, so repeated paths are all counted.
            val posts = backend.received().map { it.path.substringAfter("/prod/v2/") to it.body }
            assertTrue(posts.toString(), posts.any { it.first == "onesignal/logout" && "player-1" in it.second })
            assertTrue(profile().btnSignIn.isShown)
            // Exactly two anonymous login requests must have been recorded since the reset.
            assertEquals(2, posts.count { it.first == "auth/login/anonymous" })
        }
    }
}

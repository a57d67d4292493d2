/*
 * Drives Google sign-in through one client built from fixed options, keeping the current account
 * in a field. The activity result contract launches the sign-in intent and stores a successful
 * account. getEmail and getToken read that field, while isSignIn asks Google directly, so the two
 * can disagree. signOut clears both the field and the client's session.
 */
package com.pritabex.profile_impl

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.pritabex.profile.GoogleSignInManager
import java.util.Objects
import timber.log.Timber

class GoogleSignInManagerImpl(
    private val context: Context
) : GoogleSignInManager {

    companion object {
        private const val REQUEST_TOKEN =
            "YOUR_GOOGLE_WEB_CLIENT_ID.apps.googleusercontent.com"
    }

    /**
     * Asks for an ID token and the email, which getToken and getEmail later read from the account.
     */
    private val gso: GoogleSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
        .requestIdToken(REQUEST_TOKEN)
        .requestEmail()
        .build()

    private val client: GoogleSignInClient = GoogleSignIn.getClient(context, gso)
    /**
     * Seeded from the last signed-in account, replaced when parseResult gets a successful
     * result and cleared on sign-out.
     */
    private var account: GoogleSignInAccount? = GoogleSignIn.getLastSignedInAccount(context)

    /**
     * Ignores its input; a failed or cancelled sign-in yields null and leaves the stored account
     * unchanged.
     */
    private val googleSignInContract: ActivityResultContract<Any?, GoogleSignInAccount?> =
        object : ActivityResultContract<Any?, GoogleSignInAccount?>() {
            override fun createIntent(context: Context, input: Any?): Intent {
                return getSignInIntent()
            }

            // resultCode is not checked; success is decided only by whether the task returns an
            // account or throws ApiException.
            override fun parseResult(resultCode: Int, intent: Intent?): GoogleSignInAccount? {
                val task = GoogleSignIn.getSignedInAccountFromIntent(intent)
                try {
                    val signedInAccount = task.getResult(ApiException::class.java)
                    account = signedInAccount
                    return signedInAccount
                } catch (e: ApiException) {
                    Timber.d(e)
                }
                return null
            }
        }

    override fun isSignIn(): Boolean {
        return GoogleSignIn.getLastSignedInAccount(context) != null
    }

    override fun getSignInIntent(): Intent {
        // Signing out first clears the stored account, so each launch begins without a cached
        // account.
        if (isSignIn()) signOut()
        return client.signInIntent
    }

    override fun getEmail(): String {
        val account = this.account
        // Throws IllegalStateException when no account is held, and NullPointerException below if
        // the account has no email.
        check(!(account == null)) { "You need sign in into Google Account. Use handleSignInData() method to sign in." }
        return Objects.requireNonNull<String>(account!!.email, "Google Email is empty!")
    }

    override fun signOut() {
        account = null
        client.signOut()
    }

    override fun getToken(): String {
        // With no account or no ID token, returns a fixed fallback string instead of null.
        return account?.idToken ?: "jopa a ne token"
    }

    override fun getAccountToken(any: Any?): String? {
        // A safe cast, so any non-account input, including null, gives null.
        return (any as? GoogleSignInAccount?)?.idToken
    }

    @Suppress("UNCHECKED_CAST")
    override fun getActivityResultContract(): ActivityResultContract<Any, out Any> {
        // The unchecked cast narrows the input type from Any? to Any, and the output is still a
        // GoogleSignInAccount or null.
        return googleSignInContract as ActivityResultContract<Any, out Any>
    }
}

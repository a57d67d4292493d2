/*
 * Wraps Google sign-in behind an interface so callers can sign in, read the email and tokens, and
 * sign out.
 */
package com.pritabex.profile

import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

interface GoogleSignInManager {
    fun isSignIn(): Boolean
    fun getSignInIntent(): Intent
    fun getEmail(): String
    fun signOut()
    fun getToken(): String
    /**
     * Takes Any? so a sign-in result can be passed in without the caller handling Google account
     * types.
     */
    fun getAccountToken(any: Any?): String?
    fun getActivityResultContract(): ActivityResultContract<Any, out Any>
}

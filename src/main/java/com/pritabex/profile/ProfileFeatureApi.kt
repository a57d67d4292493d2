/*
 * Exposes the profile screen and a Google sign-in manager bound to a Context.
 */
package com.pritabex.profile

import android.content.Context
import androidx.fragment.app.Fragment

interface ProfileFeatureApi {
    fun getProfileFragment(): Fragment
    fun getGoogleSignInManager(context: Context): GoogleSignInManager
}

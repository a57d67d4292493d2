/*
 * Supplies the profile feature's entry points: a new ProfileFragment on each call and a Google
 * sign-in manager built for the given Context.
 */
package com.pritabex.profile_impl

import android.content.Context
import androidx.fragment.app.Fragment
import com.pritabex.profile.GoogleSignInManager
import com.pritabex.profile.ProfileFeatureApi
import com.pritabex.profile_impl.ui.ProfileFragment
import javax.inject.Inject

class ProfileFeatureApiImpl @Inject constructor() : ProfileFeatureApi {

    override fun getProfileFragment(): Fragment = ProfileFragment.newInstance()

    override fun getGoogleSignInManager(context: Context): GoogleSignInManager {
        // Each call builds a separate manager with its own client, seeded from the last signed-in
        // account.
        return GoogleSignInManagerImpl(context)
    }
}

/*
 * Supplies the splash fragment through the public splash API.
 */
package com.pritabex.splash_impl

import androidx.fragment.app.Fragment
import com.pritabex.splash.SplashFeatureApi
import com.pritabex.splash_impl.ui.SplashFragment
import javax.inject.Inject

class SplashFeatureApiImpl @Inject constructor() : SplashFeatureApi {

    override fun getSplashFragment(): Fragment {
        // Each call builds a fresh fragment, and nothing is cached.
        return SplashFragment.newInstance()
    }
}

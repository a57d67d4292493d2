/*
 * Exposes the splash screen as a Fragment and hides which class implements it.
 */
package com.pritabex.splash

import androidx.fragment.app.Fragment

interface SplashFeatureApi {
    fun getSplashFragment(): Fragment
}

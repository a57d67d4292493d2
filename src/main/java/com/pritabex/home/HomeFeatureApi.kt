/*
 * Contract for getting the home screen's fragment from this feature.
 */
package com.pritabex.home

import androidx.fragment.app.Fragment

interface HomeFeatureApi {
    fun getHomeFragment(): Fragment
}

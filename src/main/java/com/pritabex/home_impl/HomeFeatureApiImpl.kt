/*
 * Implements the home feature contract by handing out a new HomeFragment on each call, with a
 * no-argument constructor that Dagger can inject.
 */
package com.pritabex.home_impl

import androidx.fragment.app.Fragment
import com.pritabex.home.HomeFeatureApi
import com.pritabex.home_impl.ui.HomeFragment
import javax.inject.Inject

class HomeFeatureApiImpl @Inject constructor(): HomeFeatureApi {
    override fun getHomeFragment(): Fragment {
        return HomeFragment.newInstance()
    }
}

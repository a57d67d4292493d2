/*
 * Exposes the main screen to other features; every read of mainFragment creates a new MainFragment
 * instead of returning a shared one.
 */
package com.pritabex.main_impl

import androidx.fragment.app.Fragment
import com.pritabex.main.MainFeatureApi
import com.pritabex.main_impl.ui.view.MainFragment
import javax.inject.Inject

class MainFeatureApiImpl @Inject constructor() : MainFeatureApi {
    override val mainFragment: Fragment
        get() = MainFragment.newInstance()
}

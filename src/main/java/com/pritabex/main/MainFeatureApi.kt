/*
 * Contract through which other modules obtain the main screen's fragment.
 */
package com.pritabex.main

import androidx.fragment.app.Fragment

interface MainFeatureApi {
    val mainFragment: Fragment
}

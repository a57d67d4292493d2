/*
 * Declares how other modules obtain the insights screen as a Fragment.
 */
package com.pritabex.insights

import androidx.fragment.app.Fragment

interface InsightsFeatureApi {
    fun getInsightsFragment(): Fragment
}

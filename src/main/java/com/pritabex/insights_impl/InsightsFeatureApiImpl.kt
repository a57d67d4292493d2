/*
 * Implements the insights API by delegating to InsightsFragment.newInstance on each call; the
 * no-argument @Inject constructor lets a DI graph build it.
 */
package com.pritabex.insights_impl

import androidx.fragment.app.Fragment

import com.pritabex.insights.InsightsFeatureApi
import com.pritabex.insights_impl.ui.InsightsFragment

import javax.inject.Inject

class InsightsFeatureApiImpl @Inject constructor() : InsightsFeatureApi {
    override fun getInsightsFragment(): Fragment {
        return InsightsFragment.newInstance()
    }
}

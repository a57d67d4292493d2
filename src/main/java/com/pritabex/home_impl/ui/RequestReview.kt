package com.pritabex.home_impl.ui

import com.pritabex.home_impl.ui.util.requestLaunch

/**
 * show in-app review apakah user ingin menilai pada playstore
 */
internal suspend fun requestReview(fragment: HomeFragment) {
    // requireActivity throws if the fragment is not attached to an activity.
    fragment.reviewManager.requestLaunch(fragment.requireActivity())
}

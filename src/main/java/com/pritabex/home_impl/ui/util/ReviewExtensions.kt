/*
 * Requests Play in-app review info, then launches the review flow over the given activity.
 */
package com.pritabex.home_impl.ui.util

import android.app.Activity

import com.google.android.play.core.ktx.launchReview
import com.google.android.play.core.ktx.requestReview
import com.google.android.play.core.review.ReviewManager

internal suspend inline fun ReviewManager.requestLaunch(activity: Activity) {
    // launchReview needs this info, so the suspending request must finish first.
    val reviewInfo = requestReview()
    launchReview(activity, reviewInfo)
}

// Stand-in for the Play Core review ktx functions (com.google.android.play:review-ktx), which are not served: requestReview and launchReview over the served ReviewManager.
package com.google.android.play.core.ktx

import android.app.Activity
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Asks for the ReviewInfo that launchReview needs; throws what the request failed with.
 */
suspend fun ReviewManager.requestReview(): ReviewInfo = requestReviewFlow().await()

/**
 * Shows the review flow and returns once it is over (whether or not a review was left).
 */
suspend fun ReviewManager.launchReview(activity: Activity, reviewInfo: ReviewInfo) {
    launchReviewFlow(activity, reviewInfo).await()
}

private suspend fun <T> Task<T>.await(): T = suspendCancellableCoroutine { continuation ->
    addOnCompleteListener { task ->
        val exception = task.exception
        if (exception != null) {
            continuation.resumeWithException(exception)
        } else {
            @Suppress("UNCHECKED_CAST")
            continuation.resume(task.result as T)
        }
    }
}

/*
 * A flow says whether an in-app review prompt is needed. Suspending calls disable it, reset it or
 * record a completed practice.
 */
package com.pritabex.domain_api.interactor

import kotlinx.coroutines.flow.Flow

interface InAppReviewInteractor {
    val isInAppReviewShowingNeeded: Flow<Boolean>

    suspend fun disableInAppReviewShowing()

    suspend fun resetInAppReviewShowing()

    suspend fun practiceCompleted()
}

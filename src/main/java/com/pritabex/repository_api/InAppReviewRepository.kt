/*
 * Reads the in-app review setup as a Flow and writes an updated InAppReviewSetup.
 */
package com.pritabex.repository_api

import com.pritabex.entity.InAppReviewSetup
import kotlinx.coroutines.flow.Flow

interface InAppReviewRepository {
    fun getInAppReview(): Flow<InAppReviewSetup>

    suspend fun updateInAppReviewValue(value: InAppReviewSetup)
}

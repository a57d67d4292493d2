/*
 * Keeps the in-app review settings as one JSON string in the general preferences. Gson converts
 * between that string and InAppReviewSetup in both directions.
 */
package com.pritabex.repository.repository

import com.google.gson.Gson
import com.pritabex.core_di.ApplicationScope
import com.pritabex.entity.InAppReviewSetup
import com.pritabex.persistence_api.GeneralPreferenceStorage
import com.pritabex.repository_api.InAppReviewRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@ApplicationScope
class InAppReviewRepositoryImpl @Inject constructor(
    private val generalPreferenceStorage: GeneralPreferenceStorage,
    val gson: Gson
    ) : InAppReviewRepository {

    /**
     * This builds a new mapped Flow on every call. Each emitted string is parsed again.
     */
    override fun getInAppReview(): Flow<InAppReviewSetup> =
        generalPreferenceStorage.inAppReview.map { value ->
            if(value.isNullOrEmpty()) {
                // A null or empty stored string gives a default-constructed setup, so a missing
                // value emits defaults instead of failing to parse.
                InAppReviewSetup()
            } else {
                // Malformed JSON makes Gson throw, and the exception reaches the collector and
                // ends the Flow.
                gson.fromJson(value, InAppReviewSetup::class.java)
            }
        }

    override suspend fun updateInAppReviewValue(value: InAppReviewSetup) {
        // Serialises the whole setup, replacing the string that getInAppReview parses.
        generalPreferenceStorage.updateInAppReview(gson.toJson(value))
    }
}

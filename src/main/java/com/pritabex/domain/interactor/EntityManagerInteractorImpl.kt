/*
 * Reacts to newly created content by updating in-app review progress and sending an analytics
 * event, each filtered by content type.
 */
package com.pritabex.domain.interactor

import com.pritabex.domain_api.interactor.AnalyticsInteractor
import com.pritabex.domain_api.interactor.EntityManagerInteractor
import com.pritabex.domain_api.interactor.EntityManagerInteractor.ContentEntityType
import com.pritabex.domain_api.interactor.InAppReviewInteractor
import javax.inject.Inject

internal class EntityManagerInteractorImpl @Inject constructor(
    private val analyticsInteractor: AnalyticsInteractor,
    private val inAppReviewInteractor: InAppReviewInteractor,
) : EntityManagerInteractor {

    override suspend fun onEntityCreated(entity: ContentEntityType) {
        // Review tracking runs first and suspends; if it throws, the analytics event is not sent.
        handleInAppReview(entity)
        sendContentEvent(entity)
    }

    private fun sendContentEvent(entity: ContentEntityType) {
        // Any type not listed, Article included, falls to else and sends nothing.
        when (entity) {
            ContentEntityType.Reflection,
            ContentEntityType.Meditation,
            ContentEntityType.Workout,
            -> analyticsInteractor.sendEvent("content_committed")

            else -> Unit
        }
    }

    private suspend fun handleInAppReview(entity: ContentEntityType) {
        // Article counts toward review progress here, but unlike the other three types it sends no
        // content_committed event.
        when (entity) {
            ContentEntityType.Reflection,
            ContentEntityType.Meditation,
            ContentEntityType.Workout,
            ContentEntityType.Article,
            -> inAppReviewInteractor.practiceCompleted()

            else -> Unit
        }
    }
}

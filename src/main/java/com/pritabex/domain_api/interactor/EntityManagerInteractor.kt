/*
 * Offers one suspending notification that content of a given ContentEntityType kind was created.
 */
package com.pritabex.domain_api.interactor

interface EntityManagerInteractor {
    suspend fun onEntityCreated(entity: ContentEntityType)

    enum class ContentEntityType {
        Reflection,
        Mood,
        Meditation,
        BodyTracker,
        Workout,
        Article,
    }
}

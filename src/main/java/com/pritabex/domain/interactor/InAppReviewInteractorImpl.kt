/*
 * Decides when to ask for an in-app review from a practice counter kept in InAppReviewRepository.
 * practiceCompleted increments the stored counter and saves the updated setup.
 * isInAppReviewShowingNeeded maps each stored setup to a flag that is true only at counts 1, 8 and
 * 20. The reset and disable methods overwrite the whole stored setup.
 */
package com.pritabex.domain.interactor

import com.pritabex.domain_api.interactor.InAppReviewInteractor
import com.pritabex.entity.InAppReviewSetup
import com.pritabex.repository_api.InAppReviewRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

import timber.log.Timber

class InAppReviewInteractorImpl @Inject constructor(
    private val inAppReviewRepository: InAppReviewRepository
) : InAppReviewInteractor {

    /**
     * The getter builds a new flow chain on each access. distinctUntilChanged drops repeats:
     * counter 8→9 emits true then false, while 9→10 emits nothing new.
     */
    override val isInAppReviewShowingNeeded: Flow<Boolean>
        get() = inAppReviewRepository.getInAppReview().map { setup -> isShowingNeeded(setup) }.distinctUntilChanged()

    override suspend fun practiceCompleted() {
        val setup = inAppReviewRepository.getInAppReview().first()
        // Once disabled, the counter stops changing.
        if (setup.isDisabled) return
        val updatedCounter = setup.practiceCounter + 1
        val updatedSetup = setup.copy(practiceCounter = updatedCounter)
            .run { if (practiceCounter > 20) copy(isDisabled = true) else this }
        Timber.tag("ReviewTest").d("Practice completed. Setup for save :${updatedSetup}")
        inAppReviewRepository.updateInAppReviewValue(updatedSetup)
    }

    override suspend fun resetInAppReviewShowing() {
        inAppReviewRepository.updateInAppReviewValue(InAppReviewSetup())
    }

    override suspend fun disableInAppReviewShowing() {
        // Replaces the whole setup, so the counter becomes the default value as well, not just the
        // flag.
        inAppReviewRepository.updateInAppReviewValue(InAppReviewSetup(isDisabled = true))
    }

    private fun isShowingNeeded(setup: InAppReviewSetup): Boolean {
        if (setup.isDisabled) return false
        // Shows only at these exact counts, not at or above them.
        return setup.practiceCounter == 1 || setup.practiceCounter == 8 || setup.practiceCounter == 20
    }
}

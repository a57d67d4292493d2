/*
 * Reads and writes the user's mood tracking data through the mood tracker repository, with no
 * logic of its own in either direction.
 */
package com.pritabex.domain.interactor

import com.pritabex.domain_api.interactor.MoodTrackerInteractor
import com.pritabex.entity.moodtracking.MoodTrackerData
import com.pritabex.repository_api.MoodTrackerRepository
import javax.inject.Inject

internal class MoodTrackerInteractorImpl @Inject constructor(
    private val moodTrackerRepository: MoodTrackerRepository
) : MoodTrackerInteractor {

    override suspend fun getMoodTrackerData(): MoodTrackerData =
        moodTrackerRepository.getMoodTrackerData()

    /**
     * The whole data object is handed on as given.
     */
    override suspend fun setMoodTrackerData(data: MoodTrackerData) =
        moodTrackerRepository.setMoodTrackerData(data)

}

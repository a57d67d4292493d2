/*
 * Offers a suspending get and set of a single MoodTrackerData value.
 */
package com.pritabex.domain_api.interactor

import com.pritabex.entity.moodtracking.MoodTrackerData

interface MoodTrackerInteractor {
    suspend fun setMoodTrackerData(data: MoodTrackerData)

    suspend fun getMoodTrackerData(): MoodTrackerData
}

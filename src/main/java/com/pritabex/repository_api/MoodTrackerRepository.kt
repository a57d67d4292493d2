/*
 * Suspend read and write of the whole MoodTrackerData value as one object.
 */
package com.pritabex.repository_api

import com.pritabex.entity.moodtracking.MoodTrackerData

interface MoodTrackerRepository {
    suspend fun getMoodTrackerData(): MoodTrackerData
    suspend fun setMoodTrackerData(data: MoodTrackerData)
}

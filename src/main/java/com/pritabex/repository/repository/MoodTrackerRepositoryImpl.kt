/*
 * Connects mood-tracker domain data to the network service. Saving keeps only the selected
 * emotions and activities, sends their ids with the mood rating, and returns nothing. Loading maps
 * the service reply back to the domain type.
 */
package com.pritabex.repository.repository

import com.pritabex.core_di.ApplicationScope
import com.pritabex.entity.moodtracking.MoodTrackerData
import com.pritabex.network_api.model.request.moodtracker.SetMoodTrackerDataPost
import com.pritabex.network_api.service.MoodTrackerService
import com.pritabex.repository.mapper.toDomain
import com.pritabex.repository_api.MoodTrackerRepository
import javax.inject.Inject

@ApplicationScope
class MoodTrackerRepositoryImpl @Inject constructor(
    private val moodTrackerService: MoodTrackerService,
) : MoodTrackerRepository {

    override suspend fun setMoodTrackerData(data: MoodTrackerData) {
        val emotions = data.emotions.filter { it.isSelected }.map { emotion -> emotion.id }
        val activities = data.activities.filter { it.isSelected }.map { activity -> activity.id }
        // Mood must be set before saving, because a null mood throws NullPointerException before
        // any request is sent.
        val rating = data.mood!!
        moodTrackerService.setMoodTrackerData(SetMoodTrackerDataPost(emotions, activities, rating))
    }

    override suspend fun getMoodTrackerData(): MoodTrackerData {
        return moodTrackerService.getMoodTrackerData().toDomain()
    }
}

/*
 * Exposes a getter for the mood tracker fragment and the key for its result.
 */
package com.pritabex.mood_tracking

import androidx.fragment.app.Fragment

interface MoodTrackingFeatureApi {
    fun getMoodTrackerBottomSheet(): Fragment
    companion object {
        const val MOOD_TRACKER_RESULT_KEY = "mood_tracker"
    }
}

/*
 * Implements the feature API with no dependencies, creating a new bottom sheet from its factory on
 * every call.
 */
package com.pritabex.mood_tracking_impl

import androidx.fragment.app.Fragment
import com.pritabex.mood_tracking.MoodTrackingFeatureApi
import com.pritabex.mood_tracking_impl.ui.MoodTrackerBottomSheet
import javax.inject.Inject

class MoodTrackingFeatureApiImpl @Inject constructor(): MoodTrackingFeatureApi {
    override fun getMoodTrackerBottomSheet(): Fragment {
        return MoodTrackerBottomSheet.newInstance()
    }
}

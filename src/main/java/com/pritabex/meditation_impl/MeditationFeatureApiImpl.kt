/*
 * Implements the meditation feature API by handing each request to the matching fragment's
 * newInstance factory, passing the arguments through unchanged so the fragment builds its own
 * state from them.
 */
package com.pritabex.meditation_impl

import androidx.fragment.app.Fragment

import com.pritabex.entity.meditation.MeditationLessonDetailed
import com.pritabex.meditation.MeditationFeatureApi
import com.pritabex.meditation_impl.ui.course.MeditationCourseFragment
import com.pritabex.meditation_impl.ui.lesson.MeditationLessonFragment
import com.pritabex.meditation_impl.ui.player.MeditationPlayerFragment

import javax.inject.Inject

class MeditationFeatureApiImpl @Inject constructor() : MeditationFeatureApi {

    override fun getCourseFragment(courseId: String): Fragment {
        return MeditationCourseFragment.newInstance(courseId)
    }

    override fun getLessonFragment(lessonId: String, asReplay: Boolean): Fragment {
        return MeditationLessonFragment.newInstance(lessonId, asReplay)
    }

    override fun getPlayerFragment(lesson: MeditationLessonDetailed, audioType: Int): Fragment {
        return MeditationPlayerFragment.newInstance(lesson, audioType)
    }
}

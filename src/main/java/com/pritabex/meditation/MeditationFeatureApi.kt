/*
 * Declares how callers obtain the meditation course, lesson and player screens as Fragments
 * without referencing their implementation classes.
 */
package com.pritabex.meditation

import androidx.fragment.app.Fragment

import com.pritabex.entity.meditation.MeditationLessonDetailed

interface MeditationFeatureApi {

    fun getCourseFragment(courseId: String): Fragment

    fun getLessonFragment(lessonId: String, asReplay: Boolean): Fragment

    fun getPlayerFragment(lesson: MeditationLessonDetailed, audioType: Int): Fragment
}

/*
 * Declares suspending calls for meditation content. It loads courses and detailed lessons by
 * string id. It also saves separate Long timecodes for a lesson's technique audio and practice
 * audio, each with an isFromBeginning flag.
 */
package com.pritabex.domain_api.interactor

import com.pritabex.entity.meditation.MeditationCourse
import com.pritabex.entity.meditation.MeditationLessonDetailed

interface MeditationInteractor {
    suspend fun getMeditationCourse(id: String): MeditationCourse

    suspend fun getMeditationLesson(id: String): MeditationLessonDetailed

    suspend fun updateAudioTechniqueTimecode(lessonId: String, timecode: Long, isFromBeginning: Boolean)

    suspend fun updateAudioPracticeTimecode(lessonId: String, timecode: Long, isFromBeginning: Boolean)
}

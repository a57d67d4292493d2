package com.pritabex.repository_api

import com.pritabex.entity.meditation.MeditationCourse
import com.pritabex.entity.meditation.MeditationLessonDetailed

/**
 * Meditation repository.
 */
interface MeditationRepository {
    /**
     * Returns a detailed meditation course.
     * @param id The id of the resource.
     */
    suspend fun getMeditationCourse(id: String): MeditationCourse

    /**
     * Returns a detailed meditation lesson.
     * @param id The id of the resource.
     */
    suspend fun getMeditationLesson(id: String): MeditationLessonDetailed

    /**
     * Updates audio technique timecode.
     * @param lessonId The id of the resource.
     */
    suspend fun updateAudioTechniqueTimecode(
        lessonId: String,
        timecode: Long,
        isFromBeginning: Boolean
    )

    /**
     * Updates audio practice timecode.
     * @param lessonId The id of the resource.
     */
    suspend fun updateAudioPracticeTimecode(
        lessonId: String,
        timecode: Long,
        isFromBeginning: Boolean
    )
}

/*
 * Gives the meditation screens course and lesson data and saves audio playback positions by
 * passing each call directly to the meditation repository. It adds no caching, checks or mapping,
 * so results and failures are the repository's own.
 */
package com.pritabex.domain.interactor

import com.pritabex.domain_api.interactor.MeditationInteractor
import com.pritabex.entity.meditation.MeditationCourse
import com.pritabex.entity.meditation.MeditationLessonDetailed
import com.pritabex.repository_api.MeditationRepository
import javax.inject.Inject

internal class MeditationInteractorImpl @Inject constructor(
    private val meditationRepository: MeditationRepository
) : MeditationInteractor {

    override suspend fun getMeditationCourse(id: String): MeditationCourse =
        meditationRepository.getMeditationCourse(id)

    override suspend fun getMeditationLesson(id: String): MeditationLessonDetailed =
        meditationRepository.getMeditationLesson(id)

    /**
     * lessonId, timecode and isFromBeginning go through unchanged, so any limit on timecode or any
     * effect of the flag is set by the repository alone.
     */
    override suspend fun updateAudioTechniqueTimecode(
        lessonId: String,
        timecode: Long,
        isFromBeginning: Boolean
    ) = meditationRepository.updateAudioTechniqueTimecode(lessonId, timecode, isFromBeginning)

    /**
     * This works like the technique variant but targets the lesson's practice audio.
     */
    override suspend fun updateAudioPracticeTimecode(
        lessonId: String,
        timecode: Long,
        isFromBeginning: Boolean
    ) = meditationRepository.updateAudioPracticeTimecode(lessonId, timecode, isFromBeginning)

}

package com.pritabex.repository.repository

import com.pritabex.core_di.ApplicationScope
import com.pritabex.entity.meditation.MeditationCourse
import com.pritabex.entity.meditation.MeditationLessonDetailed
import com.pritabex.network_api.model.TimeValue
import com.pritabex.network_api.model.request.meditation.MeditationPracticeTime
import com.pritabex.network_api.model.request.meditation.MeditationTechniqueTime
import com.pritabex.network_api.service.MeditationService
import com.pritabex.repository.mapper.toDomain
import com.pritabex.repository_api.MeditationRepository
import javax.inject.Inject

@ApplicationScope
class MeditationRepositoryImpl @Inject constructor(
    private val meditationService: MeditationService
) : MeditationRepository {
    override suspend fun getMeditationCourse(id: String): MeditationCourse {
        // Nothing here catches exceptions from the service or the mapper, so they reach the
        // caller.
        return meditationService.getMeditationCourse(id).toDomain()
    }

    override suspend fun getMeditationLesson(id: String): MeditationLessonDetailed {
        return meditationService.getMeditationLesson(id).toDomain()
    }

    override suspend fun updateAudioTechniqueTimecode(
        lessonId: String,
        timecode: Long,
        isFromBeginning: Boolean
    ) {
        meditationService.updateMeditationAudioTimecode(
            lessonId,
            MeditationTechniqueTime(
                TimeValue(TimeValue.TimeUnit.SECONDS.unitName, timecode),
                isFromBeginning
            )
        )
    }

    override suspend fun updateAudioPracticeTimecode(
        lessonId: String,
        timecode: Long,
        isFromBeginning: Boolean
    ) {
        meditationService.updateMeditationAudioTimecode(
            lessonId,
            MeditationPracticeTime(
                TimeValue(TimeValue.TimeUnit.SECONDS.unitName, timecode),
                isFromBeginning
            )
        )
    }
}

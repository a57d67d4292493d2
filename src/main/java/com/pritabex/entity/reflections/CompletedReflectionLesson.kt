/*
 * Records a completed reflection lesson with reflection and lesson details, sequence number, input
 * text and date.
 */
package com.pritabex.entity.reflections

import java.time.LocalDate

data class CompletedReflectionLesson(
    val reflectionId: String,
    val reflectionName: String,
    val seqNumber: Int,
    val lessonId: String,
    val lessonName: String,
    val lessonIcon: String,
    val input: String,
    val time: LocalDate
)

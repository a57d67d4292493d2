/*
 * Value type grouping a course's image, duration totals, author, lessons and premium flag.
 */
package com.pritabex.entity.meditation

import com.pritabex.entity.Author

data class MeditationCourse(
    val image: String,
    val durationInDays: Int,
    val totalAudioDurationInSec: Long,
    val name: String,
    val description: String,
    val author: Author,
    val lessons: List<MeditationLesson>,
    val isPremium: Boolean
)

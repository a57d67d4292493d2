/*
 * Holds a course's display strings, its length in days, its author and its lessons; unlike the
 * lesson types, it is not Parcelable.
 */
package com.pritabex.entity.reflections

import com.pritabex.entity.Author

data class ReflectionCourse(
    val reflection_id: String,
    val icon: String,
    val pic: String,
    val courseDurationInDays: Int,
    val name: String,
    val description: String,
    val isSequential: Boolean,
    val author: Author,
    val lessons: List<ReflectionLesson>,
    val isPremium: Boolean,
)

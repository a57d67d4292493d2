/*
 * Pairs a reflection course with a mutable list of its lessons.
 */
package com.pritabex.network_api.model.response.reflection

/**
 * Declared as a plain class, so equality compares references, not contents.
 */
class GetReflectionCourseResponse(
	val reflection: ReflectionCourse,
	val lessons: MutableList<ReflectionLesson>
)

/*
 * Immutable response model for one reflection course, bundling its Author, a TimeValue duration,
 * and flags for sequential order and premium access.
 */
package com.pritabex.network_api.model.response.reflection

import com.pritabex.network_api.model.TimeValue
import com.pritabex.network_api.model.response.Author

data class ReflectionCourse(
    val reflection_id: String,
    val icon: String,
    val pic: String,
    val course_duration: TimeValue,
    val name: String,
    val description: String,
    val is_sequential: Boolean,
    val author: Author,
    val is_premium: Boolean
)

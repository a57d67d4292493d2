/*
 * Stats event for a reflection lesson, carrying its title, image and id.
 */
package com.pritabex.entity.stats

data class ReflectionLessonEvent(override val title : String, val image : String, val id : String) : Event(
    VIEW_TYPE_REFLECTION_LESSON)

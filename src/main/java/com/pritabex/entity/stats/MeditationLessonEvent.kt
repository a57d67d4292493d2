/*
 * Stats event for a meditation lesson, carrying its title, image and id.
 */
package com.pritabex.entity.stats

data class MeditationLessonEvent(override val title : String, val image : String, val id : String) : Event(
    VIEW_TYPE_MEDITATION_LESSON)

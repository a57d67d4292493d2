/*
 * Stats event for an emotion, tagged with the emotion view type.
 */
package com.pritabex.entity.stats

data class EmotionEvent(override val title : String) : Event(VIEW_TYPE_EMOTION)

/*
 * Stats event for an activity, tagged with the activity view type.
 */
package com.pritabex.entity.stats

data class ActivityEvent(override val title : String) : Event(VIEW_TYPE_ACTIVITY)

/*
 * Six lifecycle stages of an activity, in order from creation to destruction.
 */
package com.pritabex.feature_core.ui

enum class ActivityState {
    CREATED, STARTED, RESUMED, PAUSED, STOPPED, DESTROYED
}

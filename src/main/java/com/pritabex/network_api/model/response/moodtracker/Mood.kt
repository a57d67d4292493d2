/*
 * Wraps a single integer mood value in its own response object.
 */
package com.pritabex.network_api.model.response.moodtracker

data class Mood(
    val mood: Int
)

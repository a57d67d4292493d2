package com.pritabex.fitness.listeners

/**
 * Interface to facilitate the listening on the operation of a fragment used
 * as a value updating component
 */
interface ValuePickerListener {

    /**
     * All callbacks default to no-ops, so listeners override only the events they need.
     */
    fun onValuePosting() {}
    fun onPostSuccess() {}
    fun onPostFailure() {}
}

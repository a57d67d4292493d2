/*
 * Only dispatchTick must be implemented; the other callbacks default to doing nothing.
 */
package com.pritabex.core_ui.audio

interface PlaybackInfoListener {
    fun onPlaybackCompleted() {}
    fun dispatchTick(mills: Int)
    fun resetPlayerView() {}
    fun dispatchProgress(progress: Int) {}
    fun dispatchLoadingProgress(progress: Int) {}
}

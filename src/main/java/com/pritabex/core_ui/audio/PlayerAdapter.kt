/*
 * Playback contract that MediaPlayerHolder implements. Only loadMedia declares IOException, and
 * setOnAudioReadyListener registers the callback run once network preparation finishes.
 */
package com.pritabex.core_ui.audio

import java.io.IOException

interface PlayerAdapter {
    @Throws(IOException::class)
    fun loadMedia(filePath: String)
    fun loadFromInternet(filepath: String)
    fun release()
    val isPlaying: Boolean
    fun play()
    fun reset()
    fun pause()
    fun seekTo(position: Int)
    fun seekToPercent(percent: Int)
    fun setPlayBackListener(listener: PlaybackInfoListener)
    val currentPosition: Int
    val duration: Int
    fun setOnAudioReadyListener(l:()->Unit)

}

/*
 * Wraps one MediaPlayer to play either a packaged asset, prepared synchronously, or a network
 * path, prepared asynchronously, and reports progress to a PlaybackInfoListener. A main-looper
 * Handler re-posts a tick every 100 ms while playing, and play, pause and seek each start it once.
 * During async preparation play() only records the request in shouldBeStart, and the prepared
 * callback then starts playback. Callers set listeners, load, control playback and call release()
 * last.
 */
package com.pritabex.core_ui.audio

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.os.Message
import java.io.IOException
import kotlin.math.roundToInt

/**
 * Exposes the functionality of the [MediaPlayer] and implements the [PlayerAdapter] so that
 * callers can control audio playback.
 */
class MediaPlayerHolder(context: Context) : PlayerAdapter {

    private val mContext: Context = context.applicationContext
    /**
     * Reused across loads through reset(); release() frees it and no new player is made, so the
     * holder is finished after release().
     */
    private var mMediaPlayer: MediaPlayer = MediaPlayer()
    private var mPlaybackInfoListener: PlaybackInfoListener? = null
    private var mAudioPreparedListener: (() -> Unit)? = null

    override val isPlaying: Boolean
        get() = mMediaPlayer.isPlaying

    override val currentPosition: Int
        get() = mMediaPlayer.currentPosition

    override val duration: Int
        get() = mMediaPlayer.duration

    private val onPlaybackCompleteListener: (MediaPlayer) -> Unit = {
        mPlaybackInfoListener?.onPlaybackCompleted()
    }

    /**
     * Each TICK_WHAT message reports position and percentage; the chain of delayed messages stops
     * at the first tick that finds the player not playing.
     */
    private val mTimeHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            mPlaybackInfoListener?.dispatchTick(
                currentPosition
            )
            // Example: position 30000 ms of 120000 gives 25.0, reported as 25. With position and
            // duration both 0, the float division yields NaN, which is reported as 0.
            val percent = (currentPosition * 100f) / duration
            val roundedPercent = if (percent.isNaN()) 0 else percent.roundToInt()
            mPlaybackInfoListener?.dispatchProgress(roundedPercent)
            if (isPlaying) {
                sendMessageDelayed(Message.obtain(this, TICK_WHAT), 100)
            }
        }
    }

    /**
     * Playback intent: set by play(), cleared by pause(), and read by the prepared callback to
     * auto-start.
     */
    private var shouldBeStart = false

    /**
     * True while a stream is being prepared asynchronously and cannot be started yet.
     */
    private var mIsPreparing = false

    override fun setPlayBackListener(listener: PlaybackInfoListener) {
        mPlaybackInfoListener = listener
    }

    override fun setOnAudioReadyListener(l: () -> Unit) {
        mAudioPreparedListener = l
    }

    @Throws(IOException::class)
    override fun loadMedia(filePath: String) {
        // Opens a path relative to the assets folder. The descriptor covers a region of the
        // package, hence the offset and length passed below.
        val afd: AssetFileDescriptor = mContext.assets.openFd(filePath)
        mMediaPlayer.reset()
        mIsPreparing = false
        mMediaPlayer.setOnCompletionListener(onPlaybackCompleteListener)
        try {
            mMediaPlayer.setDataSource(
                afd.fileDescriptor,
                afd.startOffset,
                afd.length
            )
        } catch (ex: Exception) {
            throw IOException(ex)
        } finally {
            // MediaPlayer allows closing the descriptor once setDataSource returns, so it is
            // closed on both paths.
            afd.close()
        }
        try {
            // Blocking prepare: the player is ready on return, so mIsPreparing stays false and
            // play() may start at once.
            mMediaPlayer.prepare()
        } catch (ex: Exception) {
            throw IOException(ex)
        }
        mTimeHandler.sendEmptyMessage(TICK_WHAT)
    }

    override fun loadFromInternet(filepath: String) {
        mMediaPlayer.reset()
        // Set before prepareAsync so that a play() arriving meanwhile only records shouldBeStart.
        mIsPreparing = true
        mMediaPlayer.setOnCompletionListener(onPlaybackCompleteListener)
        try {
            mMediaPlayer.setAudioAttributes(
                AudioAttributes.Builder()
                    .setLegacyStreamType(AudioManager.STREAM_MUSIC)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build()
            )
            mMediaPlayer.setDataSource(filepath)
        } catch (ex: Exception) {
        }
        try {
            mMediaPlayer.prepareAsync()
        } catch (e: Exception) {
        }
        mMediaPlayer.setOnPreparedListener {
            // Cleared first; otherwise the play() below would return early on the mIsPreparing
            // check.
            mIsPreparing = false
            mTimeHandler.sendEmptyMessage(TICK_WHAT)
            mAudioPreparedListener?.invoke()
            if(shouldBeStart){
                play()
            }
        }
        mMediaPlayer.setOnBufferingUpdateListener { _, percent ->
            mPlaybackInfoListener?.dispatchLoadingProgress(percent)
        }
    }


    override fun release() {
        // Pending ticks are dropped before release so the handler never queries a released player.
        mTimeHandler.removeCallbacksAndMessages(null)
        mPlaybackInfoListener = null
        mMediaPlayer.release()
    }

    override fun play() {
        if (!mMediaPlayer.isPlaying) {
            shouldBeStart = true
            if (mIsPreparing) return
            // At the end, rewind so start() replays: with duration 60000 and position 60000,
            // playback restarts at 0.
            if (currentPosition == mMediaPlayer.duration) {
                mMediaPlayer.seekTo(0)
            }
            // When called on the main thread, the queued tick runs after start(), sees isPlaying
            // true and keeps repeating.
            mTimeHandler.sendEmptyMessage(TICK_WHAT)
            mMediaPlayer.start()
        }
    }

    override fun  pause() {
        if (mMediaPlayer.isPlaying) {
            shouldBeStart = false
            mMediaPlayer.pause()
            // A final tick reports the paused position; it does not repost because isPlaying is
            // now false.
            mTimeHandler.sendEmptyMessage(TICK_WHAT)
        }
    }


    fun togglePlaying() {
        if (isPlaying) {
            pause()
        } else {
            play()
        }
    }

    override fun reset() {
        mMediaPlayer.pause()
        // Returns the player to its idle state, so media must be loaded again before play().
        mMediaPlayer.reset()
        mPlaybackInfoListener?.resetPlayerView()
    }


    /**
     * Seek to a specific time in the audio.
     *
     * @param position time in milliseconds
     */
    override fun seekTo(position: Int) {
        // Clamps to 0..duration. With duration 90000, -5 seeks to 0, and 95000 seeks to 90000 and
        // reports completion, while exactly 90000 seeks to the end without that callback.
        if (position < 0) mMediaPlayer.seekTo(
            0
        ) else if (position > mMediaPlayer.duration) {
            mMediaPlayer.seekTo(mMediaPlayer.duration)
            mPlaybackInfoListener?.onPlaybackCompleted()
        } else if (position == mMediaPlayer.duration) {
            mMediaPlayer.seekTo(mMediaPlayer.duration)
        } else {
            mMediaPlayer.seekTo(position)
        }
        mTimeHandler.sendEmptyMessage(TICK_WHAT)
    }

    override fun seekToPercent(percent: Int) {
        if (percent < 0) mMediaPlayer.seekTo(
            0
        ) else if (percent > 100) {
            mMediaPlayer.seekTo(mMediaPlayer.duration)
            mPlaybackInfoListener?.onPlaybackCompleted()
        } else if (percent == 100) {
            mMediaPlayer.seekTo(mMediaPlayer.duration)
        } else {
            // Float division keeps the fraction: duration 200000 at 25 percent gives 50000 ms,
            // whereas integer 25/100 would be 0.
            val position = (mMediaPlayer.duration * (percent / 100f))
            mMediaPlayer.seekTo(position.toInt())
        }
        mTimeHandler.sendEmptyMessage(TICK_WHAT)
    }

    companion object {
        /**
         * Message code for the handler's playback progress updates
         */
        private const val TICK_WHAT = 2
    }

}

/*
 * Plays an exercise's looping video and its separate audio track with two ExoPlayer instances that
 * read through one cache-backed data source. The players are built in onCreate and released in
 * onDestroy, so they outlive any single view. onViewCreated attaches the video player to the view,
 * registers a buffering listener and subscribes to the view model. After that, LiveData drives
 * playback: new paths reload a player only when the URI changes, exercise states pause or resume
 * playback, the mute flag gates audio, and preload lists are passed on for caching.
 */
package com.pritabex.fitness_impl.ui.workout

import android.net.Uri
import android.os.Bundle
import android.transition.TransitionManager
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.pritabex.feature_core.ui.MVVMFragment
import com.pritabex.fitness_impl.databinding.FragmentWorkoutMediaBinding
import com.pritabex.fitness_impl.di.getInjector
import com.pritabex.services.ServicesFeatureApi
import javax.inject.Inject

class WorkoutMediaFragment :
    MVVMFragment<WorkoutViewModel, FragmentWorkoutMediaBinding>(
        WorkoutViewModel::class,
        FragmentWorkoutMediaBinding::class
    ) {

    // fragment factory
    companion object {
        fun newInstance() = WorkoutMediaFragment()
    }

    // Fragment elements
    @Inject
    lateinit var servicesFeatureApi: ServicesFeatureApi

    /**
     * initPlayer reads this in onCreate to build the cache data source, so injection must be done
     * by then.
     */
    @Inject
    lateinit var simpleCache: SimpleCache
    private lateinit var audioPlayer: SimpleExoPlayer
    private lateinit var videoPlayer: SimpleExoPlayer
    /**
     * Mirrors the view model's audioIsMuted and is checked before every audio play call. It starts
     * false, so audio plays until the view model reports a mute.
     */
    private var isAudioMuted = false
    /**
     * Kept so setListeners can remove the previous listener when the view is recreated. Without
     * it, each new view would add one more listener to the same long-lived player.
     */
    private var videoListener: Player.Listener? = null
    private lateinit var defaultDataSourceFactory: DefaultDataSourceFactory
    /**
     * Shared by both players and by openMedia. It reads from simpleCache and falls back to HTTP on
     * a miss.
     */
    private lateinit var cacheDataSourceFactory: DataSource.Factory
    private lateinit var httpDataSourceFactory: HttpDataSource.Factory

    override val isParentViewModel: Boolean
        get() = true

    override fun injectDependencies() {
        getInjector().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The players must exist before onViewCreated binds the video player to the view.
        initPlayer()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewSetup()
        setListeners()
        subToLiveData()
    }

    private fun viewSetup() {
        binding.pvVideo.player = videoPlayer
        videoPlayer.repeatMode = Player.REPEAT_MODE_ONE
        audioPlayer.repeatMode = Player.REPEAT_MODE_OFF
        // Keeps a recreated view from auto-starting audio while it is muted.
        audioPlayer.playWhenReady = !isAudioMuted
        // zoom the video to fill the view
        binding.pvVideo.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM

    }

    private fun initPlayer() {
        httpDataSourceFactory = DefaultHttpDataSource.Factory()
            .setAllowCrossProtocolRedirects(true)

        defaultDataSourceFactory = DefaultDataSourceFactory(requireContext(),
            httpDataSourceFactory
        )
        // A null write sink makes the cache read-only for these players. Misses stream from HTTP
        // without being stored, so media reaches the cache only through other writers.
        cacheDataSourceFactory = CacheDataSource.Factory().setCache(simpleCache)
            .setUpstreamDataSourceFactory(httpDataSourceFactory)
            .setCacheWriteDataSinkFactory(null)

        videoPlayer = SimpleExoPlayer.Builder(requireContext())
            .setMediaSourceFactory(DefaultMediaSourceFactory(cacheDataSourceFactory))
            .build()

        audioPlayer = SimpleExoPlayer.Builder(requireContext())
            .setMediaSourceFactory(DefaultMediaSourceFactory(cacheDataSourceFactory))
            .build()

        // Holds a CPU wake lock while audio plays, so the track keeps going with the screen off.
        // This needs the WAKE_LOCK permission.
        audioPlayer.setWakeMode(C.WAKE_MODE_LOCAL)

        val audioAttributes = AudioAttributes.Builder()
            .setUsage(C.USAGE_MEDIA)
            .setContentType(C.CONTENT_TYPE_MUSIC)
            .build()
        // Pauses audio when output becomes noisy, such as when headphones are unplugged. The true
        // flag below makes the player manage audio focus.
        audioPlayer.setHandleAudioBecomingNoisy(true)
        audioPlayer.setAudioAttributes(audioAttributes, true)
    }

    private fun setListeners() {
        videoListener?.let { videoPlayer.removeListener(it) }
        videoListener = object : Player.Listener {
            override fun onPlaybackStateChanged(state: Int) {
                super.onPlaybackStateChanged(state)
                // The players outlive the view (the summary replaces the workout), so the binding
                // is only touched while it exists.
                if (!isBindingAvailable()) return
                // BUFFERING only shows the spinner, and READY hides both the spinner and the
                // curtain. Other states are ignored.
                when (state) {
                    Player.STATE_BUFFERING -> {
                        changeProgressViewVisibility(true)
                    }
                    Player.STATE_READY -> {
                        changeLoadingState(false)
                        changeProgressViewVisibility(false)

                    }
                }
            }
        }.also { videoPlayer.addListener(it) }
    }

    private fun subToLiveData() {
        viewModel.videoForPlay.observe(viewLifecycleOwner) {
            startVideo(it)
        }
        // A null exercise is skipped, so the current audio keeps its item.
        viewModel.currentExerciseContent.observe(viewLifecycleOwner) { workoutExercise ->
            workoutExercise?.let {
                startAudio(it.audio)
            }
        }
        viewModel.currentExerciseState.observe(viewLifecycleOwner) {
            applyState(it)
        }
        viewModel.preloadVideos.observe(viewLifecycleOwner) {
            preloadVideos(it)
        }
        viewModel.audioIsMuted.observe(viewLifecycleOwner) {
            isAudioMuted = it
            setAudioMute()
        }
    }

    /**
     * Unmuting resumes audio only outside EXERCISE_PAUSED and FEEDBACK. For example, unmuting
     * during FEEDBACK stays silent until applyState receives EXERCISE_STARTED or EXERCISE_RESUMED.
     */
    private fun setAudioMute() {
        if (isAudioMuted) {
            audioPlayer.pause()
        } else {
            val state = viewModel.currentExerciseState.value
            if (state != WorkoutViewModel.ExerciseState.EXERCISE_PAUSED &&
                state != WorkoutViewModel.ExerciseState.FEEDBACK) audioPlayer.play()
        }
    }


    /**
     * FEEDBACK pauses only the audio, so the video keeps looping. States not listed leave both
     * players unchanged.
     */
    private fun applyState(state: WorkoutViewModel.ExerciseState) {
        when (state) {
            WorkoutViewModel.ExerciseState.EXERCISE_STARTED -> {
                if (!isAudioMuted) audioPlayer.play()
                videoPlayer.play()
            }
            WorkoutViewModel.ExerciseState.EXERCISE_PAUSED -> {
                audioPlayer.pause()
                videoPlayer.pause()
            }
            WorkoutViewModel.ExerciseState.EXERCISE_RESUMED -> {
                if (!isAudioMuted) audioPlayer.play()
                videoPlayer.play()
            }
            WorkoutViewModel.ExerciseState.FEEDBACK -> {
                audioPlayer.pause()

            }
            else -> {}
        }
    }


    private fun startAudio(path: String) {
        // Only when the loaded item's URI equals the requested string is the current item
        // resumed, keeping its position. Any other value stops, clears and reloads from the start.
        val loadedPath = audioPlayer.currentMediaItem?.playbackProperties?.uri?.toString()
        if (loadedPath == path) {
            audioPlayer.play()
        } else {
            audioPlayer.stop()
            audioPlayer.clearMediaItems()
            openMedia(audioPlayer, path, cacheDataSourceFactory)
            audioPlayer.prepare()
            // When muted, the new track is loaded but stays paused until setAudioMute plays it.
            if (!isAudioMuted) audioPlayer.play()
        }
    }

    /**
     * Uses the same reuse-or-reload rule as startAudio, but it always calls play, whatever the
     * mute flag or exercise state.
     */
    private fun startVideo(path: String) {
        val loadedPath = videoPlayer.currentMediaItem?.playbackProperties?.uri?.toString()
        if (loadedPath == path) {
            videoPlayer.play()
        } else {
            videoPlayer.stop()
            videoPlayer.clearMediaItems()
            openMedia(videoPlayer, path, cacheDataSourceFactory)
            videoPlayer.prepare()
            videoPlayer.play()
        }
    }

    /**
     * Wraps the path as a single progressive stream. With resetPosition set to true, playback
     * starts from zero. Uri.parse does not validate the path, so a bad path only shows up later as
     * a player error.
     */
    private fun openMedia(
        player: SimpleExoPlayer, path: String,
        dataSourceFactory: DataSource.Factory,
    ) {
        val mediaItem = MediaItem.fromUri(Uri.parse(path))
        val videoSource = ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(
            mediaItem)
        player.setMediaSource(videoSource, true)
        player.prepare()
    }

    /**
     * The list is handed to the services API. This fragment neither tracks nor waits for the
     * result.
     */
    private fun preloadVideos(videoList: List<String>) {
        servicesFeatureApi.cacheMedia(requireContext(), videoList)
    }


    /**
     * Returns early when the curtain already matches the requested state. Only hiding it is
     * animated. In this class it is only ever called with false, so it only removes the curtain.
     */
    private fun changeLoadingState(isLoading: Boolean) {
        val isDisplayed = binding.playerCurtain.visibility == View.VISIBLE
        if (isDisplayed == isLoading) return//if state doesn't change nothing to do
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.clRoot)
        constraintSet.setVisibility(binding.playerCurtain.id,
            if (isLoading) ConstraintSet.VISIBLE
            else ConstraintSet.GONE)
        if (!isLoading) TransitionManager.beginDelayedTransition(binding.clRoot)
        constraintSet.applyTo(binding.clRoot)
    }

    private fun changeProgressViewVisibility(isVisible: Boolean) {
        binding.iProgress.root.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * The players are released here rather than in onDestroyView because they were created in
     * onCreate and span view recreations. A released player cannot be used again.
     */
    override fun onDestroy() {
        super.onDestroy()
        videoPlayer.release()
        audioPlayer.release()
    }

}

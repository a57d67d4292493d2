/*
 * Drives a lesson's audio screen around one player owned by the fragment instance. onCreate builds
 * the player over a cache-backed data source and reads the lesson and audio type from the
 * arguments. It passes both to the view model and starts the chosen track. onViewCreated attaches
 * the player to the view, wires the buttons and listener, and observes the lesson for title and
 * image. The listener maps playback states to the play button and reports the end to the view
 * model. Teardown runs in reverse: onDestroyView detaches the listener and view and then pauses,
 * and onDestroy releases the player.
 */
package com.pritabex.meditation_impl.ui.player

import android.net.Uri
import android.os.Bundle
import android.view.View
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.pritabex.core_ui.util.extensions.load
import com.pritabex.entity.meditation.MeditationLessonDetailed
import com.pritabex.feature_core.extensions.getBottomNavigationHeight
import com.pritabex.feature_core.extensions.getStatusBarHeight
import com.pritabex.feature_core.extensions.translucentStatusBar
import com.pritabex.feature_core.ui.MVVMFragment
import com.pritabex.meditation_impl.R
import com.pritabex.meditation_impl.databinding.FragmentMeditationPlayerBinding
import com.pritabex.meditation_impl.di.getInjector
import com.pritabex.meditation_impl.ui.course.MeditationCourseFragment
import com.pritabex.meditation_impl.ui.lesson.MeditationLessonFragment
import com.pritabex.services.ServicesFeatureApi
import javax.inject.Inject

/**
 * Plays the theory (audio type 1) or practice (audio type 2) audio of a lesson from the position
 * saved for it. The position is saved when the screen is left, and the end of the audio counts as
 * a completed lesson.
 */
class MeditationPlayerFragment :
    MVVMFragment<MeditationPlayerViewModel, FragmentMeditationPlayerBinding>(
        MeditationPlayerViewModel::class,
        FragmentMeditationPlayerBinding::class
    ) {

    companion object {
        private const val ARG_LESSON = "lesson"
        private const val ARG_AUDIO_TYPE = "audio_type"

        /**
         * Both values go into the arguments bundle, so they survive recreation; onCreate reads
         * them back under the same keys.
         */
        fun newInstance(lesson: MeditationLessonDetailed, audioType: Int): MeditationPlayerFragment {
            val fragment = MeditationPlayerFragment()
            val args = Bundle()
            args.putParcelable(ARG_LESSON, lesson)
            args.putInt(ARG_AUDIO_TYPE, audioType)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Read by initPlayer in onCreate, so injection must have happened by then or the lateinit
     * access throws.
     */
    @Inject
    lateinit var simpleCache: SimpleCache

    @Inject
    lateinit var servicesFeatureApi: ServicesFeatureApi

    /**
     * Set in initPlayer and used twice: by the player's default media source factory and by the
     * progressive source built in prepareAudio.
     */
    private lateinit var cacheDataSourceFactory: DataSource.Factory

    /**
     * Created in onCreate and released in onDestroy, so it outlives any single view.
     */
    private lateinit var audioPlayer: SimpleExoPlayer

    override fun injectDependencies() {
        getInjector(this).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The player lives as long as the fragment, so the audio goes on across view recreation.
        initPlayer()

        // The double bang throws if the lesson argument is absent; newInstance always supplies it.
        val lesson = requireArguments().getParcelable<MeditationLessonDetailed>(ARG_LESSON)!!
        viewModel.setType(requireArguments().getInt(ARG_AUDIO_TYPE))
        viewModel.setLesson(lesson)

        // Any other type plays nothing, as the view model saves nothing for it.
        when (viewModel.audioType) {
            // A null audio URL skips preparation entirely, leaving the player unprepared. For
            // example, a theoryAudioStartAt of 90 starts the theory audio at 90 s.
            1 -> lesson.theoryAudio?.let { prepareAudio(it, lesson.theoryAudioStartAt) }
            2 -> lesson.practiceAudio?.let { prepareAudio(it, lesson.practiceAudioStartAt) }
        }
    }

    override fun onResume() {
        super.onResume()
        requireActivity().translucentStatusBar()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewSetup()
        setListeners()
        subToLiveData()
    }

    private fun initPlayer() {
        // Cross-protocol redirects let a stream that redirects between http and https keep
        // loading.
        val httpDataSourceFactory =
            DefaultHttpDataSource
                .Factory()
                .setAllowCrossProtocolRedirects(true)

        // Reads come from the cache and fall back to HTTP; the download service fills the cache.
        cacheDataSourceFactory =
            CacheDataSource
                .Factory()
                .setCache(simpleCache)
                .setUpstreamDataSourceFactory(httpDataSourceFactory)
                .setCacheWriteDataSinkFactory(null)

        val audioAttributes = AudioAttributes.Builder()
            .setUsage(C.USAGE_MEDIA)
            .setContentType(C.CONTENT_TYPE_MUSIC)
            .build()

        // The default media source factory also reads through the cache source, though
        // prepareAudio sets its own progressive source.
        audioPlayer =
            SimpleExoPlayer
                .Builder(requireContext())
                .setMediaSourceFactory(DefaultMediaSourceFactory(cacheDataSourceFactory))
                .build()
                .apply {
                    // WAKE_MODE_LOCAL keeps the CPU awake while audio plays with the screen off.
                    setWakeMode(C.WAKE_MODE_LOCAL)
                    // Pauses playback when output becomes noisy, such as when headphones are
                    // unplugged.
                    setHandleAudioBecomingNoisy(true)
                    // The true flag lets the player manage audio focus, reacting when another app
                    // takes it.
                    setAudioAttributes(audioAttributes, true)
                }
    }

    private fun viewSetup() {
        with(binding) {
            // Spacer views are sized to the system bar heights read from the context.
            status.layoutParams = status.layoutParams.apply {
                height = requireContext().getStatusBarHeight()
            }
            bottom.layoutParams = bottom.layoutParams.apply {
                height = requireContext().getBottomNavigationHeight()
            }

            // Read from the first back stack entry, as the lesson screen does for its own event.
            if (parentFragmentManager.backStackEntryCount > 0) {
                // Left unchanged when the back stack is empty. An entry named
                // MeditationCourseFragment gives course_screen, and an unmatched name gives null.
                viewModel.placeForEvent =
                    when (parentFragmentManager.getBackStackEntryAt(0).name) {
                        MeditationLessonFragment::class.simpleName -> "home_screen"
                        MeditationCourseFragment::class.simpleName -> "course_screen"
                        else -> null
                    }
            }

            // Each new view gets the long-lived player and an icon matching its current state,
            // since audio may already be playing when the view is recreated.
            playerView.player = audioPlayer
            setPlayIcon(audioPlayer.isPlaying)
        }
    }

    private fun setListeners() {
        with(binding) {
            // Both leave through the base class's back handling, which pops this screen.
            ibBack.setOnClickListener {
                onBackPressed()
            }

            btnDone.setOnClickListener {
                onBackPressed()
            }

            fabPlay.setOnClickListener {
                // isPlaying is false both when paused and after the end, so both cases take the
                // play branch.
                if (audioPlayer.isPlaying) {
                    audioPlayer.pause()
                } else {
                    // A press after the end plays the audio again from the beginning.
                    if (audioPlayer.playbackState == Player.STATE_ENDED) {
                        audioPlayer.seekTo(0)
                    }
                    audioPlayer.play()
                }
            }
        }

        // Added here and removed in onDestroyView, so the listener, which touches binding, only
        // runs while a view exists.
        audioPlayer.addListener(playerListener)
    }

    private val playerListener = object : Player.Listener {

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            setPlayIcon(isPlaying)
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            when (playbackState) {
                // The button is disabled while buffering, so no press is taken until data is
                // ready.
                Player.STATE_BUFFERING -> binding.fabPlay.isEnabled = false
                Player.STATE_READY -> binding.fabPlay.isEnabled = true
                Player.STATE_ENDED -> {
                    binding.fabPlay.isEnabled = true
                    // Clears playWhenReady, so a later seek does not start the audio by itself.
                    audioPlayer.pause()
                    setPlayIcon(false)
                    // Runs on every end, including an end reached again after a replay.
                    viewModel.onMeditationCompleted()
                }
            }
        }
    }

    private fun subToLiveData() {
        // Observed with the view lifecycle owner, so updates stop when the view is destroyed while
        // the fragment stays.
        viewModel.lesson.observe(viewLifecycleOwner) { lesson ->
            binding.tvLessonTitle.text = lesson.name
            binding.ivImage.load(lesson.image)
        }
    }

    /**
     * Playing gives the pause icon, stopped after the end gives the repeat icon, and paused
     * mid-track or idle gives the play icon.
     */
    private fun setPlayIcon(isPlaying: Boolean) {
        binding.fabPlay.setImageResource(
            when {
                isPlaying -> R.drawable.ic_fab_pause
                audioPlayer.playbackState == Player.STATE_ENDED -> R.drawable.ic_fab_repeat
                else -> R.drawable.ic_fab_play
            }
        )
    }

    private fun prepareAudio(path: String, startAtSeconds: Long) {
        servicesFeatureApi.cacheMedia(requireContext(), listOf(path))
        // A saved position means the lesson is resumed rather than started from the beginning.
        viewModel.isFromBeginning = startAtSeconds <= 0
        val mediaItem = MediaItem.fromUri(Uri.parse(path))
        val audioSource = ProgressiveMediaSource.Factory(cacheDataSourceFactory).createMediaSource(mediaItem)
        // The start is stored in seconds and the player seeks in milliseconds, so 75 becomes
        // 75000.
        audioPlayer.setMediaSource(audioSource, startAtSeconds * 1000)
        audioPlayer.prepare()
        // play sets playWhenReady, so audio starts as soon as preparation reaches the ready state.
        audioPlayer.play()
    }

    override fun onDestroyView() {
        // The listener goes first, so the pause below cannot update a binding that is being torn
        // down.
        audioPlayer.removeListener(playerListener)
        binding.playerView.player = null
        // Leaving the screen (not only losing its view) saves where the audio stopped.
        if (isRemoving) {
            // currentPosition is in milliseconds and is narrowed to Int; for example, 2 min 5 s
            // sends 125000.
            viewModel.sendPlayerInfo(audioPlayer.currentPosition.toInt())
        }
        // Paused whether the fragment is removed or only loses its view, so no audio plays without
        // a screen.
        audioPlayer.pause()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Release comes last because the player was kept for the fragment's whole life; it cannot
        // be used again afterwards.
        audioPlayer.release()
    }
}

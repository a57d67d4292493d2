/*
 * Plays one looping video clip in a zoomed player view and fades a curtain view over it. The clip
 * is read through an injected SimpleCache, with HTTP as the upstream. The player and its data
 * source factories are built in onCreate, before any view exists. viewSetup then attaches the
 * player, asks the services API to cache the clip and starts it. The player outlives the view:
 * onDestroyView only detaches it, while onDestroy releases it.
 */
package com.pritabex.fitness_impl.ui.settings

import android.animation.ValueAnimator
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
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
import com.pritabex.fitness_impl.databinding.FragmentMediaBinding
import com.pritabex.fitness_impl.di.getInjector
import com.pritabex.services.ServicesFeatureApi
import javax.inject.Inject

class MediaFragment :
    MVVMFragment<MediaViewModel, FragmentMediaBinding>(MediaViewModel::class, FragmentMediaBinding::class) {

    companion object {
        /**
         * Length in milliseconds of the curtain fade run by startVeilAnimation.
         */
        const val VEIL_ANIMATION_DURATION = 2000L
        fun newInstance(): MediaFragment = MediaFragment()
    }

    override val isParentViewModel: Boolean = true

    @Inject
    lateinit var servicesFeatureApi: ServicesFeatureApi

    @Inject
    lateinit var simpleCache: SimpleCache
    private lateinit var videoPlayer: SimpleExoPlayer
    private lateinit var defaultDataSourceFactory: DefaultDataSourceFactory
    private lateinit var httpDataSourceFactory: HttpDataSource.Factory
    private lateinit var cacheDataSourceFactory: DataSource.Factory

    override fun injectDependencies() {
        getInjector(this).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initPlayer()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewSetup()
        setListeners()
        subToLiveData()
    }

    private fun viewSetup() {
        // Repeat mode loops the clip endlessly, and zoom resize fills the view by cropping instead
        // of letterboxing.
        binding.pvVideo.apply {
            player = videoPlayer
            videoPlayer.repeatMode = Player.REPEAT_MODE_ALL
            resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
        }
        servicesFeatureApi.cacheMedia(
            requireContext(),
            listOf("https://media.example/staging/data/app/onboarding/video/sea.mp4")
        )
        startVideo("https://media.example/staging/data/app/onboarding/video/sea.mp4")
    }

    /**
     * Reads the injected simpleCache, so it must run after injection, and needs an attached
     * context for requireContext.
     */
    private fun initPlayer() {
        httpDataSourceFactory =
            DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true)
        defaultDataSourceFactory = DefaultDataSourceFactory(requireContext(), httpDataSourceFactory)
        // With a null write sink the cache is read-only here: bytes already in simpleCache are
        // served from it, and missing ones come straight from HTTP without being stored.
        cacheDataSourceFactory = CacheDataSource
            .Factory()
            .setCache(simpleCache)
            .setUpstreamDataSourceFactory(httpDataSourceFactory)
            .setCacheWriteDataSinkFactory(null)
        videoPlayer = SimpleExoPlayer.Builder(requireContext())
            .setMediaSourceFactory(
                DefaultMediaSourceFactory(cacheDataSourceFactory)
            )
            .build()
    }

    private val playerListener = object : Player.Listener {
        override fun onPlaybackStateChanged(state: Int) {}
    }

    private fun setListeners() {
        videoPlayer.addListener(playerListener)
    }

    private fun subToLiveData() {}

    /**
     * Compares the current item's URI text with url. On a match playback just resumes; otherwise
     * the old item is stopped and cleared, and the new one is loaded and started. For example, a
     * second call with the same address keeps the loaded item instead of reloading it. The curtain
     * fade restarts in both cases.
     */
    private fun startVideo(url: String) {
        if (videoPlayer.currentMediaItem?.playbackProperties?.uri?.toString() == url) {
            videoPlayer.play()
        } else {
            videoPlayer.stop()
            videoPlayer.clearMediaItems()
            openMedia(videoPlayer, url, cacheDataSourceFactory)
            videoPlayer.prepare()
            videoPlayer.play()
        }
        startVeilAnimation()
    }

    private fun openMedia(
        player: SimpleExoPlayer,
        url: String,
        dataSourceFactory: DataSource.Factory
    ) {
        val mediaItem: MediaItem = MediaItem.fromUri(Uri.parse(url))
        val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(mediaItem)
        // Passing true for resetPosition starts the new source from its default position instead
        // of carrying over the old one.
        player.setMediaSource(mediaSource, true)
        player.prepare()
    }

    override fun onDestroyView() {
        // Detaching the player frees the view, while the player itself is kept until onDestroy for
        // the next view.
        videoPlayer.removeListener(playerListener)
        binding.pvVideo.player = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        videoPlayer.release()
    }

    private fun startVeilAnimation() {
        // Animates the curtain alpha from fully opaque down to 0.4, so it stays partly covering
        // the video.
        ValueAnimator.ofFloat(1f, 0.4f).apply {
            duration = VEIL_ANIMATION_DURATION
            addUpdateListener {
                // The animator can outlive the view, so updates that arrive after the binding is
                // gone are dropped.
                if (isBindingAvailable()) {
                    binding.playerCurtain.alpha = it.animatedValue as Float
                }
            }
            start()
        }
    }
}

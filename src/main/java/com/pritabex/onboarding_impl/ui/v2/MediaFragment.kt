/*
 * Plays looping background video for onboarding v2. One ExoPlayer is built in onCreate and lives
 * until onDestroy, while the view attaches to it in onViewCreated and detaches from it in
 * onDestroyView. On view creation a playlist of four bundled raw videos starts. Later, urls from
 * videoForPlay play through a cache-backed source only when they are fully cached; otherwise a
 * bundled fallback video plays. Starting playback through any of these paths also fades the
 * curtain view from opaque to partly transparent.
 */
package com.pritabex.onboarding_impl.ui.v2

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
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.ContentMetadata
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.pritabex.feature_core.ui.MVVMFragment
import com.pritabex.onboarding_impl.R
import com.pritabex.onboarding_impl.databinding.FragmentV2MediaBinding
import com.pritabex.onboarding_impl.di.getInjector
import com.pritabex.services.ServicesFeatureApi
import javax.inject.Inject
import timber.log.Timber

class MediaFragment :
    MVVMFragment<OnboardingV2ViewModel, FragmentV2MediaBinding>(
        OnboardingV2ViewModel::class, FragmentV2MediaBinding::class
    ) {

    companion object {
        fun newInstance() = MediaFragment()

        /**
         * Length in milliseconds of the curtain fade run by startVeilAnimation.
         */
        const val VEIL_ANIMATION_DURATION = 2000L
    }

    private lateinit var videoPlayer: SimpleExoPlayer
    private lateinit var httpDataSourceFactory: HttpDataSource.Factory
    /**
     * Typed as DataSource.Factory but always holds a CacheDataSource.Factory, which checkIsCashed
     * casts back to read its cache key factory.
     */
    private lateinit var cacheDataSourceFactory: DataSource.Factory
    private var defaultDataSourceFactory: DefaultDataSourceFactory? = null

    @Inject
    lateinit var simpleCache: SimpleCache

    @Inject
    lateinit var servicesFeatureApi: ServicesFeatureApi

    override val isParentViewModel: Boolean = true

    override fun injectDependencies() = getInjector().inject(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the view exists, so the player survives view recreation. simpleCache must
        // already be injected here, since initPlayer reads it.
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
        // REPEAT_MODE_ALL makes the playlist loop back to its first item after the last one, and a
        // single item replays itself.
        videoPlayer.repeatMode = Player.REPEAT_MODE_ALL
        binding.pvVideo.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
        openFirstVideos()
    }

    private fun initPlayer() {
        httpDataSourceFactory = DefaultHttpDataSource.Factory()
            .setAllowCrossProtocolRedirects(true)
        defaultDataSourceFactory = DefaultDataSourceFactory(
            requireContext(), httpDataSourceFactory
        )
        cacheDataSourceFactory = CacheDataSource.Factory()
            .setCache(simpleCache)
            .setUpstreamDataSourceFactory(httpDataSourceFactory)
            .setCacheWriteDataSinkFactory(null)
        videoPlayer =
            SimpleExoPlayer.Builder(requireContext())
                .setMediaSourceFactory(DefaultMediaSourceFactory(cacheDataSourceFactory))
                .build()
    }

    private val playerListener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
        }
    }

    private fun setListeners() {
        // Added on every view creation and removed in onDestroyView, so only one registration
        // exists at a time.
        videoPlayer.addListener(playerListener)
    }

    private fun subToLiveData() {
        viewModel.videoForPlay.observe(viewLifecycleOwner) { videoPath ->
            videoPath?.let { startVideo(it) }
        }
        viewModel.videoForCache.observe(viewLifecycleOwner) { eventedVideos ->
            eventedVideos.contentIfNotHandled?.let { videos ->
                servicesFeatureApi.cacheMedia(requireContext(), videos)
            }
        }
    }

    private fun startVideo(urlForOpen: String) {
        // A url that is not fully cached is never streamed here; the bundled fallback plays
        // instead.
        if (checkIsCashed(urlForOpen)) {
            val currentMedia = videoPlayer.currentMediaItem
            val mediaUrl = currentMedia?.playbackProperties?.uri?.toString()
            // If this is the same url as the current item, playback resumes without rebuilding,
            // keeping the position.
            if (mediaUrl == urlForOpen) {
                videoPlayer.play()
            } else {
                videoPlayer.apply {
                    this.stop()
                    clearMediaItems()
                    // openMedia resets the position and prepares. stop and clearMediaItems first
                    // drop the old playlist, such as the four bundled videos.
                    openMedia(this, urlForOpen, cacheDataSourceFactory)
                    prepare()
                    play()
                }
            }
            startVeilAnimation()
        } else {
            openDefaultOfflineVideo()
        }
    }

    // True only when the whole content behind the url is already in the cache
    private fun checkIsCashed(url: String): Boolean {
        val uri = Uri.parse(url)
        val cacheKeyFactory =
            (cacheDataSourceFactory as CacheDataSource.Factory).cacheKeyFactory
        val key = cacheKeyFactory.buildCacheKey(DataSpec(uri))

        val metadata = simpleCache.getContentMetadata(key)
        val fullLength = ContentMetadata.getContentLength(metadata)
        // The stored length is negative when unknown, for example -1 when no metadata was written
        // for the key, so nothing can be judged complete.
        if (fullLength < 0L) return false

        val cachedLength = simpleCache.getCachedBytes(key, 0, fullLength)
        Timber.d("path: $url")
        Timber.d("content: $fullLength / cached: $cachedLength")
        Timber.d((cachedLength.toFloat() / fullLength).toString())
        // Example: fullLength 1000 with 1000 cached bytes gives true; 600 cached bytes gives false
        // and logs a ratio of 0.6.
        return cachedLength == fullLength
    }

    private fun openMedia(
        player: SimpleExoPlayer,
        url: String,
        dataSourceFactory: DataSource.Factory
    ) {
        val mediaItem = MediaItem.fromUri(Uri.parse(url))
        val videoSource = ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem)
        // The true flag resets the playback position to the start of the new item.
        player.setMediaSource(videoSource, true)
        player.prepare()
    }

    private fun openDefaultOfflineVideo() {
        val dataSource = RawResourceDataSource(requireContext())
        // The source is opened only to learn its resolved uri; the factory below hands back this
        // same instance for the player to open again.
        dataSource.open(DataSpec(RawResourceDataSource.buildRawResourceUri(R.raw.default_video)))
        val mediaItem = MediaItem.fromUri(dataSource.uri!!)
        dataSource.close()

        val currentMedia = videoPlayer.currentMediaItem
        val mediaPath = currentMedia?.playbackProperties?.uri?.path
        val newMediaPath = mediaItem.playbackProperties?.uri?.path
        // Comparing uri paths keeps an already playing fallback from restarting on each uncached
        // url.
        if (mediaPath == newMediaPath) return

        val videoSource = ProgressiveMediaSource.Factory({ dataSource }).createMediaSource(mediaItem)
        videoPlayer.setMediaSource(videoSource)
        videoPlayer.prepare()
        videoPlayer.play()
        startVeilAnimation()
    }

    private fun openFirstVideos() {
        // With REPEAT_MODE_ALL these four clips play in this order and loop. This runs on every
        // view creation, so a recreated view starts again from the first clip.
        val rawResources =
            listOf(
                R.raw.app_cover_water_circle,
                R.raw.app_cover_meditate_purple,
                R.raw.app_cover_running,
                R.raw.app_cover_girl_face
            )

        // Each raw resource gets its own data source, opened only to read its uri, which its
        // factory then returns as that same instance.
        val mediaItemDataSources = rawResources.map {
            val dataSource = RawResourceDataSource(requireContext())

            val dataSpec =
                DataSpec(RawResourceDataSource.buildRawResourceUri(it))

            dataSource.open(dataSpec)

            val mediaItem = MediaItem.fromUri(dataSource.uri!!)
            dataSource.close()

            return@map mediaItem to dataSource
        }

        val mediaSources =
            mediaItemDataSources.map { (mediaItem, dataSource) ->
                ProgressiveMediaSource.Factory { dataSource }.createMediaSource(mediaItem)
            }

        videoPlayer.setMediaSources(mediaSources)
        videoPlayer.prepare()
        videoPlayer.play()

        startVeilAnimation()
    }

    private fun preloadVideos(videoList: List<String>) {
        servicesFeatureApi.cacheMedia(requireContext(), videoList)
    }

    override fun onDestroyView() {
        videoPlayer.removeListener(playerListener)
        // The player outlives the view, so the view must drop its reference before it is
        // destroyed.
        binding.pvVideo.player = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is released only here, matching its creation in onCreate.
        videoPlayer.release()
    }

    private fun startVeilAnimation() {
        ValueAnimator.ofFloat(1.0f, 0.4f).apply {
            duration = VEIL_ANIMATION_DURATION
            addUpdateListener {
                // The animator keeps running for its full duration regardless of the view, so
                // updates are skipped once the binding is unavailable.
                if (isBindingAvailable()) {
                    binding.playerCurtain.alpha = it.animatedValue as Float
                }
            }
        }.start()
    }
}

/*
 * Plays one lesson audio item: onCreate builds a cache-backed ExoPlayer, and onViewCreated sizes
 * the spacer views, wires the buttons and a player listener, then looks up the content by the id
 * in the arguments and prepares its audio. The player listener swaps the play, pause and repeat
 * icons and blocks the play button while buffering. The player is created in onCreate and released
 * in onDestroy, while view-bound links are dropped in onDestroyView, so the player outlives each
 * view.
 */
package com.pritabex.reflection_impl.ui.lesson

import android.animation.Animator
import android.animation.ObjectAnimator
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.pritabex.core_ui.util.extensions.load
import com.pritabex.entity.reflections.AudioContent
import com.pritabex.feature_core.extensions.getBottomNavigationHeight
import com.pritabex.feature_core.extensions.getStatusBarHeight
import com.pritabex.feature_core.ui.MVVMFragment
import com.pritabex.reflection_impl.R
import com.pritabex.reflection_impl.databinding.FragmentLessonAudioBinding
import com.pritabex.reflection_impl.di.getInjector
import com.pritabex.services.ServicesFeatureApi
import javax.inject.Inject

class AudioContentFragment :
	MVVMFragment<LessonViewModel, FragmentLessonAudioBinding>(
		LessonViewModel::class,
		FragmentLessonAudioBinding::class
	) {

	companion object {
		private const val ARG_AUDIO = "audio_content"

		/**
		 * The id is stored under ARG_AUDIO and read back by onViewCreated and the Continue click,
		 * so fragments need to be created here to carry it.
		 */
		fun newInstance(id: String): AudioContentFragment {
			val args = Bundle()
			val fragment = AudioContentFragment()
			args.putString(ARG_AUDIO, id)
			fragment.arguments = args
			return fragment
		}
	}

	@Inject
	lateinit var simpleCache: SimpleCache

	@Inject
	lateinit var servicesFeatureApi: ServicesFeatureApi

	private lateinit var httpDataSourceFactory: HttpDataSource.Factory

	private var defaultDataSourceFactory: DefaultDataSourceFactory? = null

	private lateinit var cacheDataSourceFactory: DataSource.Factory

	private lateinit var audioPlayer: SimpleExoPlayer

	/**
	 * Kept so onDestroyView can detach it; otherwise the surviving player would keep calling into
	 * a destroyed binding.
	 */
	private var playerListener: Player.Listener? = null

	override val isParentViewModel = true

	override fun injectDependencies() = getInjector(this).inject(this)

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// audioPlayer is lateinit and gets attached in viewSetup, so it has to be built here
		// first; simpleCache must already be injected.
		initPlayer()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		viewSetup()
		setListeners()
		subToLiveData()

		// With no id nothing is prepared; the id must name an AudioContent, or the cast throws.
		requireArguments().getString(ARG_AUDIO)?.let { id ->
			val audio = viewModel.getContentById(id)
			setData(audio as AudioContent)
		}
	}

	private fun initPlayer() {
		httpDataSourceFactory =
			DefaultHttpDataSource
				.Factory()
				.setAllowCrossProtocolRedirects(true)

		defaultDataSourceFactory =
			DefaultDataSourceFactory(requireContext(), httpDataSourceFactory)

		// Reads hit simpleCache first and fall back to HTTP; the null sink factory stops playback
		// from writing to the cache, which leaves filling it to preloadMedia.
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

		audioPlayer =
			SimpleExoPlayer
				.Builder(requireContext())
				.setMediaSourceFactory(DefaultMediaSourceFactory(cacheDataSourceFactory))
				.build()
				.apply {
					// Holds a wake lock during playback, pauses when output becomes noisy such as
					// headphones unplugging, and handles audio focus.
					setWakeMode(C.WAKE_MODE_LOCAL)
					setHandleAudioBecomingNoisy(true)
					setAudioAttributes(audioAttributes, true)
				}
	}

	private fun viewSetup() {
		with(binding) {
			// Spacer heights follow the system status bar and bottom navigation.
			status.layoutParams =
				status.layoutParams.apply {
					height = getStatusBarHeight(requireContext())
				}

			bottom.layoutParams =
				bottom.layoutParams.apply {
					height = getBottomNavigationHeight(requireContext())
				}

			pvPlayer.player = audioPlayer
		}
	}

	private fun setListeners() {
		with(binding) {
			ibBack.setOnClickListener {
				viewModel.previousContent()
			}

			btnContinue.setOnClickListener {
				val id = requireArguments().getString(ARG_AUDIO)
				// Both !! throw if the argument is missing or the id finds no content.
				val audio = viewModel.getContentById(id!!)
				viewModel.nextContent(audio!!)
			}

			btnPlayAudioPlay.setOnClickListener {
				audioPlayer.play()

				// Continue is only revealed after the first play.
				binding.btnContinue.isVisible = true

				// Fades the large play button out over 400 ms and then sets it to gone, so it no
				// longer takes clicks.
				ObjectAnimator.ofFloat(binding.btnPlayAudioPlay, View.ALPHA, 1f, 0f)
					.apply {
						duration = 400
						addListener(object : Animator.AnimatorListener {
							override fun onAnimationStart(animation: Animator) {}
							override fun onAnimationRepeat(animation: Animator) {}
							override fun onAnimationCancel(animation: Animator) {}

							override fun onAnimationEnd(animation: Animator) {
								binding.btnPlayAudioPlay.isVisible = false
							}
						})
					}
					.start()
			}

			ibPlay.setOnClickListener {
				if (audioPlayer.isPlaying) {
					audioPlayer.pause()
				} else {
					// In the ended state play() alone does not restart the track, so it rewinds to
					// the start first.
					if (audioPlayer.playbackState == Player.STATE_ENDED) {
						audioPlayer.seekTo(0)
					}
					audioPlayer.play()
				}
			}

			audioPlayer.addListener(object : Player.Listener {

				override fun onIsPlayingChanged(isPlaying: Boolean) {
					if (isPlaying) {
						binding.ibPlay.setImageResource(R.drawable.ic_fab_pause)
					} else {
						// A stop caused by reaching the end shows repeat; a stop from a user pause
						// shows play.
						if (audioPlayer.playbackState == Player.STATE_ENDED) {
							binding.ibPlay.setImageResource(R.drawable.ic_fab_repeat)
						} else {
							binding.ibPlay.setImageResource(R.drawable.ic_fab_play)
						}
					}
				}

				override fun onPlaybackStateChanged(playbackState: Int) {
					if (playbackState == Player.STATE_BUFFERING) {
						binding.ibPlay.isEnabled = false
					} else if (playbackState == Player.STATE_READY) {
						binding.ibPlay.isEnabled = true
					} else if (playbackState == Player.STATE_ENDED) {
						// Clears play-when-ready so the track will not restart on its own after a
						// later seek.
						audioPlayer.pause()
					}
				}
			}.also { playerListener = it })
		}
	}

	private fun setData(audio: AudioContent) {
		prepareAudio(audio.audio)

		with(binding) {
			ivImage.load(audio.pic)
			tv2.text = audio.title

			// For step number 2 in a lesson of 5 items this reads step, 2, of, 5 joined by spaces;
			// with no lesson loaded the total is 0.
			tv1.text = getString(R.string.step) + " " +
					viewModel.getStepNumber(audio) + " " +
					getString(R.string.of) + " " +
					(viewModel.detailedLesson.value?.content?.size ?: 0)
		}
	}

	/**
	 * Asks the service to cache the URL, then replaces any previous item with the new source.
	 */
	private fun prepareAudio(path: String) {
		preloadMedia(listOf(path))
		audioPlayer.clearMediaItems()
		openMedia(audioPlayer, path, cacheDataSourceFactory)
		audioPlayer.prepare()
	}

	private fun preloadMedia(urls: List<String>) {
		servicesFeatureApi.cacheMedia(requireContext(), urls)
	}

	private fun openMedia(player: SimpleExoPlayer, path: String, dataSourceFactory: DataSource.Factory) {
		val mediaItem = MediaItem.fromUri(Uri.parse(path))
		val audioSource = ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem)
		// The true flag resets the position, so the new item starts from the beginning.
		player.setMediaSource(audioSource, true)
		player.prepare()
	}

	private fun subToLiveData() {

	}

	override fun onDestroyView() {
		// The listener and view are detached before stop, so the state changes stop causes never
		// reach the binding.
		playerListener?.let { audioPlayer.removeListener(it) }
		playerListener = null
		binding.pvPlayer.player = null
		audioPlayer.stop()
		super.onDestroyView()
	}

	override fun onDestroy() {
		super.onDestroy()
		// Release pairs with creation in onCreate; the player can't be used after this.
		audioPlayer.release()
	}
}

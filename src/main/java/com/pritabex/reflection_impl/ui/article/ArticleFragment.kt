package com.pritabex.reflection_impl.ui.article

import android.net.Uri
import android.os.Bundle
import android.view.View

import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.pritabex.core_ui.util.extensions.load
import com.pritabex.entity.reflections.Article
import com.pritabex.feature_core.extensions.getBottomNavigationHeight
import com.pritabex.feature_core.extensions.getStatusBarHeight
import com.pritabex.feature_core.extensions.translucentStatusBar
import com.pritabex.feature_core.ui.MVVMFragment
import com.pritabex.feature_core.ui.livedata.Result
import com.pritabex.reflection.ReflectionFeatureApi
import com.pritabex.reflection_impl.databinding.FragmentArticleBinding
import com.pritabex.reflection_impl.di.injector

/**
 * Fragment that displays an article
 */
class ArticleFragment :
    MVVMFragment<ArticleViewModule, FragmentArticleBinding>(
        ArticleViewModule::class, FragmentArticleBinding::class
    ) {

    companion object {

        /**
         * Bundle key for the article id. newInstance writes it and onCreate reads it.
         */
        private const val ARG_ARTICLE_ID = "article_id"

        /**
         * Returns a new instance of [ArticleFragment] with the given arguments:
         * @param articleId The id of the [com.pritabex.entity.reflections.Article] to display
         */
        fun newInstance(articleId: String): ArticleFragment {
            // The id is passed through fragment arguments so it is restored when the system
            // recreates the fragment.
            return ArticleFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_ARTICLE_ID, articleId)
                }
            }
        }
    }

    /**
     * Method to inject the dependencies to the fragment
     */
    override fun injectDependencies() {
        injector.inject(this)
    }

    /**
     * Method called when the fragment is created
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // The fetch below runs on every creation, including recreation after a configuration
        // change.
        super.onCreate(savedInstanceState)
        //get the article by its id from the view model, if an id was passed
        requireArguments().getString(ARG_ARTICLE_ID)?.let { viewModel.getArticle(it) }
    }

    /**
     * Method to make the status bar translucent when the fragment is resumed
     */
    override fun onResume() {
        super.onResume()
        // Applied on every resume, so the status bar is translucent again when the user returns to
        // this screen.
        requireActivity().translucentStatusBar()
    }

    /**
     * Method called when the view is created
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewSetup()
        setListeners()
        subToLiveData()
    }

    /**
     * Method to setup the view
     */
    private fun viewSetup(){
        // The spacer views take the navigation and status bar heights, keeping the content clear
        // of the system bars.
        binding.bottom.apply {
            // Reassigning layoutParams makes the view apply the new height.
            layoutParams = layoutParams.apply {
                this.height = requireContext().getBottomNavigationHeight()
            }
        }
        binding.status.apply {
            layoutParams = layoutParams.apply {
                this.height = requireContext().getStatusBarHeight()
            }
        }
    }

    /**
     * Method called when the back button is pressed
     */
    override fun onBackPressed() {
        // Every exit through back or Done posts ARTICLE_RESULT_KEY with no data, so listeners only
        // learn that the article was closed.
        super.onBackPressed()
        //Set the result of the fragment to empty bundle
        parentFragmentManager.setFragmentResult(ReflectionFeatureApi.ARTICLE_RESULT_KEY, Bundle())
    }

    /**
     * Method to setup the listeners of the views
     */
    private fun setListeners() {
        binding.btnDone.setOnClickListener {
            // Done goes through the back path, so it also posts the article result.
            onBackPressed()
        }
    }

    /**
     * Prepares the media at [filePath] on the [simpleExoPlayer]
     * @param simpleExoPlayer SimpleExoPlayer to play the video with
     * @param filePath Path or URI of the video
     * @param dataFactory Fetches data for the simpleExoPlayer
     */
    private fun openMedia(
        simpleExoPlayer: SimpleExoPlayer, filePath: String, dataFactory: DataSource.Factory
    ) {
        val uri = Uri.parse(filePath)
        val item = MediaItem.fromUri(uri)
        // Passing true resets the player's position before the new source plays.
        simpleExoPlayer.setMediaSource(
            ProgressiveMediaSource.Factory(dataFactory).createMediaSource(
                item
            ), true
        )
        simpleExoPlayer.prepare()
    }

    /**
     * Method to subscribe to the LiveData
     */
    private fun subToLiveData() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so binding
        // is not touched after that.
        viewModel.article.observe(viewLifecycleOwner) {
            when (it) {
                is Result.Error -> {

                }
                // The veil covers the content while loading and is lifted only on Success.
                Result.InProgress -> {
                    binding.vVeil.veil()
                }

                is Result.Success -> {
                    binding.vVeil.unVeil()
                    setData(it.data)
                }
            }
        }
    }

    /**
     * Method to set the data of the views
     */
    private fun setData(it: Article) {
        binding.tvContent.text = it.content
        binding.tvTitle.text = it.title
        // The picture is optional. With none, the image view keeps whatever it showed before.
        it.picture?.let { picture -> binding.ivImage.load(picture) }
    }

}

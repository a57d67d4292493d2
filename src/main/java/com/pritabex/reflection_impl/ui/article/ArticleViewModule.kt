/*
 * Loads one article by id and publishes it as a Result through the article LiveData. getArticle
 * launches on viewModelScope, so the work is tied to the view model's lifetime. It hands
 * wrapResult a loading block and a failure callback, and the failure callback queues the same
 * getArticle(id) call through addToReconnectQueue. The init block connects that reconnect handling
 * to connectivityInteractor through setupReconnectLoader.
 */
package com.pritabex.reflection_impl.ui.article

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pritabex.domain_api.interactor.AnalyticsInteractor
import com.pritabex.domain_api.interactor.ConnectivityInteractor
import com.pritabex.domain_api.interactor.EntityManagerInteractor
import com.pritabex.domain_api.interactor.ReflectionInteractor
import com.pritabex.entity.reflections.Article
import com.pritabex.feature_core.extensions.setupReconnectLoader
import com.pritabex.feature_core.extensions.wrapResult
import com.pritabex.feature_core.ui.BaseViewModel
import com.pritabex.feature_core.ui.livedata.Result
import javax.inject.Inject
import kotlinx.coroutines.launch

class ArticleViewModule @Inject constructor(
    private val reflectionInteractor: ReflectionInteractor,
    private val entityManagerInteractor: EntityManagerInteractor,
    private val analyticsInteractor: AnalyticsInteractor,
    connectivityInteractor: ConnectivityInteractor,
) : BaseViewModel() {

    // live data

    private val _article = MutableLiveData<Result<Article>>()
    /**
     * Read-only view of _article for observers; only getArticle writes to it.
     */
    val article: LiveData<Result<Article>> = _article

    init {
        setupReconnectLoader(connectivityInteractor)
    }

    //operations

    fun getArticle(id: String) {
        viewModelScope.launch {
            _article.wrapResult(
                {
                    // .also runs only after getArticle returns, so a thrown failure sends neither
                    // the analytics event nor the entity notice; a missing article fails too.
                    reflectionInteractor.getArticle(id)!!
                        .also { result ->
                            analyticsInteractor.sendEvent("main_article_opened")
                            // Only an unread article triggers onEntityCreated, so reopening one
                            // already read sends the analytics event alone.
                            if (result.isRead.not()) {
                                entityManagerInteractor.onEntityCreated(EntityManagerInteractor.ContentEntityType.Article)
                            }
                        }
                },
                { addToReconnectQueue { getArticle(id) } },
            )
        }
    }
}

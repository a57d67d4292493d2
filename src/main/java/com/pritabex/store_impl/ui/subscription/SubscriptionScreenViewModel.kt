/*
 * Backs the subscription screens by watching the user's subscription status, loading products with
 * their trial eligibility, running purchases and counting down a limited-time offer. Screens
 * observe isSubscribed, subProducts, subResult, offerSecondsLeft and the one-shot navigationAction
 * events. Products are fetched lazily from inside the isSubscribed stream. makePurchase therefore
 * only finds something to buy after that stream has been observed and a product load has
 * succeeded.
 */
package com.pritabex.store_impl.ui.subscription

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.pritabex.core_ui.util.Timer
import com.pritabex.domain_api.interactor.AnalyticsInteractor
import com.pritabex.domain_api.interactor.ConnectivityInteractor
import com.pritabex.domain_api.interactor.StoreInteractor
import com.pritabex.entity.billing.BillingProduct
import com.pritabex.entity.billing.BillingProduct.TrialEligibility
import com.pritabex.feature_core.extensions.setupReconnectLoader
import com.pritabex.feature_core.extensions.wrapResult
import com.pritabex.feature_core.ui.BaseViewModel
import com.pritabex.feature_core.ui.livedata.Event
import com.pritabex.feature_core.ui.livedata.Result
import java.net.UnknownHostException
import java.time.Instant
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.NoSuchElementException
import javax.inject.Inject
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map

class SubscriptionScreenViewModel @Inject constructor(
    private val storeInteractor: StoreInteractor,
    private val analyticsInteractor: AnalyticsInteractor,
    connectivityInteractor: ConnectivityInteractor
) : BaseViewModel() {

    /**
     * Tied to viewModelScope, so the countdown stops when the view model is cleared.
     */
    private val timer = Timer(viewModelScope)

    sealed class NavigationAction  {
        object Close: NavigationAction()
        object SuccessMessage: NavigationAction()
        object SorryMessage: NavigationAction()
    }

    // Loads the products the first time the user turns out not to be subscribed
    val isSubscribed = liveData(viewModelScope.coroutineContext) {
        storeInteractor.isSubscribed.collect {
            // Checked on every status emission: while no product result has been stored yet and
            // the user is not subscribed, another load is launched.
            if (_subProducts.value == null && !it) {
                getProducts()
            }
            emit(it)
        }
    }

    private val _subProducts = MutableLiveData<Result<List<Pair<BillingProduct, TrialEligibility>>>>()

    val subProducts: LiveData<Result<List<Pair<BillingProduct, TrialEligibility>>>> = _subProducts

    private val _subResult = MutableLiveData<Result<Unit>>()

    val subResult: LiveData<Result<Unit>> = _subResult

    /**
     * Exposes 0 whenever the timer reports no remaining seconds.
     */
    val offerSecondsLeft = timer.timerStateFlow.map { it.secondsRemaining ?: 0 }.asLiveData()

    private val _navigationAction = MutableLiveData<Event<NavigationAction>>()

    val navigationAction: LiveData<Event<NavigationAction>> = _navigationAction

    init {
        setupReconnectLoader(connectivityInteractor)
    }

    fun makePurchase(activity: Activity, offerId: String? = null) {
        viewModelScope.launch {
            // Runs non-cancellable so a started purchase still reports its result even if the
            // scope is cancelled mid-flow.
            withContext(NonCancellable) {
                // Without an offer id the first loaded product is bought; with one, the product
                // whose offerId matches is bought, and if none matches nothing is purchased or
                // posted.
                val subscription = _subProducts.value?.extractData
                    ?.let { list ->
                        if (offerId == null) {
                            list.first()
                        } else {
                            list.find { it.first.offerId == offerId }
                        }
                    }
                if (subscription != null) {
                    wrapResult(
                        _subResult,
                        {
                            storeInteractor.makePurchase(activity, subscription.first.id)
                        },
                        { showSorryMessage() },
                        { showSuccessMessage(subscription) }
                    )
                }
            }
        }
    }

    private fun getProducts() {
        viewModelScope.launch {
            wrapResult(_subProducts, {
                val products = storeInteractor.getProducts()
                val eligibilityMap = storeInteractor.checkEligibility(products.map { it.id })
                // Products missing from the eligibility map are paired with Unknown rather than
                // dropped.
                products.map { it to (eligibilityMap[it.id] ?: TrialEligibility.Unknown) }
            }, {
                // A missing network host puts this load on the reconnect queue set up in init
                // instead of showing an error; any other failure shows the sorry message.
                when(it) {
                    is NoSuchElementException -> {
                        showSorryMessage()
                    }
                    is UnknownHostException -> {
                        addToReconnectQueue { getProducts() }
                    }
                    else -> {
                        showSorryMessage()
                    }
                }
            })
        }
    }

    private fun showSorryMessage() {
        _navigationAction.value = Event(NavigationAction.SorryMessage)
    }

    private fun showSuccessMessage(product: Pair<BillingProduct, TrialEligibility>) {
        // The trial_started event is sent only for a trial subscription the user is eligible for.
        if (product.first.type == BillingProduct.ProductType.SubscriptionWithTrial
            && product.second == TrialEligibility.Eligible) {
            analyticsInteractor.sendEvent("trial_started")
        }
        _navigationAction.value = Event(NavigationAction.SuccessMessage)
    }

    fun startOfferTimer(offerEndsIn: String) {
        // Ignored while a countdown is already running, so repeated calls never restart it.
        if (timer.isActive) return
        // offerEndsIn must be an ISO offset date-time string; anything else makes the parse throw.
        val endTime = Date.from(Instant.from(DateTimeFormatter.ISO_OFFSET_DATE_TIME.parse(offerEndsIn))).time
        // Whole seconds until the end, truncated: an end 90,500 ms away gives 90, and an end
        // already past gives a negative count.
        val delta = ((endTime - System.currentTimeMillis()) / 1000).toInt()
        timer.startTimer(delta)
    }
}

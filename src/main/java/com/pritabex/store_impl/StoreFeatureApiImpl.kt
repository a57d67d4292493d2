/*
 * Implements the store's public fragment factory by forwarding every argument unchanged to the
 * matching fragment's newInstance builder, so callers outside this module never reference the
 * concrete fragment classes.
 */
package com.pritabex.store_impl

import androidx.fragment.app.Fragment
import com.pritabex.store.StoreFeatureApi
import com.pritabex.store_impl.ui.subscription.SubscriptionOfferV1Fragment
import com.pritabex.store_impl.ui.subscription.SubscriptionV1Fragment
import com.pritabex.store_impl.ui.subscription.SubscriptionV2Fragment
import javax.inject.Inject

/**
 * Has no dependencies, so the injected constructor takes nothing; each call returns a new fragment
 * instance.
 */
class StoreFeatureApiImpl @Inject constructor(): StoreFeatureApi {
    override fun getSubscriptionOfferFragmentV1Fragment(offerEndsIn: String?, isFullScreen: Boolean, isBackgroundTransparent: Boolean): Fragment =
        SubscriptionOfferV1Fragment.newInstance(offerEndsIn, isFullScreen, isBackgroundTransparent)

    override fun getSubscriptionV1Fragment(isFullScreen: Boolean, isBackgroundTransparent: Boolean): Fragment =
        SubscriptionV1Fragment.newInstance(isFullScreen, isBackgroundTransparent)

    override fun getSubscriptionV2Fragment(isFullScreen: Boolean, isBackgroundTransparent: Boolean): Fragment =
        SubscriptionV2Fragment.newInstance(isFullScreen, isBackgroundTransparent)
}

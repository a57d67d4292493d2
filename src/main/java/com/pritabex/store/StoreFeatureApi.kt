/*
 * Declares the factory that other modules call to obtain the store's subscription screens as
 * fragments, each configurable for full-screen layout and a transparent background.
 */
package com.pritabex.store

import androidx.fragment.app.Fragment

public interface StoreFeatureApi {

    public fun getSubscriptionOfferFragmentV1Fragment(
        offerEndsIn: String? = null,
        isFullScreen: Boolean = true,
        isBackgroundTransparent: Boolean = false,
    ): Fragment
    public fun getSubscriptionV1Fragment(
        isFullScreen: Boolean = true,
        isBackgroundTransparent: Boolean = false,
    ): Fragment

    public fun getSubscriptionV2Fragment(
        isFullScreen: Boolean = true,
        isBackgroundTransparent: Boolean = false,
    ): Fragment
}

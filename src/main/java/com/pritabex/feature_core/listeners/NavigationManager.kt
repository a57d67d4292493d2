/*
 * Abstracts fragment navigation, shared-element transitions and key-based fragment result exchange
 * behind one interface.
 */
package com.pritabex.feature_core.listeners

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

interface NavigationManager {
    /**
     * Each sharedView pair links a view with its transition name.
     */
    fun openFragment(
        fragment: Fragment,
        addToBackStack: Boolean = false,
        vararg sharedView: Pair<View, String>
    )

    fun addFragment(fragment: Fragment)

    fun popBackStack()

    fun popFlow()

    /**
     * The listener receives the request key and the result Bundle; clearFragmentResultListener
     * with the same key detaches it.
     */
    fun setFragmentResultListener(key: String, lifecycleOwner: LifecycleOwner, listener: (String, Bundle) -> Unit)

    fun setFragmentResult(key: String, data: Bundle)

    fun clearFragmentResultListener(key: String)

    /**
     * Null when the back stack holds fewer than entryCount entries.
     */
    fun getFragmentFromBackStack(entryCount: Int = 1): Fragment?

}

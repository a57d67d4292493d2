package com.pritabex.home_impl.ui

/**
 * A no-op for places that need a (String) -> Unit callback but should ignore it.
 */
internal object PositionListener : (String) -> Unit {

    override fun invoke(it: String) {
        // Listener default yang tidak melakukan apa-apa
    }
}

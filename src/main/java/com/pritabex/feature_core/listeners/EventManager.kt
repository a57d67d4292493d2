/*
 * Paired switch for turning event handling off and back on.
 */
package com.pritabex.feature_core.listeners

interface EventManager {
    fun disableEvents()
    fun enableEvents()
}

package com.pritabex.feature_core.ui.livedata

/**
 * Wraps a value delivered through LiveData that must be acted on once, such as a navigation
 * command: contentIfNotHandled hands it out the first time only, peekContent always.
 */
open class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    val contentIfNotHandled: T?
        get() = if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }

    fun peekContent(): T = content
}

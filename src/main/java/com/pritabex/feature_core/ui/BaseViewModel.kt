/*
 * Base ViewModel that logs when it is created and cleared, and keeps a first-in, first-out queue
 * of suspend tasks that callers add and later take back one at a time.
 */
package com.pritabex.feature_core.ui

import androidx.lifecycle.ViewModel
import java.util.LinkedList
import timber.log.Timber

open class BaseViewModel : ViewModel() {

    init {
        Timber.d("onCreated - ${this.javaClass.simpleName}")
    }

    override fun onCleared() {
        Timber.d("onCleared - ${this.javaClass.simpleName}")
    }

    ///////////////////////////////////////
    /// Reconnect
    ///////////////////////////////////////

    private val reconnectQueue by lazy {
        LinkedList<suspend () -> Unit>()
    }

    fun addToReconnectQueue(task: suspend () -> Unit) {
        reconnectQueue.add(task)
    }

    /**
     * Removes and returns the oldest task, or null when the queue is empty.
     */
    fun pollReconnectQueue(): (suspend () -> Unit)? = reconnectQueue.poll()
}

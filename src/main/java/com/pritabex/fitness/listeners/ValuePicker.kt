package com.pritabex.fitness.listeners

/**
 * Interface to facilitate the use of a fragment as a value updating component
 */
interface ValuePicker {
    fun postValue()
    /**
     * Registers the receiver of this picker's posting, success and failure callbacks.
     */
    fun setListener(listener: ValuePickerListener)
}

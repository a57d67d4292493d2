package com.pritabex.feature_core.ui.livedata

/**
 * State of a loading call as observed by the screens.
 */
sealed class Result<out T> {
    data class Success<out T>(val data: T) : Result<T>()
    data class Error(val exception: Throwable) : Result<Nothing>()
    object InProgress : Result<Nothing>()

    /**
     * The data of a Success, null in every other state.
     */
    val extractData: T?
        get() = (this as? Success)?.data
}

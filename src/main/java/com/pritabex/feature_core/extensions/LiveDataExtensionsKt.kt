package com.pritabex.feature_core.extensions

import androidx.lifecycle.MutableLiveData
import com.pritabex.feature_core.ui.livedata.Result
import kotlin.coroutines.cancellation.CancellationException
import timber.log.Timber

/**
 * Runs call and publishes its course: InProgress first, then Success with its data or Error with
 * what it threw, followed by onSuccess or onError. Must run on the main thread.
 */
suspend fun <T> MutableLiveData<Result<T>>.wrapResult(
    call: suspend () -> T,
    onError: (Throwable) -> Unit = {},
    onSuccess: (T) -> Unit = {}
) {
    value = Result.InProgress
    try {
        val data = call()
        value = Result.Success(data)
        onSuccess(data)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Timber.e(e)
        value = Result.Error(e)
        onError(e)
    }
}

/**
 * The form for a trailing lambda, which would otherwise go to onSuccess.
 */
suspend fun <T> MutableLiveData<Result<T>>.wrapResult(call: suspend () -> T) =
    wrapResult(call, {}, {})

@JvmName("wrapResultOf")
suspend fun <T> wrapResult(
    liveData: MutableLiveData<Result<T>>,
    call: suspend () -> T,
    onError: (Throwable) -> Unit = {},
    onSuccess: (T) -> Unit = {}
) = liveData.wrapResult(call, onError, onSuccess)

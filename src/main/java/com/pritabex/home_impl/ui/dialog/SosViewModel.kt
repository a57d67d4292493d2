/*
 * Simulates a send: sendProgress marks loading, waits 300 ms, then clears loading and emits
 * sosResult. Values are posted with postValue, so observers receive them on the main thread.
 */
package com.pritabex.home_impl.ui.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pritabex.feature_core.ui.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SosViewModel @Inject constructor() : BaseViewModel() {

    private val _sosResult = MutableLiveData<Unit>()
    val sosResult: LiveData<Unit> = _sosResult

    private val _loadingProgress = MutableLiveData<Boolean>()
    val loadingProgress: LiveData<Boolean> = _loadingProgress

    /**
     * Each call starts its own coroutine in viewModelScope, which is cancelled when the view model
     * is cleared.
     */
    fun sendProgress() {
        viewModelScope.launch {
            _loadingProgress.postValue(true)
            try {
                delay(300)
                _loadingProgress.postValue(false)
                _sosResult.postValue(Unit)
            } catch (e: Exception) {
                // Failures are ignored
            }
        }
    }

}

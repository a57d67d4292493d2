/*
 * Fetches the age setting via FitnessInteractor when built and posts a picked value on request;
 * each call runs in viewModelScope and its Result reaches the UI through its own read-only
 * LiveData.
 */
package com.pritabex.fitness_impl.ui.settings.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pritabex.domain_api.interactor.FitnessInteractor
import com.pritabex.feature_core.extensions.wrapResult
import com.pritabex.feature_core.ui.BaseViewModel
import com.pritabex.feature_core.ui.livedata.Result
import javax.inject.Inject
import kotlinx.coroutines.launch

class AgePickerViewModel @Inject constructor(
    private val fitnessInteractor: FitnessInteractor
) : BaseViewModel() {

    private val _age = MutableLiveData<Result<Int>>()
    val age: LiveData<Result<Int>> = _age

    private val _postResult = MutableLiveData<Result<Unit>>()
    val postResult: LiveData<Result<Unit>> = _postResult

    init {
        loadAge()
    }

    /**
     * The value is passed to postAge as is; the outcome arrives on postResult, while age keeps the
     * value loaded at start.
     */
    fun saveAge(value: Int) {
        viewModelScope.launch {
            _postResult.wrapResult({ fitnessInteractor.postAge(value) })
        }
    }

    private fun loadAge() {
        viewModelScope.launch {
            _age.wrapResult({ fitnessInteractor.getAge() })
        }
    }
}

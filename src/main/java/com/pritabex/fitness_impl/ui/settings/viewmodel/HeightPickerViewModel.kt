/*
 * Loads the stored height through FitnessInteractor as soon as the ViewModel is created, and saves
 * a chosen height back. Each outcome is exposed as a Result in read-only LiveData. Both calls run
 * in viewModelScope, so they are cancelled when the ViewModel is cleared.
 */
package com.pritabex.fitness_impl.ui.settings.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pritabex.domain_api.interactor.FitnessInteractor
import com.pritabex.entity.fitness.parameters.Height
import com.pritabex.feature_core.extensions.wrapResult
import com.pritabex.feature_core.ui.BaseViewModel
import com.pritabex.feature_core.ui.livedata.Result
import javax.inject.Inject
import kotlinx.coroutines.launch

class HeightPickerViewModel @Inject constructor(
    private val fitnessInteractor: FitnessInteractor
) : BaseViewModel() {

    val height: LiveData<Result<Height>> get() = _height
    private val _height = MutableLiveData<Result<Height>>()

    val postResult: LiveData<Result<Unit>> get() = _postResult
    private val _postResult = MutableLiveData<Result<Unit>>()

    /**
     * This block runs after the property initializers above it, so _height already exists when
     * loading starts. Moving it above them would leave loadHeight with a null _height.
     */
    init {
        loadHeight()
    }

    fun saveHeight(height: Height) {
        viewModelScope.launch {
            _postResult.wrapResult {
                fitnessInteractor.postHeight(height)
            }
        }
    }

    private fun loadHeight() {
        viewModelScope.launch {
            _height.wrapResult {
                fitnessInteractor.getHeight()
            }
        }
    }
}

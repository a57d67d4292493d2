/*
 * Reads the lifestyle setting through FitnessInteractor on creation and writes a new one on
 * request, running each call in viewModelScope and exposing its Result through a read-only
 * LiveData, with loading and saving kept apart.
 */
package com.pritabex.fitness_impl.ui.settings.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pritabex.domain_api.interactor.FitnessInteractor
import com.pritabex.entity.fitness.parameters.Lifestyle
import com.pritabex.feature_core.extensions.wrapResult
import com.pritabex.feature_core.ui.BaseViewModel
import com.pritabex.feature_core.ui.livedata.Result
import javax.inject.Inject
import kotlinx.coroutines.launch

class ActivitySettingsViewModel @Inject constructor(
    private val fitnessInteractor: FitnessInteractor
) : BaseViewModel() {

    private val _lifestyle = MutableLiveData<Result<Lifestyle>>()
    val lifestyle: LiveData<Result<Lifestyle>> = _lifestyle

    private val _postResult = MutableLiveData<Result<Unit>>()
    val postResult: LiveData<Result<Unit>> = _postResult

    /**
     * Loading starts in the constructor, so the first lifestyle result arrives without the screen
     * asking for it.
     */
    init {
        loadLifestyle()
    }

    /**
     * Each call launches its own coroutine, and saving does not refresh lifestyle.
     */
    fun saveLifestyle(lifestyle: Lifestyle) {
        viewModelScope.launch {
            _postResult.wrapResult({ fitnessInteractor.postLifestyle(lifestyle) })
        }
    }

    private fun loadLifestyle() {
        viewModelScope.launch {
            _lifestyle.wrapResult({ fitnessInteractor.getLifestyle() })
        }
    }
}

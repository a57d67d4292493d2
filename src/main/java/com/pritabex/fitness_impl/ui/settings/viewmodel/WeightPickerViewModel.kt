/*
 * Loads the current weight on creation and saves either a current or a goal weight, each outcome
 * wrapped in a Result in LiveData. Both kinds of save report to the same postResult, so that
 * stream alone cannot tell them apart.
 */
package com.pritabex.fitness_impl.ui.settings.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pritabex.domain_api.interactor.FitnessInteractor
import com.pritabex.entity.fitness.parameters.Weight
import com.pritabex.feature_core.extensions.wrapResult
import com.pritabex.feature_core.ui.BaseViewModel
import com.pritabex.feature_core.ui.livedata.Result
import javax.inject.Inject
import kotlinx.coroutines.launch

class WeightPickerViewModel @Inject constructor(
    private val fitnessInteractor: FitnessInteractor
) : BaseViewModel() {

    val weight: LiveData<Result<Weight>> get() = _weight
    private val _weight = MutableLiveData<Result<Weight>>()

    val postResult: LiveData<Result<Unit>> get() = _postResult
    private val _postResult = MutableLiveData<Result<Unit>>()

    /**
     * This block runs after the backing fields are initialised, so _weight exists when loadWeight
     * starts.
     */
    init {
        loadWeight()
    }

    fun saveWeight(weight: Weight, isGoal: Boolean = false) {
        // The interactor call is picked before launching: isGoal true sends postWeightGoal, and
        // the default false sends postWeight.
        val save: suspend () -> Unit = if (isGoal) {
            { fitnessInteractor.postWeightGoal(weight) }
        } else {
            { fitnessInteractor.postWeight(weight) }
        }
        viewModelScope.launch {
            _postResult.wrapResult(save)
        }
    }

    private fun loadWeight() {
        viewModelScope.launch {
            _weight.wrapResult {
                fitnessInteractor.getWeight()
            }
        }
    }
}

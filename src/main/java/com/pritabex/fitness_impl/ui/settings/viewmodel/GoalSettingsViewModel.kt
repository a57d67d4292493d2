/*
 * Loads the user's fitness goal from FitnessInteractor as soon as the view model is created, and
 * lets the screen save a new one. Each request runs in viewModelScope, and wrapResult publishes
 * its outcome to its own LiveData, so the loaded goal and the save outcome are observed
 * separately.
 */
package com.pritabex.fitness_impl.ui.settings.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pritabex.domain_api.interactor.FitnessInteractor
import com.pritabex.entity.fitness.parameters.FitnessGoal
import com.pritabex.feature_core.extensions.wrapResult
import com.pritabex.feature_core.ui.BaseViewModel
import com.pritabex.feature_core.ui.livedata.Result
import javax.inject.Inject
import kotlinx.coroutines.launch

class GoalSettingsViewModel @Inject constructor(
	private val fitnessInteractor: FitnessInteractor
) : BaseViewModel() {

	private val _goal = MutableLiveData<Result<String>>()
	val goal: LiveData<Result<String>> = _goal

	private val _postResult = MutableLiveData<Result<Unit>>()
	val postResult: LiveData<Result<Unit>> = _postResult

	init {
		loadGoal()
	}

	fun saveGoal(goal: String) {
		viewModelScope.launch {
			_postResult.wrapResult {
				// The raw string is wrapped in FitnessGoal as is; nothing checks it here.
				fitnessInteractor.postGoal(FitnessGoal(goal))
			}
		}
	}

	private fun loadGoal() {
		viewModelScope.launch {
			_goal.wrapResult {
				fitnessInteractor.getGoal().fitnessGoal
			}
		}
	}
}

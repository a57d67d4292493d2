/*
 * Loads the target groups from FitnessInteractor when the view model is created, and lets the
 * screen replace them with a new list. Each request runs in viewModelScope, and wrapResult reports
 * its outcome to its own LiveData, so the loaded list and the save outcome are observed
 * separately.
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

class GroupSettingsViewModel @Inject constructor(
	private val fitnessInteractor: FitnessInteractor
) : BaseViewModel() {

	private val _groups = MutableLiveData<Result<List<String>>>()
	val groups: LiveData<Result<List<String>>> = _groups

	private val _postResult = MutableLiveData<Result<Unit>>()
	val postResult: LiveData<Result<Unit>> = _postResult

	init {
		loadGroups()
	}

	fun saveGroups(groups: List<String>) {
		viewModelScope.launch {
			_postResult.wrapResult {
				fitnessInteractor.postTargetGroups(groups)
			}
		}
	}

	private fun loadGroups() {
		viewModelScope.launch {
			_groups.wrapResult {
				// Only the target_groups list of the response reaches the LiveData, not the whole
				// response object.
				fitnessInteractor.getTargetGroups().target_groups
			}
		}
	}
}

/*
 * Loads the body tracker data as soon as the view model is built and publishes it through
 * bodyTrackerData, while saveGroups writes both lists back and reports through postResult. Both
 * calls run in viewModelScope and go through wrapResult.
 */
package com.pritabex.home_impl.ui.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pritabex.domain_api.interactor.ConnectivityInteractor
import com.pritabex.domain_api.interactor.FitnessInteractor
import com.pritabex.entity.BodyTrackerData
import com.pritabex.entity.BodyTrackerItem
import com.pritabex.feature_core.extensions.setupReconnectLoader
import com.pritabex.feature_core.extensions.wrapResult
import com.pritabex.feature_core.ui.BaseViewModel
import com.pritabex.feature_core.ui.livedata.Result
import javax.inject.Inject
import kotlinx.coroutines.launch

class OverallViewModel @Inject constructor(
    private val fitnessInteractor: FitnessInteractor,
    connectivityInteractor: ConnectivityInteractor
) : BaseViewModel() {

    private val _bodyTrackerData: MutableLiveData<Result<BodyTrackerData>> = MutableLiveData()
    val bodyTrackerData: LiveData<Result<BodyTrackerData>>
        get() = _bodyTrackerData

    private val _postResult: MutableLiveData<Result<Unit>> = MutableLiveData()
    val postResult: LiveData<Result<Unit>> get() = _postResult

    /**
     * The fetch starts here, so screens observing bodyTrackerData never have to request it.
     */
    init {
        loadBodyTrackerData()
        setupReconnectLoader(connectivityInteractor)
    }

    /**
     * Both lists go into one BodyTrackerData, bodyState first and musclePain second; a queued
     * retry reuses the same captured lists.
     */
    fun saveGroups(
        bodyState: List<BodyTrackerItem>,
        musclePain: List<BodyTrackerItem>
    ) {
        viewModelScope.launch {
            _postResult.wrapResult(
                {
                    fitnessInteractor.setBodyTrackerData(
                        BodyTrackerData(bodyState, musclePain)
                    )
                },
                {
                    // Retry the save once the connection is back
                    addToReconnectQueue { saveGroups(bodyState, musclePain) }
                }
            )
        }
    }

    /**
     * Unlike saveGroups, this passes no second lambda to wrapResult, so nothing is added to the
     * reconnect queue here.
     */
    private fun loadBodyTrackerData() {
        viewModelScope.launch {
            _bodyTrackerData.wrapResult({
                fitnessInteractor.getBodyTrackerData()
            })
        }
    }

}

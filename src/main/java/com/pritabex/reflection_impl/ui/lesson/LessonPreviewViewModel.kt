/*
 * Loads one detailed lesson through the interactor and publishes the outcome as a Result in
 * detailedLesson, which the preview fragment observes. Each getLesson call launches a new
 * coroutine whose outcome wrapResult puts into the LiveData.
 */
package com.pritabex.reflection_impl.ui.lesson

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pritabex.domain_api.interactor.ReflectionInteractor
import com.pritabex.entity.reflections.DetailedReflectionLesson
import com.pritabex.feature_core.extensions.wrapResult
import com.pritabex.feature_core.ui.BaseViewModel
import com.pritabex.feature_core.ui.livedata.Result
import javax.inject.Inject
import kotlinx.coroutines.launch

class LessonPreviewViewModel
@Inject constructor(internal val reflectionInteractor: ReflectionInteractor): BaseViewModel() {

    // Only this class writes the mutable holder; observers get the read-only view below.
    private val _detailedLesson = MutableLiveData<Result<DetailedReflectionLesson>>()
    val detailedLesson: LiveData<Result<DetailedReflectionLesson>> = _detailedLesson

    fun getLesson(id: String){
        // viewModelScope cancels the request if the view model is cleared.
        viewModelScope.launch {
            _detailedLesson.wrapResult({
                reflectionInteractor.getReflectionLesson(id)
            })
        }
    }
}

/*
 * Loads one completed reflection lesson by id into LiveData for the screen and saves edits to its
 * note. getNote stores the id that updateNote later reuses, so getNote must run before any save.
 * Both calls run in viewModelScope, and a failure in either is queued with addToReconnectQueue to
 * rerun the same call with the same arguments.
 */
package com.pritabex.reflection_impl.ui.reflection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pritabex.domain_api.interactor.ConnectivityInteractor
import com.pritabex.domain_api.interactor.ReflectionInteractor
import com.pritabex.entity.reflections.CompletedReflectionLesson
import com.pritabex.feature_core.extensions.setupReconnectLoader
import com.pritabex.feature_core.extensions.wrapResult
import com.pritabex.feature_core.ui.BaseViewModel
import com.pritabex.feature_core.ui.livedata.Result
import javax.inject.Inject
import kotlinx.coroutines.launch

class ReflectionViewModel @Inject constructor(
    internal val reflectionInteractor: ReflectionInteractor,
    connectivityInteractor: ConnectivityInteractor,
) : BaseViewModel() {

    /**
     * Set by getNote and read by updateNote. It stays null until the first getNote call, and each
     * later getNote replaces it.
     */
    private var completedLessonId: String? = null

    /**
     * Private mutable source behind completedReflectionLesson, so only this class posts Result
     * values to it.
     */
    private val _completedReflectionLesson = MutableLiveData<Result<CompletedReflectionLesson>>()
    val completedReflectionLesson: LiveData<Result<CompletedReflectionLesson>> =
        _completedReflectionLesson

    init {
        // Given the connectivity interactor here, since the class keeps no other reference to it
        // after construction.
        setupReconnectLoader(connectivityInteractor)
    }

    fun getNote(id: String) {
        completedLessonId = id
        viewModelScope.launch {
            _completedReflectionLesson.wrapResult(call = {
                reflectionInteractor.getCompletedLesson(id)
            }, onError = {
                addToReconnectQueue {
                    // The retry calls getNote again, so it also sets completedLessonId to the same
                    // id before loading.
                    getNote(id)
                }
            }
            )
        }
    }

    fun updateNote(note: String) {
        viewModelScope.launch {
            try {
                // getNote must have run first. Otherwise the !! throws inside this try and the
                // save is queued for a retry like any other failure.
                reflectionInteractor.updateCompletedLessonInput(completedLessonId!!, note)
            } catch (e: Exception) {
                // failures to save the note are queued to run again on reconnect
                addToReconnectQueue {
                    updateNote(note)
                }
            }
        }
    }
}

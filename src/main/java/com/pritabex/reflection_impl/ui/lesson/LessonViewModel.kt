/*
 * Runs a step-by-step reflection lesson and submits the user's closing note. setLesson must be
 * called first: it builds the step list, opens the first step and stores the lesson. The screen
 * then asks for step numbers and the next step by content id. Each change of step is published
 * through openContent. updateNote keeps the typed text. saveNote sends that text with the lesson
 * id and reports either the server's answer or a connection error.
 */
package com.pritabex.reflection_impl.ui.lesson

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pritabex.domain_api.interactor.AnalyticsInteractor
import com.pritabex.domain_api.interactor.EntityManagerInteractor
import com.pritabex.domain_api.interactor.ReflectionInteractor
import com.pritabex.entity.reflections.AddReflectionContent
import com.pritabex.entity.reflections.DetailedReflectionLesson
import com.pritabex.entity.reflections.ReflectionLessonContent
import com.pritabex.feature_core.ui.BaseViewModel
import com.pritabex.feature_core.ui.livedata.Event
import javax.inject.Inject
import kotlinx.coroutines.launch

class LessonViewModel @Inject constructor(
    private val reflectionInteractor: ReflectionInteractor,
    private val analyticsInteractor: AnalyticsInteractor,
    private val entityManagerInteractor: EntityManagerInteractor
) : BaseViewModel() {
    /**
     * Starts empty and stays so until setLesson runs, so lookups by id before then find nothing.
     */
    var lessonContentList: List<ReflectionLessonContent> = emptyList()
    var noteText = ""

    private val _detailedLesson = MutableLiveData<DetailedReflectionLesson>()
    val detailedLesson: LiveData<DetailedReflectionLesson> = _detailedLesson

    val popBackStack = MutableLiveData<Unit>()
    val openContent = MutableLiveData<ReflectionLessonContent>()
    val flowEnded = MutableLiveData<String>()
    val connectionError = MutableLiveData<Event<Unit>>()

    /**
     * Calling this again replaces the step list and reopens the first step.
     */
    fun setLesson(lesson: DetailedReflectionLesson) {
        // Lesson steps followed by the final note-taking step
        lessonContentList = lesson.content + AddReflectionContent(input = "")
        // The first step opened is the lesson's own first step, never the added note step; first()
        // throws if lesson.content is empty.
        openContent.value = lesson.content.first()
        _detailedLesson.value = lesson
    }

    /**
     * Gives a 1-based position, or 0 for an unknown id; for example, the third entry gives index 2
     * + 1 = 3. With duplicate ids, the first match wins.
     */
    fun getStepNumber(lessonContent: ReflectionLessonContent): Int {
        val content = lessonContentList.find { it.id == lessonContent.id }
        if (content == null) return 0
        else return lessonContentList.indexOf(content) + 1
    }

    fun nextContent(currentContent: ReflectionLessonContent) {
        // An unknown id returns without posting. On the last entry, getOrNull gives null and
        // openContent keeps its value.
        val item = getContentById(currentContent.id) ?: return
        val index = lessonContentList.indexOf(item)
        val nextItem = lessonContentList.getOrNull(index + 1)
        if (nextItem != null) openContent.value = nextItem
    }

    fun getContentById(id: String): ReflectionLessonContent? {
        return lessonContentList.find { it.id == id }
    }

    fun previousContent() {
        // Uses postValue, so it can be called off the main thread.
        popBackStack.postValue(Unit)
    }

    fun saveNote() {
        viewModelScope.launch {
            try {
                // Throws when setLesson was never called; the catch below reports this and any
                // later failure as a connection error, and nothing further is posted or sent.
                val lessonId = _detailedLesson.value!!.lessonId
                val answer = reflectionInteractor.sendReflectionInfo(lessonId, noteText)
                // The answer is posted before the analytics and entity calls, so if either of them
                // throws, both flowEnded and connectionError get posted.
                flowEnded.postValue(answer)
                analyticsInteractor.sendInternalEvent("reflection_lesson_completed")
                entityManagerInteractor.onEntityCreated(EntityManagerInteractor.ContentEntityType.Reflection)
            } catch (e: Exception) {
                connectionError.postValue(Event(Unit))
            }
        }
    }

    fun updateNote(note: String) {
        noteText = note
    }
}

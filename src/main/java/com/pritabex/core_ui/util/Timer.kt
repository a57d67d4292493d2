/*
 * Runs a one-second countdown in the given coroutine scope and publishes each tick as a TimerState
 * through timerStateFlow. The start and resume methods launch a job that collects a countdown flow
 * into the state flow, and the state resets to a default TimerState when that flow ends or is
 * cancelled. pauseTimer keeps the last state for resumeTimer, while stopTimer discards it. Neither
 * start method launches a new job while one is active.
 */
package com.pritabex.core_ui.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform

class Timer(private val scope: CoroutineScope) {

    private var pauseValue: TimerState? = null

    private val _timerStateFlow: MutableStateFlow<TimerState> = MutableStateFlow(TimerState())
    val timerStateFlow: StateFlow<TimerState> = _timerStateFlow

    private var job: Job? = null

    val isActive: Boolean
        get() = job?.isActive == true

    data class TimerState(
        val totalSeconds: Int = 60,
        val secondsRemaining: Int? = null,
        val textWhenStopped: String = ""
    ) {
        val displaySeconds: String = secondsRemaining?.toString() ?: textWhenStopped

        /**
         * With no remaining value the progress is 0, and with 60 total and 15 remaining it is 1 -
         * 15/60 = 0.75.
         */
        val progressPercentage: Float =
            1f - ((secondsRemaining ?: totalSeconds).toFloat() / totalSeconds)
    }

    fun startTimer(totalSeconds: Int) {
        if (job?.isActive != true) {
            job = scope.launch {
                initTimer(totalSeconds)
                    .onCompletion { _timerStateFlow.emit(TimerState()) }
                    .collect { _timerStateFlow.emit(it) }
            }
        }
    }

    fun resumeTimer() {
        if (pauseValue != null && job?.isActive != true) {
            job = scope.launch {
                resumeTimer(pauseValue!!)
                    .onCompletion { _timerStateFlow.emit(TimerState()) }
                    .collect { _timerStateFlow.emit(it) }
                // Reached only when the countdown completes normally, because a cancelled run
                // leaves the saved state in place.
                pauseValue = null
            }
        }
    }

    fun stopTimer() {
        job?.cancel()
        job = null
        pauseValue = null
    }

    fun pauseTimer() {
        // The state is read before cancelling because cancellation runs onCompletion, which resets
        // the flow to a default TimerState.
        pauseValue = timerStateFlow.value
        job?.cancel()
        job = null
    }

    private fun resumeTimer(timerState: TimerState): Flow<TimerState> {
        val initialValue = timerState.secondsRemaining ?: 1
        // Paused at 42, this emits 42 at once and then 41 down to 0 one second apart, and a null
        // remaining value starts from 1.
        return (initialValue - 1 downTo 0)
            .asFlow()
            .onEach { delay(1000L) }
            .onStart { emit(initialValue) }
            .conflate()
            .transform { emit(TimerState(timerState.totalSeconds, it)) }
    }

    private fun initTimer(totalSeconds: Int): Flow<TimerState> {
        return (totalSeconds - 1 downTo 0)
            .asFlow()
            .onEach { delay(1000L) } // each value will be emitted after 1s
            .onStart { emit(totalSeconds) } // so we emit totalSeconds manually to start
            .conflate()
            .transform { emit(TimerState(totalSeconds, it)) }
    }
}

/*
 * Records the latest lifecycle state of each activity in a map keyed by its simple class name, and
 * logs the whole map after every change. Start and stop of MainActivity launch a coroutine on the
 * injected app scope that sends an internal analytics event on the IO dispatcher. Resume and pause
 * are forwarded to Adjust, so its session tracking follows whichever activity is in the
 * foreground.
 */
package com.pritabex.wellness

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.adjust.sdk.Adjust
import com.pritabex.domain_api.interactor.AnalyticsInteractor
import com.pritabex.feature_core.ui.ActivityState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class BaseLifecycleCallbacks(
    private val appScope: CoroutineScope,
    val analyticsInteractor: AnalyticsInteractor
) : Application.ActivityLifecycleCallbacks {
    /**
     * Entries are keyed by class name, so two instances of one activity class share one entry and
     * the last callback wins. For example, an old instance destroyed after a new one was created
     * leaves DESTROYED. Entries are never removed.
     */
    private var activityState: MutableMap<String, ActivityState> = mutableMapOf()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activityState[activity.javaClass.simpleName] = ActivityState.CREATED
        Timber.d("created state: $activityState")
    }

    override fun onActivityStarted(activity: Activity) {
        activityState[activity.javaClass.simpleName] = ActivityState.STARTED
        Timber.d("started state: $activityState")

        when (activity) {
            is MainActivity -> {
                // launch returns at once, so the main-thread callback is not blocked; the event's
                // lifetime is tied to appScope rather than to the activity.
                appScope.launch {
                    withContext(Dispatchers.IO) {
                        analyticsInteractor.sendInternalEvent("start_app")
                    }
                }
            }
        }
    }

    override fun onActivityResumed(activity: Activity) {
        activityState[activity.javaClass.simpleName] = ActivityState.RESUMED
        Timber.d("resumed state: $activityState")
        Adjust.onResume()
    }

    override fun onActivityPaused(activity: Activity) {
        activityState[activity.javaClass.simpleName] = ActivityState.PAUSED
        Timber.d("paused state: $activityState")
        Adjust.onPause()
    }

    override fun onActivityStopped(activity: Activity) {
        activityState[activity.javaClass.simpleName] = ActivityState.STOPPED
        Timber.d("stopped state: $activityState")

        // This pairs with start_app: every start and stop of MainActivity, including those from
        // recreation on a configuration change, sends one event of each kind.
        when (activity) {
            is MainActivity -> {
                appScope.launch {
                    withContext(Dispatchers.IO) {
                        analyticsInteractor.sendInternalEvent("skip_app")
                    }
                }
            }
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        activityState[activity.javaClass.simpleName] = ActivityState.DESTROYED
        Timber.d("destroyed states: $activityState")
    }
}

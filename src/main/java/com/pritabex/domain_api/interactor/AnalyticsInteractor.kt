/*
 * Declares the analytics contract. sendEvent is a plain call that takes string key/value pairs,
 * while sendInternalEvent suspends and accepts values of any type, including null. The companion
 * holds the event names, parameter keys and parameter values passed to these two methods.
 * PaywallPlace lists the places a paywall can be opened from.
 */
package com.pritabex.domain_api.interactor

interface AnalyticsInteractor {
    /**
     * Parameters are passed as varargs, so an event with no parameters is sent by giving just the
     * name.
     */
    fun sendEvent(name: String, vararg parameter: Pair<String, String>)

    /**
     * Unlike sendEvent, values are typed Any? and the call suspends, so it can only be made from a
     * coroutine.
     */
    suspend fun sendInternalEvent(name: String, vararg parameter: Pair<String, Any?>)

    companion object {
        const val MAIN_CARD_TAPPED = "main_card_tapped"
        const val MAIN_LOG_TAPPED = "main_log_tapped"
        const val MAIN_ARTICLE_OPENED = "main_article_opened"
        const val MAIN_LOG_CHANGED = "main_log_changed"
        const val MAIN_LOG_SAVED = "main_log_saved"
        const val MAIN_COLLECTION_TAPPED = "main_collection_tapped"
        const val DIARY_ENTITY_TAPPED = "diary_entity_tapped"
        const val COURSE_LESSON_TAPPED = "course_lesson_tapped"
        const val COURSE_OPENED = "course_opened"
        const val SESSION_START = "session_start"
        const val LESSON_COMPLETED = "lesson_completed"
        const val LESSON_OPENED = "lesson_opened"
        const val WORKOUT_COMPLETED = "workout_completed"
        const val WORKOUT_STARTED = "workout_started"
        const val IN_APP_PAYWALL_OPENED = "inapp_paywall_opened"
        const val TRIAL_STARTED = "trial_started"
        const val TUTORIAL_STARTED = "tutorial_started"
        const val TUTORIAL_COMPLETED = "tutorial_completed"
        const val ONBOARDING_START_TAPPED = "onboarding_start_tapped"
        const val ONBOARDING_COMPLETED = "onboarding_completed"
        const val ONBOARDING_PAYWALL_SEEN = "onboarding_paywall_seen"
        const val ONBOARDING_QUESTIONARY_COMPLETED = "onboarding_questionary_completed"
        const val FIRST_OPEN = "first_open"
        const val CONTENT_COMMITTED = "content_committed"
        // These three are parameter keys rather than event names; they pair with a value in the
        // parameter varargs.
        const val PARAM_LESSON_ID = "lesson_id"
        const val PARAM_COURSE_ID = "course_id"
        const val PARAM_PLACE = "place"
        // Internal events
        const val INTERNAL_MEDITATION_LESSON_COMPLETETED = "meditation_lesson_completed"
        const val INTERNAL_REFLECTION_LESSON_COMPLETED = "reflection_lesson_completed"
        const val INTERNAL_ONBOARDING = "onboarding"
        const val INTERNAL_PAYWALL = "paywall"
        const val INTERNAL_VALUE_SUBSCRIBE = "subscribe"
        const val INTERNAL_VALUE_PRIMARY = "primary"
        const val INTERNAL_START_APP = "start_app"
        const val INTERNAL_SKIP_APP = "skip_app"
        const val INTERNAL_VALUE_SKIP = "skip"
        const val INTERNAL_VALUE_TEST = "test"
        // Internal workout
        const val INTERNAL_WORKOUT_COMPLETED = "workout_completed"
        const val INTERNAL_PARAM_WORKOUT_TYPE = "workout_type"
        const val INTERNAL_PARAM_ACTION = "action"
        const val INTERNAL_PARAM_IS_LATEST_STEP = "is_latest_step"
    }

    /**
     * Enumerates where a paywall was opened from.
     */
    enum class PaywallPlace {
        Content,
        Workout,
        Automatic,
        Banner,
    }
}

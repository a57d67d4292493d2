/*
 * Holds the string names of the preference files and of the keys stored in them, so that the
 * storage classes read and write each value under the same key.
 */
package com.pritabex.persistence.preference

object PreferenceConstants {

    /**
     * These name whole preference files, unlike the per-value keys below; changing any string in
     * this object leaves data already saved under the old string unreachable.
     */
    const val PREFERENCES_GENERAL = "preferences_general"
    const val PREFERENCES_AUTH = "preferences_auth"
    const val PREFERENCES_USER = "preferences_user"


    const val PREF_ONBOARDING = "pref_onboarding"
    const val PREF_HOME_TUTORIAL = "pref_home_tutorial"
    const val PREF_ONBOARDING_SCREEN = "pref_onboarding_screen"
    const val PREF_FIRST_OPEN = "pref_first_open"

    const val PREF_IS_FETCH_NEEDED = "pref_is_fetch_needed"


    const val PREF_REFRESH_TOKEN = "pref_refresh_token"
    const val PREF_ACCESS_TOKEN = "pref_access_token"
    /**
     * The stored key has a suffix that the constant name lacks, so code must use this constant
     * rather than a key typed by hand.
     */
    const val PREF_ACCESS_TOKEN_EXPIRY = "pref_access_token_expiry_iso_8601"
    const val PREF_PROVIDER_TOKEN = "pref_provider_token"
    const val PREF_AUTH_PROVIDER = "pref_auth_provider"
    const val PREF_USER_ID = "pref_user_id"
    const val PREF_EMAIL = "pref_email"
    const val PREF_DEVICE_ID = "pref_device_id"
    const val PREF_ONE_SIGNAL_PLAYER_ID = "pref_one_signal_player_id"
    const val PREF_QONVERSION_ID = "pref_qonversion_id"

    const val PREF_STATUS = "pref_status"
    const val PREF_SUBSCRIBE_STATUS = "pref_subscribe_status"


    const val PREF_RC_HOME_SCREEN_TYPE = "pref_rc_home_screen_type"
    const val PREF_RC_FREE_COURSE_LESSONS_AMOUNT = "pref_rc_free_course_lessons_amount"
    const val PREF_RC_FREE_WORKOUTS_AMOUNT = "pref_rc_free_workouts_amount"
    const val PREF_RC_ONBOARDING_SETUP = "pref_rc_onboarding_setup"


    const val PREF_IN_APP_REVIEW = "pref_in_app_review"
}

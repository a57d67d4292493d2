/*
 * Stores app-wide flags and small values (onboarding progress, tutorial state, first open,
 * authorization, subscription, fetch need, rc settings, in-app review) in the Preferences
 * DataStore reached through context.dataStore. Each read property maps the store's data flow,
 * passed through catchIOException, to one key and substitutes a fixed default when that key is
 * absent. The two integer rc properties go through getPreferenceFlow instead and have no default.
 * Each suspend setter writes one key inside an edit transaction, and once that write commits,
 * collectors of the data flow see the new value. Every key is defined in the nested
 * PreferencesKeys object, so each reader and its writer share one key name and type.
 */
package com.pritabex.persistence.preference.storage

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.pritabex.core_di.ApplicationScope
import com.pritabex.persistence.preference.PreferenceConstants
import com.pritabex.persistence.preference.util.catchIOException
import com.pritabex.persistence_api.GeneralPreferenceStorage
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Every getter builds a fresh flow from dataStore.data on each access rather than caching it, so
 * collectors always start from the currently stored preferences.
 */
@ApplicationScope
class GeneralPreferenceStorageImpl @Inject constructor(
    private val context: Context
) : GeneralPreferenceStorage {

    /**
     * Reads as false until setOnboardingCompleted has run; nothing here writes false back.
     */
    override val isOnboardingComplete: Flow<Boolean>
        get() = context.dataStore.data.catchIOException()
            .map { preferences ->
                preferences[PreferencesKeys.IS_ONBOARDING_COMPLETED] ?: false
            }

    /**
     * Defaults to 1 when nothing is stored, so a fresh install reports screen 1 rather than 0.
     * setOnboardingScreenOpened overwrites it with any Int, unchecked.
     */
    override val openedOnboardingScreen: Flow<Int>
        get() = context.dataStore.data.catchIOException()
            .map { preferences ->
                preferences[PreferencesKeys.ONBOARDING_SCREEN_OPENED] ?: 1
            }

    override val isHomeTutorialComplete: Flow<Boolean>
        get() = context.dataStore.data.catchIOException()
            .map { preferences ->
                preferences[PreferencesKeys.IS_HOME_TUTORIAL_COMPLETED] ?: false
            }

    /**
     * Defaults to true and becomes false only after setIsFirstOpen writes false. No method here
     * sets it back to true.
     */
    override val isFirstOpen: Flow<Boolean>
        get() = context.dataStore.data.catchIOException()
            .map { preferences ->
                preferences[PreferencesKeys.IS_FIRST_OPEN] ?: true
            }

    override val isAuthorized: Flow<Boolean>
        get() = context.dataStore.data.catchIOException()
            .map { preferences ->
                preferences[PreferencesKeys.IS_AUTHORIZED] ?: false
            }

    /**
     * Mirrors isAuthorized: false when absent, otherwise whatever setIsSubscribed last stored.
     */
    override val isSubscribed: Flow<Boolean>
        get() = context.dataStore.data.catchIOException()
            .map { preferences ->
                preferences[PreferencesKeys.IS_SUBSCRIBED] ?: false
            }

    /**
     * Defaults to true, so with no stored value a caller sees that a fetch is needed.
     * setIsFetchNeeded can store either value.
     */
    override val isFetchNeeded: Flow<Boolean>
        get() = context.dataStore.data.catchIOException()
            .map { preferences ->
                preferences[PreferencesKeys.IS_FETCH_NEEDED] ?: true
            }

    /**
     * A missing value becomes the empty string through orEmpty, so callers cannot tell "never set"
     * from a stored empty string.
     */
    override val rcHomeScreenType: Flow<String>
        get() = context.dataStore.data.catchIOException()
            .map { preferences ->
                preferences[PreferencesKeys.RC_HOME_SCREEN_TYPE].orEmpty()
            }

    override val rcOnboardingSetup: Flow<String>
        get() = context.dataStore.data.catchIOException()
            .map { preferences ->
                preferences[PreferencesKeys.RC_ONBOARDING_SETUP].orEmpty()
            }

    /**
     * No default here: before setFreeWorkoutsAmount has stored a value, collecting this flow
     * throws IllegalAccessException from getPreferenceFlow.
     */
    override val rcFreeWorkoutsAmount: Flow<Int>
        get() = getPreferenceFlow(PreferencesKeys.RC_FREE_WORKOUTS_AMOUNT)

    /**
     * Same failure on a missing value as rcFreeWorkoutsAmount, until setFreeCourseLessonsAmount
     * has run.
     */
    override val rcFreeCourseLessonsAmount: Flow<Int>
        get() = getPreferenceFlow(PreferencesKeys.RC_FREE_COURSE_LESSONS_AMOUNT)

    /**
     * The only read that passes null through, so callers must handle a value that was never
     * stored.
     */
    override val inAppReview: Flow<String?>
        get() = context.dataStore.data.catchIOException()
            .map { it[PreferencesKeys.IN_APP_REVIEW] }

    /**
     * edit runs the block as one read-modify-write transaction and suspends until the change is
     * persisted; it writes only true.
     */
    override suspend fun setOnboardingCompleted() {
        context.dataStore.edit { preferences ->
            preferences[PreferencesKeys.IS_ONBOARDING_COMPLETED] = true
        }
    }

    override suspend fun setHomeTutorialCompleted() {
        context.dataStore.edit { preferences ->
            preferences[PreferencesKeys.IS_HOME_TUTORIAL_COMPLETED] = true
        }
    }

    /**
     * Takes the value from the caller, unlike the completion setters, so authorization can be
     * switched off again.
     */
    override suspend fun setIsAuthorized(isAuthorized: Boolean) {
        context.dataStore.edit { preferences ->
            preferences[PreferencesKeys.IS_AUTHORIZED] = isAuthorized
        }
    }

    override suspend fun setIsSubscribed(isSubscribed: Boolean) {
        context.dataStore.edit { preferences ->
            preferences[PreferencesKeys.IS_SUBSCRIBED] = isSubscribed
        }
    }

    /**
     * Any string is stored as given; an empty string reads back the same as a missing one.
     */
    override suspend fun setHomeScreenType(type: String) {
        context.dataStore.edit { preferences ->
            preferences[PreferencesKeys.RC_HOME_SCREEN_TYPE] = type
        }
    }

    override suspend fun setOnboardingSetup(value: String) {
        context.dataStore.edit { preferences ->
            preferences[PreferencesKeys.RC_ONBOARDING_SETUP] = value
        }
    }

    override suspend fun setFreeWorkoutsAmount(value: Int) {
        context.dataStore.edit { preferences ->
            preferences[PreferencesKeys.RC_FREE_WORKOUTS_AMOUNT] = value
        }
    }

    override suspend fun setFreeCourseLessonsAmount(value: Int) {
        context.dataStore.edit { preferences ->
            preferences[PreferencesKeys.RC_FREE_COURSE_LESSONS_AMOUNT] = value
        }
    }

    override suspend fun setIsFetchNeeded(value: Boolean) {
        context.dataStore.edit { preferences ->
            preferences[PreferencesKeys.IS_FETCH_NEEDED] = value
        }
    }

    /**
     * Replaces the stored string; there is no method here to clear it back to null.
     */
    override suspend fun updateInAppReview(value: String) {
        context.dataStore.edit { preferences ->
            preferences[PreferencesKeys.IN_APP_REVIEW] = value
        }
    }

    /**
     * Despite the name, this always writes false, so afterwards isFirstOpen emits false.
     */
    override suspend fun setIsFirstOpen() {
        context.dataStore.edit { preferences ->
            preferences[PreferencesKeys.IS_FIRST_OPEN] = false
        }
    }

    /**
     * The stored value replaces the default of 1 that openedOnboardingScreen uses.
     */
    override suspend fun setOnboardingScreenOpened(value: Int) {
        context.dataStore.edit { preferences ->
            preferences[PreferencesKeys.ONBOARDING_SCREEN_OPENED] = value
        }
    }

    // Emits the stored value for the key; a missing value is treated as an error.
    private fun <T> getPreferenceFlow(pref: Preferences.Key<T>): Flow<T> =
        context.dataStore.data.catchIOException()
            .map { preferences ->
                preferences[pref] ?: throw IllegalAccessException("Should be not empty")
            }

    /**
     * The key names and types are the on-disk identity of each value. Renaming a key or changing
     * its type makes existing stored data unreadable through that key, so reads fall back to the
     * defaults. The subscribe and rc amount keys use inline string names instead of
     * PreferenceConstants.
     */
    internal object PreferencesKeys {
        val IS_ONBOARDING_COMPLETED = booleanPreferencesKey(PreferenceConstants.PREF_ONBOARDING)
        val ONBOARDING_SCREEN_OPENED = intPreferencesKey(PreferenceConstants.PREF_ONBOARDING_SCREEN)
        val IS_HOME_TUTORIAL_COMPLETED = booleanPreferencesKey(PreferenceConstants.PREF_HOME_TUTORIAL)
        val IS_FIRST_OPEN = booleanPreferencesKey(PreferenceConstants.PREF_FIRST_OPEN)
        val IS_AUTHORIZED = booleanPreferencesKey(PreferenceConstants.PREF_STATUS)
        val IS_SUBSCRIBED = booleanPreferencesKey("pref_subscribe_status")
        val IN_APP_REVIEW = stringPreferencesKey(PreferenceConstants.PREF_IN_APP_REVIEW)
        val IS_FETCH_NEEDED = booleanPreferencesKey(PreferenceConstants.PREF_IS_FETCH_NEEDED)
        val RC_HOME_SCREEN_TYPE = stringPreferencesKey(PreferenceConstants.PREF_RC_HOME_SCREEN_TYPE)
        val RC_ONBOARDING_SETUP = stringPreferencesKey(PreferenceConstants.PREF_RC_ONBOARDING_SETUP)
        val RC_FREE_WORKOUTS_AMOUNT = intPreferencesKey("pref_rc_free_workouts_amount")
        val RC_FREE_COURSE_LESSONS_AMOUNT =
            intPreferencesKey("pref_rc_free_course_lessons_amount")
    }
}

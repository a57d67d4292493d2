/*
 * Exposes authentication tokens and device and service identifiers as properties, each delegated
 * to StringPreference with the injected SharedPreferences, a key from PreferenceConstants and a
 * default. Reading or assigning a property is handled by its delegate, not by fields in this
 * class.
 */
package com.pritabex.persistence.preference.storage

import android.content.SharedPreferences
import com.pritabex.core_di.ApplicationScope
import com.pritabex.persistence.preference.PreferenceConstants.PREF_ACCESS_TOKEN
import com.pritabex.persistence.preference.PreferenceConstants.PREF_ACCESS_TOKEN_EXPIRY
import com.pritabex.persistence.preference.PreferenceConstants.PREF_AUTH_PROVIDER
import com.pritabex.persistence.preference.PreferenceConstants.PREF_DEVICE_ID
import com.pritabex.persistence.preference.PreferenceConstants.PREF_ONE_SIGNAL_PLAYER_ID
import com.pritabex.persistence.preference.PreferenceConstants.PREF_PROVIDER_TOKEN
import com.pritabex.persistence.preference.PreferenceConstants.PREF_QONVERSION_ID
import com.pritabex.persistence.preference.PreferenceConstants.PREF_REFRESH_TOKEN
import com.pritabex.persistence.preference.PreferenceConstants.PREF_USER_ID
import com.pritabex.persistence.preference.util.StringPreference
import com.pritabex.persistence_api.AuthPreferenceStorage
import javax.inject.Inject

@ApplicationScope
class AuthPreferenceStorageImpl @Inject constructor(private val prefs: SharedPreferences) : AuthPreferenceStorage {

    override var authProvider by StringPreference(prefs, PREF_AUTH_PROVIDER, AuthPreferenceStorage.PREF_EMPTY_PROVIDER)

    override var refreshToken by StringPreference(prefs, PREF_REFRESH_TOKEN, AuthPreferenceStorage.PREF_EMPTY_REFRESH_TOKEN)

    override var accessToken by StringPreference(prefs, PREF_ACCESS_TOKEN, AuthPreferenceStorage.PREF_EMPTY_ACCESS_TOKEN)

    /**
     * The default here is an empty literal, not one of the AuthPreferenceStorage constants that
     * the other token fields use.
     */
    override var accessTokenExpiry by StringPreference(prefs, PREF_ACCESS_TOKEN_EXPIRY, "")

    override var providerToken by StringPreference(prefs, PREF_PROVIDER_TOKEN, AuthPreferenceStorage.PREF_EMPTY_PROVIDER_TOKEN)

    /**
     * Unlike the fields with named empty defaults, userId's default string is written out here, so
     * any check for it elsewhere must use this same string.
     */
    override var userId by StringPreference(prefs, PREF_USER_ID, "no_access_token")

    override var deviceId by StringPreference(prefs, PREF_DEVICE_ID, "")

    override var oneSignalPlayerId by StringPreference(prefs, PREF_ONE_SIGNAL_PLAYER_ID, AuthPreferenceStorage.PREF_EMPTY_ONE_SIGNAL_PLAYER_ID)

    override var qonversionId by StringPreference(prefs, PREF_QONVERSION_ID, "")
}

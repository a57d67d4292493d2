/*
 * Declares the stored authentication and device identifiers as plain read-write strings, without
 * suspend or Flow, plus sentinel strings meaning a value is absent.
 */
package com.pritabex.persistence_api

interface AuthPreferenceStorage {

    var accessToken: String
    var accessTokenExpiry: String
    var refreshToken: String
    var userId: String

    var deviceId: String

    var authProvider: String

    var providerToken: String

    var oneSignalPlayerId: String

    var qonversionId: String

    companion object {
        const val PREF_EMPTY_ACCESS_TOKEN = "no_access_token"
        const val PREF_EMPTY_REFRESH_TOKEN = "no_refresh_token"
        const val PREF_EMPTY_PROVIDER = "no_provider"
        const val PREF_EMPTY_PROVIDER_TOKEN = "no_provider_token"
        /**
         * Shares the access token sentinel, so an empty user id and an empty access token both
         * read "no_access_token" and cannot be told apart.
         */
        const val PREF_EMPTY_USER_ID = PREF_EMPTY_ACCESS_TOKEN
        const val PREF_EMPTY_ONE_SIGNAL_PLAYER_ID = "no_player_id"
        const val ANON_PROVIDER = "anonymous"
    }
}

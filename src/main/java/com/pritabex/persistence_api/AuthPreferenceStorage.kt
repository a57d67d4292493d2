package com.pritabex.persistence_api

interface AuthPreferenceStorage {

    fun getAccessToken(): String
    fun setAccessToken(accessToken: String)
    fun getAccessTokenExpiry(): String
    fun setAccessTokenExpiry(accessTokenExpiry: String?)
    fun getRefreshToken(): String
    fun setRefreshToken(refreshToken: String)
    fun getUserId(): String
    fun setUserId(userId: String?)

    fun getDeviceId(): String
    fun setDeviceId(deviceId: String?)

    fun getAuthProvider(): String
    fun setAuthProvider(provider: String?)

    fun getProviderToken(): String
    fun setProviderToken(providerToken: String?)

    fun getOneSignalPlayerId(): String
    fun setOneSignalPlayerId(playerId: String?)

    fun getQonversionId(): String
    fun setQonversionId(qonversionId: String?)

    /**
     * Sentinel strings that stand for "not set"; compare against these rather than against empty
     * strings.
     */
    companion object {
        const val PREF_EMPTY_ACCESS_TOKEN = "no_access_token"
        const val PREF_EMPTY_REFRESH_TOKEN = "no_refresh_token"
        const val PREF_EMPTY_PROVIDER = "no_provider"
        const val PREF_EMPTY_PROVIDER_TOKEN = "no_provider_token"
        // The user id shares the access-token sentinel, so changing one changes the other.
        const val PREF_EMPTY_USER_ID = PREF_EMPTY_ACCESS_TOKEN
        const val PREF_EMPTY_ONE_SIGNAL_PLAYER_ID = "no_player_id"
        const val ANON_PROVIDER = "anonymous"
    }
}

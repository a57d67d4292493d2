package com.pritabex.repository_api

import kotlinx.coroutines.flow.Flow

/**
 * Auth repository.
 *
 * Manages tokens. Logins and registers users.
 */
interface AuthRepository {
    /**
     * Logins / signs the user as anonymous.
     */
    suspend fun loginAsAnonymous(languageTag: String)

    /**
     * Logins / signs the user with provider.
     *
     * @param provider provider name
     * @param providerToken provider token
     * @param languageTag currently selected language tag
     */
    suspend fun loginWithProvider(provider: String, providerToken: String, languageTag: String)

    /**
     * Logins / signs the user with provider and then migrates data from previously
     * used account to the new provider account.
     *
     * @param provider provider name
     * @param providerToken provider token
     * @param languageTag currently selected language tag
     */
    suspend fun loginWithMigration(provider: String, providerToken: String, languageTag: String)

    /**
     * Sets up a repository or its nested members.
     */
    suspend fun setup()

    /**
     * Signs out the user.
     */
    suspend fun signOut()

    /**
     * Returns a [Flow] that emits `true` if the user is signed with some auth provider and `false` otherwise.
     */
    fun isAuthorized(): Flow<Boolean>

    /**
     * Updates current player id by the [playerId] value.
     *
     * @param playerId new player id
     */
    fun updateOneSignalPlayerId(playerId: String)

    /**
     * Removes current OneSignal player ID from API Server.
     */
    suspend fun removeOneSignalPlayerIdFromServer()

    /**
     * Updates current __Qonversion__ ID by the [qonversionId] value.
     */
    fun updateQonversionId(qonversionId: String)

    /**
     * Returns `true` if the user is signed but is anonymous.
     * Otherwise returns `false`.
     */
    fun isCurrentUserAnonymous(): Boolean

    /**
     * Asynchronously forcefully expires an user (access token).
     */
    suspend fun expireAccessToken()

    /**
     * Returns `true` if the current user is signed in.
     */
    fun isCurrentUserSignedIn(): Boolean
}

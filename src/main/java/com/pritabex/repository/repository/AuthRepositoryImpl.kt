/*
 * Keeps the app's session in stored preferences and drives the auth server calls that create,
 * upgrade and replace it. The token, provider and id fields are delegated to the preference
 * storage, so each read and write goes through it. Each login path sends a request that carries
 * the device's current offset in seconds. It then stores the returned tokens, records the
 * provider, posts the OneSignal and Qonversion ids and sets the authorized flag. setup() logs in
 * anonymously on a first run before it posts the timezone.
 */
package com.pritabex.repository.repository

import com.pritabex.core_di.ApplicationScope
import com.pritabex.network_api.model.TimeValue
import com.pritabex.network_api.model.request.NewTimeZonePost
import com.pritabex.network_api.model.request.OneSignalPlayerIdPost
import com.pritabex.network_api.model.request.QonversionIdPost
import com.pritabex.network_api.model.request.auth.ForceTokenExpiryRequest
import com.pritabex.network_api.model.request.auth.LanguageRequest
import com.pritabex.network_api.model.request.auth.LoginProviderRequest
import com.pritabex.network_api.model.request.auth.LoginWithMigrateRequest
import com.pritabex.network_api.model.response.auth.TokenBunchResponse
import com.pritabex.network_api.service.AuthService
import com.pritabex.network_api.util.getGTMOffsetInSeconds
import com.pritabex.persistence_api.AuthPreferenceStorage
import com.pritabex.persistence_api.GeneralPreferenceStorage
import com.pritabex.repository_api.AuthRepository
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Locale
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

@ApplicationScope
class AuthRepositoryImpl @Inject constructor(
    private val authPreferencesStorage: AuthPreferenceStorage,
    private val generalPreferenceStorage: GeneralPreferenceStorage,
    private val authService: AuthService,
) : AuthRepository {

    /**
     * Property delegation: reading or assigning these fields reads or writes the matching property
     * of authPreferencesStorage, so values persist across instances.
     */
    private var authProvider by authPreferencesStorage::authProvider
    private var refreshToken by authPreferencesStorage::refreshToken
    private var accessToken by authPreferencesStorage::accessToken
    private var accessTokenExpiry by authPreferencesStorage::accessTokenExpiry
    private var providerToken by authPreferencesStorage::providerToken
    private var userId by authPreferencesStorage::userId
    private var oneSignalPlayerId by authPreferencesStorage::oneSignalPlayerId
    private var qonversionId by authPreferencesStorage::qonversionId

    /**
     * Provider and migration logins set this flag to true; anonymous login and sign-out set it to
     * false.
     */
    private val isAuthorized: Flow<Boolean> = generalPreferenceStorage.isAuthorized

    override fun isAuthorized() = isAuthorized

    /**
     * A provider login with a token returns false here but true from isCurrentUserSignedIn, so the
     * two checks tell anonymous and provider sessions apart.
     */
    override fun isCurrentUserAnonymous() = accessToken != AuthPreferenceStorage.PREF_EMPTY_ACCESS_TOKEN
            && authProvider == AuthPreferenceStorage.ANON_PROVIDER

    override fun isCurrentUserSignedIn() = accessToken != AuthPreferenceStorage.PREF_EMPTY_ACCESS_TOKEN

    override suspend fun loginAsAnonymous(languageTag: String) {
        // An existing anonymous session is kept as is: no request is made and its tokens stay in
        // place.
        if (isCurrentUserAnonymous()) {
            return
        }
        val userLanguageRequest = LanguageRequest(
            languageTag,
            TimeValue(TimeValue.TimeUnit.SECONDS.unitName, getTimezoneInSeconds().toLong())
        )
        // The tokens are stored before the provider fields. If the request throws, the stored
        // provider and provider token stay unchanged.
        this@AuthRepositoryImpl.setTokenBunch(authService.loginAnonymously(userLanguageRequest))
        authProvider = AuthPreferenceStorage.ANON_PROVIDER
        providerToken = AuthPreferenceStorage.PREF_EMPTY_PROVIDER_TOKEN
        sendIdsToServer()
        // Anonymous sessions are never reported as authorized, even though isCurrentUserSignedIn
        // returns true for them.
        generalPreferenceStorage.setIsAuthorized(false)
    }

    override suspend fun setup() {
        loginAnonymouslyIfNeeded()
        updateTimezone()
    }

    override fun updateOneSignalPlayerId(playerId: String) {
        // An unchanged id skips both the storage write and the network post.
        if (oneSignalPlayerId == playerId) {
            return
        }
        oneSignalPlayerId = playerId
        sendWithoutWaiting("-->IdPosting.OneSignal") { sendOneSignalId() }
    }

    /**
     * Unlike the OneSignal id, this one is stored and posted on every call, even when it is
     * unchanged.
     */
    override fun updateQonversionId(qonversionId: String) {
        this.qonversionId = qonversionId
        sendWithoutWaiting("-->IdPosting.Qonversion") { sendQonversionId() }
    }

    /**
     * Runs [send] in a new scope that nothing cancels; a failure is logged under [tag], not
     * thrown to the caller.
     */
    private fun sendWithoutWaiting(tag: String, send: suspend () -> Unit) {
        CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
            try {
                send()
            } catch (e: Exception) {
                Timber.tag(tag).e(e, "Sending failed")
            }
        }
    }

    override suspend fun loginWithProvider(
        provider: String,
        providerToken: String,
        languageTag: String,
    ) {
        val userLanguageRequest = LoginProviderRequest(
            providerToken,
            provider,
            languageTag,
            TimeValue(TimeValue.TimeUnit.SECONDS.unitName, getTimezoneInSeconds().toLong())
        )
        this@AuthRepositoryImpl.setTokenBunch(authService.loginWithProvider(userLanguageRequest))
        authProvider = provider
        this.providerToken = providerToken
        sendIdsToServer()
        // Only this path and a successful migration set the flag to true.
        generalPreferenceStorage.setIsAuthorized(true)
    }

    override suspend fun loginWithMigration(
        provider: String,
        providerToken: String,
        languageTag: String,
    ) {
        val currentAccessToken = accessToken
        val loginWithMigrateRequest = LoginWithMigrateRequest(providerToken, provider)
        when {
            // Migration needs an existing session token. Without one it fails before any request
            // is sent.
            currentAccessToken == AuthPreferenceStorage.PREF_EMPTY_ACCESS_TOKEN -> throw IllegalStateException("Access token for anon user doesn't exist")
            else -> {
                val response = authService.loginWithMigrate(loginWithMigrateRequest)
                if (response.isSuccessful) {
                    // A successful response with a null body throws a NullPointerException here.
                    val body = response.body()!!
                    authProvider = provider
                    // The tokens are written inline rather than through setTokenBunch, so userId
                    // keeps its previous value after a migration.
                    refreshToken = body.refresh_token.toString()
                    accessToken = body.access_token
                    accessTokenExpiry = body.access_token_expiry
                    this@AuthRepositoryImpl.providerToken = providerToken
                    sendIdsToServer()
                    generalPreferenceStorage.setIsAuthorized(true)
                } else {
                    // For example, a 409 falls back to a full provider login, which replaces the
                    // anonymous tokens. A 500 throws "Network error : 500".
                    when (response.code()) {
                        // Account already exists for this provider: log in to it directly
                        409 -> loginWithProvider(provider, providerToken, languageTag)
                        else -> throw IllegalStateException("Network error : ${response.code()}")
                    }
                }
            }
        }
    }

    override suspend fun removeOneSignalPlayerIdFromServer() {
        // The server is only asked to remove an id that has been stored locally.
        if (oneSignalPlayerId != AuthPreferenceStorage.PREF_EMPTY_ONE_SIGNAL_PLAYER_ID) {
            authService.removeOneSignalPlayerId(OneSignalPlayerIdPost(oneSignalPlayerId))
        }
    }

    override suspend fun expireAccessToken() {
        // The result is the current UTC time minus one day. For example, 10:30 today becomes 10:30
        // the previous day, formatted without an offset because LocalDateTime carries none.
        val day24HoursAgo = LocalDateTime.now(ZoneOffset.UTC)
            .minusDays(1)
            .format(DateTimeFormatter.ISO_DATE_TIME)
        Timber.tag("ssss").d(day24HoursAgo)
        authService.expireAccessToken(ForceTokenExpiryRequest(day24HoursAgo))
    }

    override suspend fun signOut() {
        // The replacement session always uses "en", whatever the user's language. If the user is
        // already anonymous, only the authorized flag is reset.
        loginAsAnonymous("en")
        generalPreferenceStorage.setIsAuthorized(false)
    }

    private suspend fun loginAnonymouslyIfNeeded() {
        // This runs only when no provider is stored at all. Any stored provider, anonymous or not,
        // skips the login.
        if (authProvider == AuthPreferenceStorage.PREF_EMPTY_PROVIDER) {
            loginAsAnonymous("en")
        }
    }

    private suspend fun updateTimezone() {
        // The offset is computed and posted on the IO dispatcher.
        withContext(Dispatchers.IO) {
            val timezoneOffsetRequest =
                NewTimeZonePost(
                    TimeValue(
                        TimeValue.TimeUnit.SECONDS.unitName,
                        Calendar.getInstance(Locale.getDefault()).getGTMOffsetInSeconds().toLong()
                    )
                )
            authService.sendTimeZone(timezoneOffsetRequest)
        }
    }

    private suspend fun sendIdsToServer() {
        // The OneSignal id is sent first. If that call throws, the Qonversion id is not sent, and
        // the exception reaches the login caller after the new tokens are already stored.
        sendOneSignalId()
        sendQonversionId()
    }

    private suspend fun sendOneSignalId() {
        if (oneSignalPlayerId != AuthPreferenceStorage.PREF_EMPTY_ONE_SIGNAL_PLAYER_ID) {
            Timber.tag("-->IdPosting.OneSignal").d("Send. CurrentValue - $oneSignalPlayerId")
            authService.sendOneSignalPlayerId(OneSignalPlayerIdPost(oneSignalPlayerId))
        } else {
            Timber.tag("-->IdPosting.OneSignal").d("Not sent. CurrentValue - $oneSignalPlayerId")
        }
    }

    private suspend fun sendQonversionId() {
        // An empty id is only logged, not posted.
        if (qonversionId.length > 0) {
            Timber.tag("-->IdPosting.Qonversion").d("Send. CurrentValue - $qonversionId")
            authService.sendQonversionId(QonversionIdPost(qonversionId))
        } else {
            Timber.tag("-->IdPosting.Qonversion").d("Not sent. CurrentValue - $qonversionId")
        }
    }

    private fun setTokenBunch(response: TokenBunchResponse) {
        refreshToken = response.refresh_token.toString()
        accessToken = response.access_token
        accessTokenExpiry = response.access_token_expiry
        // When the response has no user_id, a random UUID is stored, so that user id changes on
        // every such login.
        userId = response.user_id ?: UUID.randomUUID().toString()
    }

    /**
     * Uses the same offset source as updateTimezone, so login requests and timezone posts report
     * the same value.
     */
    private fun getTimezoneInSeconds() =
        Calendar.getInstance(Locale.getDefault()).getGTMOffsetInSeconds()

}

/*
 * Declares the authentication and device-registration calls that Retrofit turns into HTTP
 * requests. Each suspend method posts its argument as the request body, using whatever converter
 * the Retrofit instance was built with. Paths have no leading slash, so they resolve against that
 * instance's base URL. Methods that return Response<T> hand the caller the status and error body
 * to check. Methods that return a bare type give back only the parsed body, and Retrofit throws
 * HttpException when the status is not 2xx.
 */
package com.pritabex.network_api.service

import com.pritabex.network_api.model.request.NewTimeZonePost
import com.pritabex.network_api.model.request.OneSignalPlayerIdPost
import com.pritabex.network_api.model.request.QonversionIdPost
import com.pritabex.network_api.model.request.auth.ForceTokenExpiryRequest
import com.pritabex.network_api.model.request.auth.LanguageRequest
import com.pritabex.network_api.model.request.auth.LoginProviderRequest
import com.pritabex.network_api.model.request.auth.LoginWithMigrateRequest
import com.pritabex.network_api.model.request.auth.RefreshTokenRequest
import com.pritabex.network_api.model.response.SimpleResponse
import com.pritabex.network_api.model.response.auth.RefreshedAccessTokenResponse
import com.pritabex.network_api.model.response.auth.TokenBunchResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface AuthService {

    @POST("timezone")
    suspend fun sendTimeZone(
        @Body newTimeZonePost: NewTimeZonePost
    ): Response<SimpleResponse>

    /**
     * The body is returned directly, so a rejected refresh reaches the caller as a thrown
     * HttpException rather than as a status it can inspect.
     */
    @POST("auth/refresh")
    suspend fun getRefreshTokens(
        @Body refreshTokenRequest: RefreshTokenRequest
    ): RefreshedAccessTokenResponse

    @POST("auth/access-token-expiry")
    suspend fun expireAccessToken(
        @Body forceTokenExpiryRequest: ForceTokenExpiryRequest
    ): Response<SimpleResponse>

    /**
     * Both plain login calls return the token bundle unwrapped, so any non-2xx reply throws
     * instead of returning.
     */
    @POST("auth/login/anonymous")
    suspend fun loginAnonymously(
        @Body languageRequest: LanguageRequest
    ): TokenBunchResponse

    @POST("auth/login/provider")
    suspend fun loginWithProvider(
        @Body loginProviderRequest: LoginProviderRequest
    ): TokenBunchResponse

    /**
     * Unlike the other logins, migration is wrapped in Response, so the caller must check
     * isSuccessful, and body() can be null on failure.
     */
    @POST("auth/migrate")
    suspend fun loginWithMigrate(
        @Body loginWithMigrateRequest: LoginWithMigrateRequest
    ): Response<TokenBunchResponse>

    @POST("onesignal")
    suspend fun sendOneSignalPlayerId(
        @Body oneSignalPlayerIdPost: OneSignalPlayerIdPost
    ): Response<SimpleResponse>

    @POST("qonversion")
    suspend fun sendQonversionId(
        @Body qonversionIdPost: QonversionIdPost
    ): Response<SimpleResponse>

    /**
     * Takes the same request type as sendOneSignalPlayerId, and only the path differs, so the
     * caller passes the id it registered earlier.
     */
    @POST("onesignal/logout")
    suspend fun removeOneSignalPlayerId(
        @Body oneSignalPlayerIdPost: OneSignalPlayerIdPost
    ): Response<SimpleResponse>
}

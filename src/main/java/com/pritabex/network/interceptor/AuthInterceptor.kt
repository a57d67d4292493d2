/*
 * Adds the stored access token and a JSON content type to every request, and handles 401 answers
 * according to their error body. For "token invalid" or "token expired" it posts the refresh token
 * to the refresh endpoint, saves the new access token and expiry, and replays the request once.
 * Any other 401 body becomes an IOException. Control passes from intercept to on401code, then
 * tryToUpdateAccessTokens, then updateAccessTokenAndOriginalRequest. Only intercept checks the
 * status, so a retried request that fails again is returned as it is.
 */
package com.pritabex.network.interceptor

import com.google.gson.Gson
import com.pritabex.network_api.model.request.auth.RefreshTokenRequest
import com.pritabex.network_api.model.response.auth.RefreshedAccessTokenResponse
import com.pritabex.persistence_api.AuthPreferenceStorage

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

import timber.log.Timber

class AuthInterceptor(
    private val authDataStorage: AuthPreferenceStorage,
    private val gson: Gson
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val accessToken = authDataStorage.accessToken
        val originalRequest = originalRequest(chain, accessToken)

        val response = chain.proceed(originalRequest)

        Timber.d("___START_INTERCEPT___")
        Timber.d("request ${originalRequest.url}")
        Timber.d("responce code: ${response.code} (method: ${response.request.method})")
        Timber.d("request headers: ${response.request.headers.names()}")
        if (response.code == 401) {
            // The body has to be read before close, because closing releases the response so the
            // chain can proceed again.
            val errorBody = response.body?.string()
            response.close()
            return on401code(chain, errorBody)
        } else {
            Timber.d("___END_INTERCEPT___")
            // Any other status, including 403 or 5xx, passes through unchanged.
            return response
        }
    }

    private fun on401code(chain: Interceptor.Chain, bodyString: String?): Response {
        // Update current access token by refresh token
        Timber.d("401 code handling: body $bodyString")

        // The match is on the exact whole body, so a null body or any other text, such as a
        // JSON-wrapped message, goes to the else branch.
        val response = when (bodyString) {
            "token invalid", "token expired" -> {
                tryToUpdateAccessTokens(chain)
            }

            "cannot decode token" -> {
                // An IOException reaches the caller as a network failure, like the one
                // thrown below.
                throw IOException("cannot decode token")
            }

            else -> {
                throw IOException("401 code exception. Cause : $bodyString")
            }
        }

        return response
    }

    private fun tryToUpdateAccessTokens(chain: Interceptor.Chain): Response {
        val accessToken = authDataStorage.accessToken
        val refreshToken = authDataStorage.refreshToken
        // If the refresh token equals the storage's empty constant, the request is resent with the
        // unchanged stored token and may get 401 again. The literal text "null" raises
        // IllegalStateException, which is not an IOException.
        val response =
            if (refreshToken != AuthPreferenceStorage.PREF_EMPTY_REFRESH_TOKEN) {
                if (refreshToken == "null") {
                    throw IllegalStateException("Wrong refreshtoken: $refreshToken")
                }
                Timber.d("accessToken is expired. Need to update")
                val updatedRequest = updateAccessTokenAndOriginalRequest(chain, refreshToken)
                chain.proceed(updatedRequest)
            } else {
                chain.proceed(originalRequest(chain, accessToken))
            }
        return response
    }

    private fun updateAccessTokenAndOriginalRequest(
        chain: Interceptor.Chain,
        refreshToken: String
    ): Request {
        val originalRequest = chain.request()

        // The refresh request is built from chain.request(), so it keeps the caller's headers but
        // not the ones this interceptor adds. It goes on down the chain, so a 401 from the refresh
        // call is not handled here a second time.
        val refreshRequest = originalRequest.newBuilder()
            .url("https://api.app.example/prod/v2/auth/refresh")
            .post(getRefreshRequestBody(refreshToken))
            .build()

        // The body is read whatever the status code, and string() also closes it.
        val bodyString = chain.proceed(refreshRequest).body!!.string()

        // Any exception while parsing or storing falls to the catch, which retries with whatever
        // token storage holds at that moment.
        return try {
            Timber.d("refresh token response received")
            val refreshed = gson.fromJson(bodyString, RefreshedAccessTokenResponse::class.java)
            val newToken = refreshed.access_token
            authDataStorage.accessToken = newToken
            authDataStorage.accessTokenExpiry = refreshed.access_token_expiry
            Timber.d("updated accessToken")

            originalRequest.newBuilder()
                .header("Content-Type", "application/json")
                .header("access_token", newToken)
                .method(originalRequest.method, originalRequest.body)
                .build()
        } catch (ex: Exception) {
            originalRequest.newBuilder()
                .header("Content-Type", "application/json")
                .header("access_token", authDataStorage.accessToken)
                .method(originalRequest.method, originalRequest.body)
                .build()
        }
    }

    private fun originalRequest(
        chain: Interceptor.Chain,
        access_token: String
    ): Request {
        val originalRequest = chain.request()
        // header() replaces any existing value instead of adding a second one, and method() keeps
        // the caller's method and body. Content-Type is set to JSON even on GET.
        return originalRequest.newBuilder()
            .header("Content-Type", "application/json")
            .header("access_token", access_token)
            .method(originalRequest.method, originalRequest.body)
            .build()
    }

    private fun getRefreshRequestBody(refreshToken: String): RequestBody =
        gson.toJson(RefreshTokenRequest(refreshToken)).toRequestBody(MEDIA_TYPE.toMediaType())

    companion object {
        private const val MEDIA_TYPE = "application/json; charset=utf-8"
    }
}

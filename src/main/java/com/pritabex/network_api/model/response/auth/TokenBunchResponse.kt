/*
 * Carries an access token, its expiry and a status, while the refresh token and user id may be
 * null.
 */
package com.pritabex.network_api.model.response.auth

data class TokenBunchResponse(
    val access_token: String,
    val access_token_expiry: String,
    val refresh_token: String?,
    val status: String,
    val user_id: String?
)

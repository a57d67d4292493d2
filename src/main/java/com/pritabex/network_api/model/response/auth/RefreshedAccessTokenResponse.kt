/*
 * Pairs a new access token with its expiry, which is kept as a plain String.
 */
package com.pritabex.network_api.model.response.auth

data class RefreshedAccessTokenResponse(
    val access_token: String,
    val access_token_expiry: String
)

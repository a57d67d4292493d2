/*
 * Holds a single refresh token string under the property refresh_token.
 */
package com.pritabex.network_api.model.request.auth

data class RefreshTokenRequest(val refresh_token: String)

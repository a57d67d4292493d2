/*
 * Pairs a token with a provider name, without language or timezone.
 */
package com.pritabex.network_api.model.request.auth

data class LoginWithMigrateRequest(
    val token: String,
    val provider: String
)

/*
 * Bundles a token and its provider name with a language and a TimeValue timezone.
 */
package com.pritabex.network_api.model.request.auth

import com.pritabex.network_api.model.TimeValue

data class LoginProviderRequest(
    val token: String,
    val provider: String,
    val language: String,
    val timezone: TimeValue
)

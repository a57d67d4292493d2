/*
 * Holds one access-token expiry value, kept as a raw string.
 */
package com.pritabex.network_api.model.request.auth

data class ForceTokenExpiryRequest(val access_token_expiry: String)

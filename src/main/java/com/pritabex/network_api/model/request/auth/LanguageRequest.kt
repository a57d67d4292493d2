/*
 * Pairs a language string with a TimeValue timezone in one value.
 */
package com.pritabex.network_api.model.request.auth

import com.pritabex.network_api.model.TimeValue

data class LanguageRequest(
    val language: String,
    val timezone: TimeValue
)

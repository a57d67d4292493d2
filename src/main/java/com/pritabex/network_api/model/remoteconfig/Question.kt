/*
 * Holds one onboarding question; the question text and the answers may be null.
 */
package com.pritabex.network_api.model.remoteconfig

data class Question(
    val type: String,
    val question: String?,
    val answers: List<String>?,
)

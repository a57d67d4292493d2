/*
 * Holds one onboarding step, pairing a video string with its questions.
 */
package com.pritabex.network_api.model.remoteconfig

data class Step(
    val video: String,
    val questions: List<Question>,
)

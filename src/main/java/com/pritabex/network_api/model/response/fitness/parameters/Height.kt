/*
 * Pairs a nullable height value with a nullable type string.
 */
package com.pritabex.network_api.model.response.fitness.parameters

data class Height(
    val value: Float?,
    val type: String?
)

/*
 * Wraps one lifestyle string, which is allowed to be null.
 */
package com.pritabex.network_api.model.response.fitness.parameters

data class Lifestyle(
    val lifestyle: String?
)

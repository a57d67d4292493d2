/*
 * Wraps a single non-nullable integer age as its own type.
 */
package com.pritabex.network_api.model.response.fitness.parameters

data class Age(
    val age: Int
)

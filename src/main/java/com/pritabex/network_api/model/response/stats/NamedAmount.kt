/*
 * Pairs a name with an integer amount, used in frequency responses.
 */
package com.pritabex.network_api.model.response.stats

data class NamedAmount(
    val name:String,
    val amount: Int
)

/*
 * Offers easy, normal and recommended TimeValue options, and only recommended is non-null.
 */
package com.pritabex.network_api.model.response.fitness

import com.pritabex.network_api.model.TimeValue

data class TimeSelector(
    val easy: TimeValue?,
    val normal: TimeValue?,
    val recommended: TimeValue
)

/*
 * Wraps a list of Date records; the list itself is declared non-null.
 */
package com.pritabex.network_api.model.response

data class DateListResponse(
    val dates: List<Date>
)

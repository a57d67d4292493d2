/*
 * Wraps a list of date strings in one immutable request value.
 */
package com.pritabex.network_api.model.request

data class DateListPost(val dates: List<String>)

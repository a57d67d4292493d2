/*
 * Request model that carries one date as a plain string.
 */
package com.pritabex.network_api.model.request

data class DatePost(val date: String)

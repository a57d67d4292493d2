/*
 * Carries a single TimeValue timezone as the only field of a request.
 */
package com.pritabex.network_api.model.request

import com.pritabex.network_api.model.TimeValue

data class NewTimeZonePost(val timezone: TimeValue)

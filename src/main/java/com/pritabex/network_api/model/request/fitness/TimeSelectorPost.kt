/*
 * Wraps one workout time selector string in an immutable request value.
 */
package com.pritabex.network_api.model.request.fitness

data class TimeSelectorPost(val workout_time_selector: String)

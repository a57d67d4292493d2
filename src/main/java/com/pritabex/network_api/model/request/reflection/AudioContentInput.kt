/*
 * Pairs an input string, which may be null, with an audio start time.
 */
package com.pritabex.network_api.model.request.reflection

import com.pritabex.network_api.model.TimeValue

data class AudioContentInput(val input: String?, val audio_start_at : TimeValue)

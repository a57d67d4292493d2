/*
 * Pairs a practice audio start time with a flag saying whether listening began from the start.
 */
package com.pritabex.network_api.model.request.meditation

import com.pritabex.network_api.model.TimeValue

data class MeditationPracticeTime(
    val practice_audio_start_at : TimeValue,
    val started_listening_from_beginning: Boolean
)

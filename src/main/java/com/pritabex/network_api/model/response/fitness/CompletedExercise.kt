/*
 * Records a finished exercise by name with feedback, where reps and duration both default to null
 * when omitted.
 */
package com.pritabex.network_api.model.response.fitness

import com.pritabex.network_api.model.TimeValue

data class CompletedExercise(
    val name:       String,
    val feedback:   String,
    val reps:       Int? = null,
    val duration:   TimeValue? = null,
)

/*
 * Describes an exercise with a required rep count, name and video, while both the text description
 * and the audio description are nullable.
 */
package com.pritabex.network_api.model.response.fitness

data class GetRepExerciseResponse(val reps : Int,
                                   val name : String,
                                   val description : String?,
                                   val audio_description : String?,
                                   val video : String)

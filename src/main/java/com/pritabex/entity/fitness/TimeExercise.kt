/*
 * Describes an exercise measured by a duration instead of reps, passing video and
 * audio_description to WorkoutExercise; parcelized like RepExercise.
 */
package com.pritabex.entity.fitness

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TimeExercise(
    val duration: Long,
    val name: String,
    val description: String,
    val audio_description: String,
    override val video: String
) : WorkoutExercise(video, audio_description), Parcelable

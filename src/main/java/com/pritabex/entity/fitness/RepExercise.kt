/*
 * Describes an exercise counted in repetitions, passing video and audioDescription up to
 * WorkoutExercise; parcelized so it can be written to an Android Parcel.
 */
package com.pritabex.entity.fitness

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RepExercise(
    val reps: Int,
    val name: String,
    val description: String,
    val audioDescription: String,
    override val video: String
) : WorkoutExercise(video, audioDescription), Parcelable

package com.pritabex.entity.fitness

import android.os.Parcelable

/**
 * Common base of RepExercise and TimeExercise: the exercise video and its spoken description.
 */
abstract class WorkoutExercise(open val video: String, val audio: String) : Parcelable

package com.pritabex.entity.reflections

import android.os.Parcelable

/**
 * One step of a reflection lesson: audio, instruction or the note the user adds.
 */
abstract class ReflectionLessonContent(open val id: String) : Parcelable {
    override fun describeContents(): Int = 0
}

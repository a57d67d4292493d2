/*
 * Holds one reflection lesson with its status, texts and image references, and makes it
 * Parcelable. writeToParcel and CREATOR.createFromParcel must keep the same field order, since a
 * Parcel stores values by position, not by name.
 */
package com.pritabex.entity.reflections

import android.os.Parcel
import android.os.Parcelable

import com.pritabex.entity.LessonStatus

data class ReflectionLesson(
    val status: LessonStatus,
    val name: String,
    val lesson_id: String,
    val description: String?,
    val pic: String,
    val icon: String
) :
    Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(status.name)
        dest.writeString(name)
        dest.writeString(lesson_id)
        dest.writeString(description)
        dest.writeString(pic)
        dest.writeString(icon)
    }

    companion object CREATOR : Parcelable.Creator<ReflectionLesson> {
        override fun createFromParcel(parcel: Parcel): ReflectionLesson {
            // Only description may come back null; for the other fields, !! throws if the value is
            // null, and valueOf throws on an unknown status name.
            return ReflectionLesson(LessonStatus.valueOf(parcel.readString()!!),parcel.readString()!!,parcel.readString()!!,parcel.readString(),parcel.readString()!!,parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ReflectionLesson?> {
            return arrayOfNulls(size)
        }
    }

}

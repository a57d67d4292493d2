/*
 * Parcelable lesson summary that carries an id, name and status through an Android Parcel.
 * writeToParcel writes three strings in a fixed order, and CREATOR reads them back in that same
 * order, so the two must always change together.
 */
package com.pritabex.entity.meditation

import android.os.Parcel
import android.os.Parcelable

import com.pritabex.entity.LessonStatus

data class MeditationLesson(
    val lessonId: String,
    val name: String,
    val status: LessonStatus
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MeditationLesson> =
            object : Parcelable.Creator<MeditationLesson> {
                override fun createFromParcel(parcel: Parcel): MeditationLesson {
                    return MeditationLesson(
                        lessonId = parcel.readString()!!,
                        name = parcel.readString()!!,
                        status = LessonStatus.valueOf(parcel.readString()!!)
                    )
                }

                override fun newArray(size: Int): Array<MeditationLesson?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(lessonId)
        out.writeString(name)
        // Status travels as its enum name. valueOf throws IllegalArgumentException for any name
        // that no LessonStatus constant has.
        out.writeString(status.name)
    }
}

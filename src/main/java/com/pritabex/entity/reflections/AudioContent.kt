/*
 * Audio item of a reflection lesson, with its lesson id, title, subtitle, picture, icon, audio
 * string and a start offset. It is written to and rebuilt from an Android Parcel through a fixed
 * field order. startAtSec is its only mutable field, so it can change after creation.
 */
package com.pritabex.entity.reflections

import android.os.Parcel
import android.os.Parcelable

data class AudioContent(
    override val id: String,
    val lessonId: String,
    val title: String,
    val subtitle: String,
    val pic: String,
    val icon: String,
    var startAtSec: Long,
    val audio: String
) : ReflectionLessonContent(id) {
    /**
     * Eight values are written in constructor order, with startAtSec as a long in seventh place;
     * createFromParcel must read them in exactly this sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(lessonId)
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(pic)
        parcel.writeString(icon)
        parcel.writeLong(startAtSec)
        parcel.writeString(audio)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AudioContent> = object : Parcelable.Creator<AudioContent> {
            override fun createFromParcel(parcel: Parcel): AudioContent {
                // Arguments are positional: six strings, then readLong for startAtSec, then the
                // audio string. Each readString()!! throws if the parcel holds a null string
                // there.
                return AudioContent(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<AudioContent?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/*
 * Defines one lesson-content variant that flattens into seven non-null strings. createFromParcel
 * reads them in the same order writeToParcel writes them, from id to instruction, and passes them
 * to the constructor by position. Reordering the properties or the writes breaks round trips.
 */
package com.pritabex.entity.reflections

import android.os.Parcel
import android.os.Parcelable

data class InstructionContent(
    override val id: String,
    val lessonId: String,
    val title: String,
    val subtitle: String,
    val pic: String,
    val icon: String,
    val instruction: String,
) :
    ReflectionLessonContent(id) {

    /**
     * Naming the companion CREATOR exposes a static CREATOR field, which Android's reflective
     * lookup needs when entries are read back.
     */
    companion object CREATOR : Parcelable.Creator<InstructionContent> {
        override fun createFromParcel(parcel: Parcel): InstructionContent {
            return InstructionContent(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<InstructionContent?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(lessonId)
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeString(pic)
        dest.writeString(icon)
        dest.writeString(instruction)
    }
}

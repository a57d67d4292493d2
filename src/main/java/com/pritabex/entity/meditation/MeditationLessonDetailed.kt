/*
 * Parcelable full lesson record with text fields, optional theory and practice audio, start
 * offsets, an optional author and optional meditation references. writeToParcel lays the fields
 * out in a fixed sequence, and CREATOR reads them back in exactly that sequence. Adding, removing
 * or reordering a field means changing both places, or later fields are read from the wrong
 * positions.
 */
package com.pritabex.entity.meditation

import android.os.Parcel
import android.os.Parcelable

import com.pritabex.entity.Author

data class MeditationLessonDetailed(
    val lessonId: String,
    val name: String,
    val description: String,
    val image: String,
    val theoryAudio: String?,
    val practiceAudio: String?,
    val theoryAudioStartAt: Long,
    val practiceAudioStartAt: Long,
    val author: Author?,
    val meditationPic: String? = null,
    val meditationName: String? = null,
    val meditationId: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MeditationLessonDetailed> =
            object : Parcelable.Creator<MeditationLessonDetailed> {
                // The first four reads use non-null asserts because writeToParcel writes those
                // non-null fields. The nullable strings are read without asserts and may come back
                // null.
                override fun createFromParcel(parcel: Parcel): MeditationLessonDetailed {
                    return MeditationLessonDetailed(
                        lessonId = parcel.readString()!!,
                        name = parcel.readString()!!,
                        description = parcel.readString()!!,
                        image = parcel.readString()!!,
                        theoryAudio = parcel.readString(),
                        practiceAudio = parcel.readString(),
                        theoryAudioStartAt = parcel.readLong(),
                        practiceAudioStartAt = parcel.readLong(),
                        author = if (parcel.readInt() == 0) null else Author.CREATOR.createFromParcel(
                            parcel
                        ),
                        meditationPic = parcel.readString(),
                        meditationName = parcel.readString(),
                        meditationId = parcel.readString(),
                    )
                }

                override fun newArray(size: Int): Array<MeditationLessonDetailed?> {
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
        out.writeString(description)
        out.writeString(image)
        out.writeString(theoryAudio)
        out.writeString(practiceAudio)
        out.writeLong(theoryAudioStartAt)
        out.writeLong(practiceAudioStartAt)
        // A leading int marks whether an Author follows. 0 means null and nothing more is written
        // for it; 1 means the Author's own fields come next. createFromParcel checks this int
        // before calling Author.CREATOR.
        if (author == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The Author's fields are written inline, so its writer and Author.CREATOR must handle
            // the same number of values for the meditation strings after it to line up.
            author.writeToParcel(out, flags)
        }
        out.writeString(meditationPic)
        out.writeString(meditationName)
        out.writeString(meditationId)
    }
}

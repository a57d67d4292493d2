/*
 * Carries a lesson, its author and its ordered content entries across Android Parcel boundaries.
 * writeToParcel writes seven strings, then the author's fields, then a count followed by each
 * content entry. createFromParcel must read them back in exactly that order, because Parcel values
 * are positional and carry no field names. Only reflectionId may be null; any other missing string
 * fails at its !! check.
 */
package com.pritabex.entity.reflections

import android.os.Parcel
import android.os.Parcelable
import com.pritabex.entity.Author

data class DetailedReflectionLesson(
    val lessonId: String,
    val lessonDescription: String,
    val lessonName: String,
    val lessonPic: String,
    val reflectionIcon: String,
    val reflectionName: String,
    val reflectionId: String?,
    val author: Author,
    val content: List<ReflectionLessonContent>,
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<DetailedReflectionLesson> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): DetailedReflectionLesson {
            val id = parcel.readString()!!
            val lessonDescription = parcel.readString()!!
            val lessonName = parcel.readString()!!
            val lessonPic = parcel.readString()!!
            val lessonIcon = parcel.readString()!!
            val reflectionName = parcel.readString()!!
            val reflectionId = parcel.readString()
            // The author is read inline with no length prefix, so this call must consume exactly
            // what author.writeToParcel wrote, or the count read next is misaligned.
            val author = Author.createFromParcel(parcel)

//            read list of reflectionsLessonContent list
            val contentSize = parcel.readInt()
            // entries are kept exactly as read, nulls included
            val contentList = ArrayList<ReflectionLessonContent?>(contentSize)
            // The stored count drives this loop; a count of 3 reads three entries.
            for (i in 0 until contentSize) {
                contentList.add(
                    parcel.readParcelable<ReflectionLessonContent>(
                        DetailedReflectionLesson::class.java.classLoader
                    )
                )
            }

            // The value read into lessonIcon goes to reflectionIcon, matching the fifth string
            // written.
            return DetailedReflectionLesson(
                id,
                lessonDescription,
                lessonName,
                lessonPic,
                lessonIcon,
                reflectionName,
                reflectionId,
                author,
                contentList as List<ReflectionLessonContent>
            )
        }

        override fun newArray(size: Int): Array<DetailedReflectionLesson?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(lessonId)
        dest.writeString(lessonDescription)
        dest.writeString(lessonName)
        dest.writeString(lessonPic)
        dest.writeString(reflectionIcon)
        dest.writeString(reflectionName)
        dest.writeString(reflectionId)
        author.writeToParcel(dest, flags)

//        write list of reflectionsLessonContent list
        dest.writeInt(content.size)
        // writeParcelable writes each entry's class name before its data, which lets
        // readParcelable find the right subtype's CREATOR when reading back.
        content.forEach {
            dest.writeParcelable(it, flags)
        }
    }
}

/*
 * Lets an Android Parcel carry author data. writeToParcel writes the four strings in field order,
 * and CREATOR reads them back in that same order, so the two must change together. Each read
 * asserts non-null, so a parcel holding a null string throws on rebuild.
 */
package com.pritabex.entity

import android.os.Parcel
import android.os.Parcelable

data class Author(
    val id: String,
    val icon: String,
    val pic: String,
    val name: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(icon)
        parcel.writeString(pic)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcelable looks up a static field with the name CREATOR, so this name is fixed.
     */
    companion object CREATOR : Parcelable.Creator<Author> {
        override fun createFromParcel(parcel: Parcel): Author {
            return Author(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Author?> {
            return arrayOfNulls(size)
        }
    }
}

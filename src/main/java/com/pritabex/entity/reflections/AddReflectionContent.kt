/*
 * Reflection lesson content that carries one input string and can be passed through an Android
 * Parcel. The id defaults to "content" when not given.
 */
package com.pritabex.entity.reflections

import android.os.Parcel
import android.os.Parcelable

data class AddReflectionContent(override val id: String = "content", val input: String) :
    ReflectionLessonContent(id) {
    /**
     * Writes id first, then input; createFromParcel reads them back in this same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(input)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddReflectionContent> =
            object : Parcelable.Creator<AddReflectionContent> {
                override fun createFromParcel(parcel: Parcel): AddReflectionContent {
                    // The first read becomes id and the second becomes input, so swapping the
                    // write order would swap the fields.
                    return AddReflectionContent(parcel.readString()!!, parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<AddReflectionContent?> {
                    return arrayOfNulls(size)
                }
            }
    }
}

/*
 * Carries optional easy and normal durations, a required recommended duration and a workout id,
 * and writes them to and reads them from a Parcel by hand.
 */
package com.pritabex.entity.fitness

import android.os.Parcel
import android.os.Parcelable

data class WorkoutTimeSelector(val easy: Long?, val normal: Long?, val recommended: Long, val workoutId: String) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each nullable duration goes out as a 1 flag followed by the value, or as a lone 0 flag
        // when it is null.
        easy?.let {
            dest.writeInt(1)
            dest.writeLong(it)
        } ?: dest.writeInt(0)
        normal?.let {
            dest.writeInt(1)
            dest.writeLong(it)
        } ?: dest.writeInt(0)
        dest.writeLong(recommended)
        dest.writeString(workoutId)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<WorkoutTimeSelector> {
        override fun createFromParcel(parcel: Parcel): WorkoutTimeSelector {
            // Fields are read back in the order they were written, and each flag read comes before
            // its optional long.
            return WorkoutTimeSelector(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<WorkoutTimeSelector?> {
            return arrayOfNulls(size)
        }
    }
}

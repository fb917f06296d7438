/*
 * Holds a trim time in milliseconds and a seek flag, passed through an Android Parcel.
 */
package mobi.garlavel.studio.editing.viewmodel

import android.os.Parcel
import android.os.Parcelable

/**
 * With no arguments the time is -1 and no seek is requested.
 */
data class TrimTime(val timeMillis: Long = -1L, val isNeedToSeek: Boolean = false) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(timeMillis)
        parcel.writeInt(if (isNeedToSeek) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<TrimTime> {
        /**
         * The flag travels as int 1 or 0; any nonzero int reads back as true.
         */
        override fun createFromParcel(source: Parcel): TrimTime = TrimTime(source.readLong(), source.readInt() != 0)

        override fun newArray(size: Int): Array<TrimTime?> = arrayOfNulls(size)
    }
}

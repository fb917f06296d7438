/*
 * Carries a trim range as start and end milliseconds, parcelled as two longs.
 */
package mobi.garlavel.studio.v2.editing.viewmodel

import android.os.Parcel
import android.os.Parcelable

data class StudioTrim(val startMillis: Long, val endMillis: Long) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeLong(startMillis)
            writeLong(endMillis)
        }
    }

    companion object CREATOR : Parcelable.Creator<StudioTrim> {
        override fun createFromParcel(parcel: Parcel): StudioTrim {
            // Kotlin evaluates arguments left to right, so the first long read becomes
            // startMillis, matching the write order.
            return StudioTrim(parcel.readLong(), parcel.readLong())
        }

        override fun newArray(size: Int): Array<StudioTrim?> = arrayOfNulls(size)
    }
}

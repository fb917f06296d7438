/*
 * Carries a millisecond time plus a seek flag, parcelled as one long followed by one int.
 */
package mobi.garlavel.studio.v2.editing.viewmodel

import android.os.Parcel
import android.os.Parcelable

data class TrimTime(val timeMillis: Long = -1, val isNeedToSeek: Boolean = false) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeLong(timeMillis)
            // The Boolean is stored as int 1 or 0, and reading treats any nonzero int as true.
            writeInt(if (isNeedToSeek) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<TrimTime> {
        override fun createFromParcel(parcel: Parcel): TrimTime {
            return TrimTime(parcel.readLong(), parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<TrimTime?> = arrayOfNulls(size)
    }
}

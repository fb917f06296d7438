/*
 * Parcelable record with an id, a name, two flags and an optional time in milliseconds, whose
 * write and read orders must match field for field.
 */
package mobi.garlavel.evlarel

import android.os.Parcel
import android.os.Parcelable

data class ZenmeLin(
    val id: String,
    val name: String,
    val isNotificationEnabled: Boolean = false,
    val timeMs: Long? = null,
    val isOpenByShuffle: Boolean = false,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeInt(if (isNotificationEnabled) 1 else 0)

        // A 1 followed by the long marks a present time, and a lone 0 marks null; for example,
        // timeMs=1500 writes 1, 1500.
        timeMs?.let {
            parcel.writeInt(1)
            parcel.writeLong(timeMs)
        } ?: parcel.writeInt(0)

        parcel.writeInt(if (isOpenByShuffle) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ZenmeLin> {
        override fun createFromParcel(parcel: Parcel): ZenmeLin {
            // Booleans are read back as nonzero ints, and the !! relies on writeToParcel always
            // writing a non-null id and name.
            return ZenmeLin(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                if (parcel.readInt() != 0) parcel.readLong() else null,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ZenmeLin?> {
            return arrayOfNulls(size)
        }
    }

}

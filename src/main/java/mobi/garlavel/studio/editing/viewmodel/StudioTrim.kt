/*
 * Holds a trim range in milliseconds, serializable and parcelable; the parcel carries two longs,
 * start then end.
 */
package mobi.garlavel.studio.editing.viewmodel

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class StudioTrim(val startMillis: Long, val endMillis: Long) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(startMillis)
        dest.writeLong(endMillis)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StudioTrim> = object : Parcelable.Creator<StudioTrim> {
            // Kotlin evaluates these reads left to right, so the first long becomes startMillis,
            // matching writeToParcel.
            override fun createFromParcel(source: Parcel): StudioTrim =
                StudioTrim(source.readLong(), source.readLong())

            override fun newArray(size: Int): Array<StudioTrim?> = arrayOfNulls(size)
        }
    }
}

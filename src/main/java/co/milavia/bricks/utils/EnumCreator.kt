/*
 * Rebuilds enum values from parcels through EnumUtils; null or unreadable data throws a
 * NullPointerException rather than returning null.
 */
package co.`milavia`.bricks.utils

import android.os.Parcel
import android.os.Parcelable

/**
 * A [Parcelable.Creator] that works with [EnumUtils.fromParcel].
 */
class EnumCreator<T : Enum<T>> : Parcelable.Creator<T> {
    override fun createFromParcel(source: Parcel): T {
        return EnumUtils.fromParcel(source)!!
    }

    override fun newArray(size: Int): Array<T?> {
        @Suppress("UNCHECKED_CAST")
        return arrayOfNulls<Enum<*>>(size) as Array<T?>
    }
}

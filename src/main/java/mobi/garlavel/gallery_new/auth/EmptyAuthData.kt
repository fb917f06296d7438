/*
 * A stateless singleton GalleryAuthData that still parcels one int so that its write and read
 * consume the same data.
 */
package mobi.garlavel.gallery_new.auth

import android.os.Parcel
import android.os.Parcelable

object EmptyAuthData : GalleryAuthData() {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)

    @JvmField
    val CREATOR: Parcelable.Creator<EmptyAuthData> = object : Parcelable.Creator<EmptyAuthData> {
        // Reads the marker int without using its value and returns the same singleton, so identity
        // comparisons still hold after unparcelling.
        override fun createFromParcel(parcel: Parcel) = parcel.readInt().let { EmptyAuthData }

        override fun newArray(size: Int) = arrayOfNulls<EmptyAuthData>(size)
    }
}

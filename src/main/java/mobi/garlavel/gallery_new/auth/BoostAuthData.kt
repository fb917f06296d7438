/*
 * Wraps one GarlaVel item as GalleryAuthData and parcels it as that single nested Parcelable.
 */
package mobi.garlavel.gallery_new.auth

import android.os.Parcel
import android.os.Parcelable
import mobi.garlavel.rest.content.GarlaVel

data class BoostAuthData(val content: GarlaVel) : GalleryAuthData() {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeParcelable(content, flags)

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<BoostAuthData> = object : Parcelable.Creator<BoostAuthData> {
            // Reads back the one value that writeToParcel wrote, using this class's class loader
            // so that the nested GarlaVel type can be resolved.
            override fun createFromParcel(parcel: Parcel) =
                    BoostAuthData(parcel.readParcelable(BoostAuthData::class.java.classLoader))

            override fun newArray(size: Int) = arrayOfNulls<BoostAuthData>(size)
        }
    }
}

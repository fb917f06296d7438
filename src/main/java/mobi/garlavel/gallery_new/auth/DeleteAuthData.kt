/*
 * Wraps one GarlaVel item as GalleryAuthData, and the parcel form is just that nested Parcelable.
 */
package mobi.garlavel.gallery_new.auth

import android.os.Parcel
import android.os.Parcelable
import mobi.garlavel.rest.content.GarlaVel

data class DeleteAuthData(val content: GarlaVel) : GalleryAuthData() {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeParcelable(content, flags)

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<DeleteAuthData> = object : Parcelable.Creator<DeleteAuthData> {
            // Reads the single value that writeToParcel wrote, using this class's class loader so
            // that the GarlaVel type can be found.
            override fun createFromParcel(parcel: Parcel) =
                    DeleteAuthData(parcel.readParcelable(DeleteAuthData::class.java.classLoader))

            override fun newArray(size: Int) = arrayOfNulls<DeleteAuthData>(size)
        }
    }
}

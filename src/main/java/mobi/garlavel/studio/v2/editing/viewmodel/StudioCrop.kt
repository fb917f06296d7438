/*
 * Pairs a crop rectangle with a reverse rectangle and parcels both as nested Rect parcelables,
 * cropRect first and then reverseCropRect.
 */
package mobi.garlavel.studio.v2.editing.viewmodel

import android.graphics.Rect
import android.os.Parcel
import android.os.Parcelable

data class StudioCrop(val cropRect: Rect, val reverseCropRect: Rect) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeParcelable(cropRect, flags)
            writeParcelable(reverseCropRect, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<StudioCrop> {
        override fun createFromParcel(parcel: Parcel): StudioCrop {
            // Both reads use !!, so a parcel holding a null Rect throws instead of producing a
            // StudioCrop.
            val cropRect: Rect = parcel.readParcelable<Rect>(StudioCrop::class.java.classLoader)!!
            val reverseCropRect: Rect = parcel.readParcelable<Rect>(StudioCrop::class.java.classLoader)!!
            return StudioCrop(cropRect, reverseCropRect)
        }

        override fun newArray(size: Int): Array<StudioCrop?> = arrayOfNulls(size)
    }
}

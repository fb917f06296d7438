/*
 * Holds a crop rectangle and its reverse rectangle, serializable through RectSerializer and
 * passable through an Android Parcel, where cropRect is written and read before reverseCropRect.
 */
package mobi.garlavel.studio.editing.viewmodel

import android.graphics.Rect
import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import app.serializer.RectSerializer

@Serializable
data class StudioCrop(
    @Serializable(with = RectSerializer::class)
    val cropRect: Rect,
    @Serializable(with = RectSerializer::class)
    val reverseCropRect: Rect
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Write order is the parcel format; createFromParcel reads back in this same sequence.
        dest.writeParcelable(cropRect, flags)
        dest.writeParcelable(reverseCropRect, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StudioCrop> = object : Parcelable.Creator<StudioCrop> {
            override fun createFromParcel(source: Parcel): StudioCrop {
                // Arguments evaluate left to right, so the first read fills cropRect; a null entry
                // makes the !! throw.
                return StudioCrop(
                    source.readParcelable<Rect>(StudioCrop::class.java.classLoader)!!,
                    source.readParcelable<Rect>(StudioCrop::class.java.classLoader)!!
                )
            }

            override fun newArray(size: Int): Array<StudioCrop?> = arrayOfNulls(size)
        }
    }
}

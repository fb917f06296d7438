// Stand-in for the GIPHY SDK (com.giphy.sdk:ui, not served here): no GIF can be picked; the picker closes as dismissed.
package com.giphy.sdk.core.models

import android.os.Parcel
import android.os.Parcelable
import com.giphy.sdk.core.models.enums.MediaType
import com.giphy.sdk.core.models.enums.RenditionType

class Image(
    val width: Int,
    val height: Int,
    val renditionType: RenditionType?,
    val gifUrl: String?,
)

class Images(val fixedWidth: Image?)

class Media(
    val id: String,
    var type: MediaType?,
    val images: Images,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Only the id, the type and the fixed-width image go into the parcel and come back out; the
     * real SDK's Media parcels its whole model.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(type?.name)
        val image = images.fixedWidth
        dest.writeInt(if (image == null) 0 else 1)
        if (image != null) {
            dest.writeInt(image.width)
            dest.writeInt(image.height)
            dest.writeString(image.renditionType?.name)
            dest.writeString(image.gifUrl)
        }
    }

    companion object CREATOR : Parcelable.Creator<Media> {
        override fun createFromParcel(source: Parcel): Media {
            val id = source.readString().orEmpty()
            val type = source.readString()?.let(MediaType::valueOf)
            val image = if (source.readInt() == 1) {
                Image(source.readInt(), source.readInt(), source.readString()?.let(RenditionType::valueOf), source.readString())
            } else {
                null
            }
            return Media(id, type, Images(image))
        }

        override fun newArray(size: Int): Array<Media?> = arrayOfNulls(size)
    }
}

/*
 * A single media item together with its optional edits (caption, crop, trim), which can be stored
 * through kotlinx.serialization or passed between Android components as a Parcelable. For
 * serialization, the Uri fields go through UriSerializer. For the parcel, writeToParcel writes the
 * fields in a fixed order and CREATOR reads them back in that same order. Each optional edit is
 * preceded by an int flag and then written by its own writeToParcel, so any field change must be
 * made identically on both sides.
 */
package mobi.garlavel.studio.main.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import mobi.garlavel.studio.editing.viewmodel.StudioCaption
import mobi.garlavel.studio.editing.viewmodel.StudioCrop
import mobi.garlavel.studio.editing.viewmodel.StudioTrim
import app.serializer.UriSerializer

@kotlinx.serialization.Serializable
data class StudioMediaContent(
    val id: String,
    @Serializable(with = UriSerializer::class)
    val uri: Uri,
    val mimeType: String,
    val source: String,
    val mute: Boolean = false,
    @Serializable(with = UriSerializer::class)
    val thumbUri: Uri? = null,
    val caption: StudioCaption? = null,
    val crop: StudioCrop? = null,
    val trim: StudioTrim? = null,
) : Parcelable {

    val isMuted get() = mute
    /**
     * False both when there is no caption and when the caption exists but its text is empty.
     */
    val hasCaptionText get() = caption != null && caption.text.isNotEmpty()
    val hasTrim get() = trim != null
    val hasCrop get() = crop != null

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeParcelable(uri, flags)
        parcel.writeString(mimeType)
        parcel.writeString(source)
        // Parcel has no boolean write here, so 1 or 0 is used; the reader treats any nonzero value
        // as true.
        parcel.writeInt(if (mute) 1 else 0)
        parcel.writeParcelable(thumbUri, flags)
        // Presence flag: 0 means the caption is absent, and 1 means the caption's own fields
        // follow immediately, so the reader must consume the flag before delegating to
        // StudioCaption.CREATOR.
        if (caption == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            caption.writeToParcel(parcel, flags)
        }
        if (crop == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            crop.writeToParcel(parcel, flags)
        }
        if (trim == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            trim.writeToParcel(parcel, flags)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<StudioMediaContent> = object : Parcelable.Creator<StudioMediaContent> {

            // Reads in exactly the write order; id, uri, mimeType and source are asserted non-null
            // with !!, so a parcel holding null there throws, while thumbUri may stay null.
            override fun createFromParcel(parcel: Parcel) = StudioMediaContent(
                id = parcel.readString()!!,
                uri = parcel.readParcelable(StudioMediaContent::class.java.classLoader)!!,
                mimeType = parcel.readString()!!,
                source = parcel.readString()!!,
                mute = parcel.readInt() != 0,
                thumbUri = parcel.readParcelable(StudioMediaContent::class.java.classLoader),
                caption = if (parcel.readInt() == 0) null else StudioCaption.CREATOR.createFromParcel(
                    parcel
                ),
                crop = if (parcel.readInt() == 0) null else StudioCrop.CREATOR.createFromParcel(parcel),
                trim = if (parcel.readInt() == 0) null else StudioTrim.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<StudioMediaContent?> = arrayOfNulls(size)
        }
    }
}

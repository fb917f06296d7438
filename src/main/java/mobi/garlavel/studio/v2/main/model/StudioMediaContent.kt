package mobi.garlavel.studio.v2.main.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import mobi.garlavel.studio.v2.editing.viewmodel.StudioCaption
import mobi.garlavel.studio.v2.editing.viewmodel.StudioCrop
import mobi.garlavel.studio.v2.editing.viewmodel.StudioTrim

data class StudioMediaContent(
    val id: String,
    val uri: Uri,
    val mimeType: String,
    val source: String,
    val mute: Boolean = false,
    val thumbUri: Uri? = null,
    val caption: StudioCaption? = null,
    val crop: StudioCrop? = null,
    val trim: StudioTrim? = null
) : Parcelable {

    fun hasCaption(): Boolean {
        // A caption whose text is empty counts as no caption.
        return caption != null && caption.text.isNotEmpty()
    }

    fun hasCrop(): Boolean {
        return crop != null
    }

    fun isMuted(): Boolean {
        return mute
    }

    fun hasTrim(): Boolean {
        return trim != null
    }

    override fun describeContents(): Int {
        // 0 means the content holds no file descriptors.
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeParcelable(uri, flags)
        parcel.writeString(mimeType)
        parcel.writeString(source)
        // Parcel has no Kotlin Boolean writer, so mute travels as the int 1 or 0, and any non-zero
        // value reads back as true.
        parcel.writeInt(if (mute) 1 else 0)
        parcel.writeParcelable(thumbUri, flags)
        // Each nested optional value is written as a 0/1 presence flag followed by its own fields.
        // For example, with no caption, a crop set and no trim, the stream after thumbUri is 0, 1,
        // the crop fields, then 0.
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
        val CREATOR: Parcelable.Creator<StudioMediaContent> = ParcelCreator()

    }

    class ParcelCreator : Parcelable.Creator<StudioMediaContent> {

        override fun createFromParcel(parcel: Parcel): StudioMediaContent {
            // The !! calls throw NullPointerException if a required field was written as null or
            // the parcel is out of order. thumbUri may come back null.
            return StudioMediaContent(
                id = parcel.readString()!!,
                uri = parcel.readParcelable(StudioMediaContent::class.java.classLoader)!!,
                mimeType = parcel.readString()!!,
                source = parcel.readString()!!,
                mute = parcel.readInt() != 0,
                thumbUri = parcel.readParcelable(StudioMediaContent::class.java.classLoader),
                caption = if (parcel.readInt() == 0) null else StudioCaption.CREATOR.createFromParcel(parcel),
                crop = if (parcel.readInt() == 0) null else StudioCrop.CREATOR.createFromParcel(parcel),
                trim = if (parcel.readInt() == 0) null else StudioTrim.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<StudioMediaContent?> {
            return arrayOfNulls(size)
        }
    }

}

/*
 * Holds a caption's editing state (direction, color, text, selection range, optional text size and
 * optional Uri) so it can be passed in a Parcel. writeToParcel writes the fields in a fixed order,
 * and CREATOR.createFromParcel reads them back in that same order. Any field added or reordered
 * must change in both places.
 */
package mobi.garlavel.studio.v2.editing.viewmodel

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import mobi.garlavel.studio.v2.editing.viewmodel.StudioCaptionColor

data class StudioCaption(
    val direction: StudioCaptionDirection = StudioCaptionDirection.TOP,
    val color: StudioCaptionColor = StudioCaptionColor.WHITE,
    val text: String = "",
    val selectionStart: Int = 0,
    val selectionEnd: Int = 0,
    val textSize: Float? = null,
    val captionUri: Uri? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            // Enums travel by name, so renaming a constant breaks reading parcels written under
            // the old name.
            writeString(direction.name)
            writeString(color.name)
            writeString(text)
            writeInt(selectionStart)
            writeInt(selectionEnd)
            // Presence flag for the optional text size
            if (textSize == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The float follows only a 1 flag: 14.5f writes int 1 then 14.5, and null writes
                // only int 0.
                writeFloat(textSize)
            }
            writeParcelable(captionUri, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<StudioCaption> {
        override fun createFromParcel(parcel: Parcel): StudioCaption {
            // The !! throws on a null string, and valueOf throws on a name that is not a constant.
            val direction = StudioCaptionDirection.valueOf(parcel.readString()!!)
            val color = StudioCaptionColor.valueOf(parcel.readString()!!)
            val text = parcel.readString()!!
            val selectionStart = parcel.readInt()
            val selectionEnd = parcel.readInt()
            // Any nonzero flag is treated as present, so the float is read.
            val textSize = if (parcel.readInt() == 0) null else parcel.readFloat()
            // A null Uri written with writeParcelable comes back as null here.
            val captionUri = parcel.readParcelable<Uri?>(StudioCaption::class.java.classLoader)
            return StudioCaption(direction, color, text, selectionStart, selectionEnd, textSize, captionUri)
        }

        override fun newArray(size: Int): Array<StudioCaption?> = arrayOfNulls(size)
    }
}

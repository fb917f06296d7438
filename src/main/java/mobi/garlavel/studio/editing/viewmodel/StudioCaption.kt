/*
 * Describes a caption: its direction, color, text, selection range, an optional text size and an
 * optional Uri. It can be serialized with kotlinx, using UriSerializer for the Uri, and is
 * parceled by hand. writeToParcel and createFromParcel must keep the same field order: the two
 * enum names, the text, two ints, a presence flag with the optional float, then the Uri.
 */
package mobi.garlavel.studio.editing.viewmodel

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import app.serializer.UriSerializer
import mobi.garlavel.studio.v2.editing.viewmodel.StudioCaptionColor
import mobi.garlavel.studio.v2.editing.viewmodel.StudioCaptionDirection

@Serializable
data class StudioCaption(
    val direction: StudioCaptionDirection = StudioCaptionDirection.TOP,
    val color: StudioCaptionColor = StudioCaptionColor.WHITE,
    val text: String = "",
    val selectionStart: Int = 0,
    val selectionEnd: Int = 0,
    val textSize: Float? = null,
    @Serializable(with = UriSerializer::class)
    val captionUri: Uri? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Enums are written by name, and valueOf throws IllegalArgumentException if the name read
        // back matches no constant.
        dest.writeString(direction.name)
        dest.writeString(color.name)
        dest.writeString(text)
        dest.writeInt(selectionStart)
        dest.writeInt(selectionEnd)
        // A flag int comes before the float: 0 means null and nothing follows, while 1 means a
        // float follows. For example, textSize 14f writes 1 and then 14.0.
        textSize.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeFloat(it)
            }
        }
        dest.writeParcelable(captionUri, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StudioCaption> = StudioCaptionCreator()
    }

    class StudioCaptionCreator : Parcelable.Creator<StudioCaption> {
        override fun createFromParcel(parcel: Parcel): StudioCaption {
            return StudioCaption(
                direction = StudioCaptionDirection.valueOf(parcel.readString()!!),
                color = StudioCaptionColor.valueOf(parcel.readString()!!),
                text = parcel.readString()!!,
                selectionStart = parcel.readInt(),
                selectionEnd = parcel.readInt(),
                textSize = when (parcel.readInt()) {
                    // Any nonzero flag counts as present and consumes a float.
                    0 -> null
                    else -> parcel.readFloat()
                },
                captionUri = parcel.readParcelable(StudioCaption::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<StudioCaption?> {
            return arrayOfNulls(size)
        }
    }
}

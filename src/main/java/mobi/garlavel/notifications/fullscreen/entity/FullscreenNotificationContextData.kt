/*
 * Holds the display settings for a full-screen or bubble notification, read from a JSON string
 * through Gson under the snake_case keys and carried between components as a Parcelable. parse
 * returns data only when it is complete for one of two shapes. A bubble shape needs visual type
 * and OK button text. A full-screen shape needs color, text color, close-button flag and button
 * text. The parcel format is written by writeToParcel and read by ContextDataCreator in the same
 * field order, so the two must change together.
 */
package mobi.garlavel.notifications.fullscreen.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

@Keep
data class FullscreenNotificationContextData(
    @SerializedName(value = "fullscreen_color")
    val fullscreenColor: String? = null,
    @SerializedName(value = "fullscreen_color_text")
    val fullscreenColorText: String? = null,
    @SerializedName(value = "fullscreen_close_button")
    val fullscreenHasCloseButton: Boolean? = null,
    @SerializedName(value = "fullscreen_button_text")
    val fullscreenButtonText: String? = null,
    @SerializedName(value = "visual_type")
    val visualType: FullscreenNotificationVisualType? = null,
    @SerializedName(value = "title_text")
    val bubbleTitleText: String? = null,
    @SerializedName(value = "ok_button_text")
    val bubbleOkButtonText: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FullscreenNotificationContextData> =
            ContextDataCreator()

        fun parse(gson: Gson, dataContext: String?): FullscreenNotificationContextData? {
            // runCatching turns malformed JSON into null instead of an exception, and a null
            // string skips Gson altogether.
            val data = runCatching {
                dataContext?.let { gson.fromJson(it, FullscreenNotificationContextData::class.java) }
            }.getOrNull()

            // might return null, if data has wrong key or missing arguments
            return when {
                // Example: visual_type "popup" with ok_button_text "OK" returns the data even when
                // no fullscreen_* key is present.
                data?.visualType != null &&
                        data.bubbleOkButtonText != null -> data
                // Example: fullscreen_color alone returns null here, because all four fullscreen
                // fields are required.
                data?.fullscreenColor != null &&
                        data.fullscreenColorText != null &&
                        data.fullscreenHasCloseButton != null &&
                        data.fullscreenButtonText != null -> data
                else -> null
            }
        }
    }

    class ContextDataCreator : Parcelable.Creator<FullscreenNotificationContextData> {
        override fun createFromParcel(parcel: Parcel): FullscreenNotificationContextData {
            return FullscreenNotificationContextData(
                fullscreenColor = parcel.readString(),
                fullscreenColorText = parcel.readString(),
                fullscreenHasCloseButton = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt() != 0
                },
                fullscreenButtonText = parcel.readString(),
                visualType = if (parcel.readInt() != 0) {
                    FullscreenNotificationVisualType.CREATOR.createFromParcel(parcel)
                } else {
                    null
                },
                bubbleTitleText = parcel.readString(),
                bubbleOkButtonText = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FullscreenNotificationContextData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order is color, text color, close flag, button text, visual type, title, OK text,
     * matching createFromParcel exactly.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(fullscreenColor)
        dest.writeString(fullscreenColorText)
        fullscreenHasCloseButton.let {
            if (it == null) {
                // Encoding: null writes 0, true writes 1,1, and false writes 1,0.
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (it) 1 else 0)
            }
        }
        dest.writeString(fullscreenButtonText)
        visualType.let {
            if (it == null) {
                // A 0 marks a missing visual type; otherwise 1 precedes the enum's own encoding.
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
        dest.writeString(bubbleTitleText)
        dest.writeString(bubbleOkButtonText)
    }
}

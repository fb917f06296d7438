/*
 * Holds the colors and button text for a featured push chat appearance. Each field is read from
 * JSON under the name on its annotation, and the whole object is passed between components as a
 * Parcelable.
 */
package mobi.garlavel.notifications.handlers.featured

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import serialization.JsonName

@Keep
class FeaturedPushChatAppearanceData(
    @JsonName("background_color") val backgroundColor: String,
    @JsonName("text_color") val textColor: String,
    @JsonName("button_background_color") val buttonBackgroundColor: String,
    @JsonName("button_text_color") val buttonTextColor: String,
    @JsonName("button_text") val buttonText: String
): Parcelable {

    /**
     * Writes the five strings in constructor order; createFromParcel must read them back in
     * exactly this order, or values land in the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(backgroundColor)
        parcel.writeString(textColor)
        parcel.writeString(buttonBackgroundColor)
        parcel.writeString(buttonTextColor)
        parcel.writeString(buttonText)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FeaturedPushChatAppearanceData> {
        override fun createFromParcel(parcel: Parcel): FeaturedPushChatAppearanceData {
            return FeaturedPushChatAppearanceData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<FeaturedPushChatAppearanceData?> {
            return arrayOfNulls(size)
        }
    }
}

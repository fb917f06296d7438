/*
 * Lists the visual styles a notification can take, with JSON names mapped by SerializedName and a
 * Parcelable form that writes the constant's name. Reading back uses valueOf on that name, so a
 * null or unknown string in the parcel throws rather than returning null.
 */
package mobi.garlavel.notifications.fullscreen.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

enum class FullscreenNotificationVisualType(val value: String) : Parcelable {
    @SerializedName("popup")
    POPUP("popup"),
    @SerializedName("banner")
    BANNER("banner"),
    @SerializedName("snackbar")
    SNACKBAR("snackbar");

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This writes the constant name, for example "POPUP", not the lowercase value, which is
        // what valueOf expects on read.
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FullscreenNotificationVisualType> =
            VisualTypeCreator()
    }

    class VisualTypeCreator : Parcelable.Creator<FullscreenNotificationVisualType> {
        override fun createFromParcel(parcel: Parcel): FullscreenNotificationVisualType {
            // The !! throws on a null string, and valueOf throws IllegalArgumentException for any
            // name that does not match a constant.
            return FullscreenNotificationVisualType.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<FullscreenNotificationVisualType?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Calendar record with an id, a title, two colour strings and a share URL, filled by Gson from
 * snake_case keys and passed between Android components as a Parcelable.
 */
package mobi.garlavel.rest.content

import android.os.Parcel
import android.os.Parcelable
import co.`milavia`.bricks.DontObfuscate
import com.google.gson.annotations.SerializedName

@DontObfuscate
data class Calendar(
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String,
    @SerializedName("color_from") val colorFrom: String,
    @SerializedName("color_to") val colorTo: String,
    @SerializedName("share_url") val shareUrl: String
) : Parcelable {

    override fun describeContents() = 0

    /**
     * The order of these five writes is the parcel layout, and createFromParcel reads the strings
     * back in exactly this order, so adding or moving a field means changing both sides.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        dest.writeString(colorFrom)
        dest.writeString(colorTo)
        dest.writeString(shareUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Calendar> = Creator()
    }

    class Creator : Parcelable.Creator<Calendar> {
        /**
         * A null at any of the five positions makes !! throw NullPointerException, so every field
         * must have been written by writeToParcel in the same order.
         */
        override fun createFromParcel(source: Parcel) = Calendar(
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!
        )

        override fun newArray(size: Int): Array<Calendar?> = arrayOfNulls(size)
    }
}

/*
 * Holds a badge id and URL, read by Gson from the JSON keys id and url, and passes it between
 * Android components as a Parcelable. writeToParcel writes badgeId and then badgeUrl, and
 * Creator.createFromParcel reads them back in that same order, so the two sides must change
 * together.
 */
package mobi.garlavel.rest.content

import android.content.ComponentName
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Badge(
    @SerializedName("id") val badgeId: String,
    @SerializedName("url") val badgeUrl: String
) : Parcelable {

    // Consumes a ComponentName entry from the source parcel before delegating to the primary constructor.
    constructor(src: Parcel?, id: String, url: String) : this(id, url) {
        ComponentName.readFromParcel(src)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(badgeId)
            writeString(badgeUrl)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Badge> = Creator()
    }

    class Creator : Parcelable.Creator<Badge> {
        /**
         * Each readString()!! throws NullPointerException if the parcel holds null at that
         * position, for example when the read order no longer matches writeToParcel.
         */
        override fun createFromParcel(source: Parcel) = Badge(
            source.readString()!!,
            source.readString()!!
        )

        override fun newArray(size: Int): Array<Badge?> = arrayOfNulls(size)
    }
}

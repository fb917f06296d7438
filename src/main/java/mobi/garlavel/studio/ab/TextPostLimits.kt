/*
 * Carries the maximum and minimum lengths of a text post's title and description. It is
 * serializable with kotlinx.serialization and can be passed between Android components as a
 * Parcelable.
 */
package mobi.garlavel.studio.ab

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class TextPostLimits(
    val title: Int,
    val description: Int,
    val minTitle: Int,
    val minDescription: Int
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The write order must match the reads in createFromParcel: title, description, minTitle,
     * minDescription. All four are Int, so swapping the order on either side would silently
     * exchange values rather than fail.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(title)
        out.writeInt(description)
        out.writeInt(minTitle)
        out.writeInt(minDescription)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TextPostLimits> = object : Parcelable.Creator<TextPostLimits> {
            override fun createFromParcel(parcel: Parcel): TextPostLimits = TextPostLimits(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )

            override fun newArray(size: Int): Array<TextPostLimits?> = arrayOfNulls(size)
        }
    }
}

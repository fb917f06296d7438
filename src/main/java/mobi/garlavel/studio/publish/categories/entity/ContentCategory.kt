/*
 * Content category with id and name, filled from JSON by Gson and passed between Android
 * components as a Parcelable.
 */
package mobi.garlavel.studio.publish.categories.entity

import android.os.Parcel
import android.os.Parcelable
import co.`milavia`.bricks.DontObfuscate
import com.google.gson.annotations.SerializedName

@DontObfuscate
data class ContentCategory(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Fields are written id first, then name; createFromParcel reads them back in this same
        // order.
        parcel.writeString(id)
        parcel.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContentCategory> = object : Parcelable.Creator<ContentCategory> {
            override fun createFromParcel(source: Parcel): ContentCategory =
                ContentCategory(source.readString()!!, source.readString()!!)

            override fun newArray(size: Int): Array<ContentCategory?> = arrayOfNulls(size)
        }
    }
}

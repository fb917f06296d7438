/*
 * Category record with an id, a name and an item count, filled by Gson from snake_case keys and
 * passed between Android components as a Parcelable.
 */
package mobi.garlavel.rest.content

import android.os.Parcel
import android.os.Parcelable
import co.`milavia`.bricks.DontObfuscate
import com.google.gson.annotations.SerializedName

@DontObfuscate
data class Category(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("items_count") val itemsCount: Long
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Writes a string, a string and then a long, and createFromParcel must read them back in that
     * same order; readLong needs no null check, but either readString()!! throws on null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeLong(itemsCount)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Category> = Creator()
    }

    class Creator : Parcelable.Creator<Category> {
        override fun createFromParcel(source: Parcel) = Category(
            source.readString()!!,
            source.readString()!!,
            source.readLong()
        )

        override fun newArray(size: Int): Array<Category?> = arrayOfNulls(size)
    }
}
